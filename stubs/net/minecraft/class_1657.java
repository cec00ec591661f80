// Stand-in for Minecraft's PlayerEntity: an inventory whose selected slot is the main hand, creative mode, drops.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private boolean creative;

    protected class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_7391();
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.method_5447(inventory.field_7545, stack);
        } else {
            super.method_6122(hand, stack);
        }
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /** Throws the stack into the world at the player's feet. */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        if (!stack.method_7960()) {
            method_37908().spawnDrop(method_24515(), stack);
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
    }
}
