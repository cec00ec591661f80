// Stand-in for Minecraft's RecipeCategory: the recipe book tab, which also names the unlock advancement's folder.
package net.minecraft;

public enum class_7800 {
    field_40634("building_blocks"),
    field_40635("decorations"),
    field_40636("redstone"),
    field_40637("transportation"),
    field_40638("tools"),
    field_40639("combat"),
    field_40640("food"),
    field_40641("brewing"),
    field_40642("misc");

    private final String name;

    class_7800(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The crafting book category a crafting recipe's JSON names, as the game maps it. */
    public String craftingCategory() {
        return switch (this) {
            case field_40634 -> "building";
            case field_40638, field_40639 -> "equipment";
            case field_40636 -> "redstone";
            default -> "misc";
        };
    }
}
