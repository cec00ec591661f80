// Stand-in for Minecraft's RaycastContext; here only its fluid handling.
package net.minecraft;

public final class class_3959 {
    private class_3959() {
    }

    public enum class_242 {
        field_1348,
        field_1345,
        field_1347
    }
}
