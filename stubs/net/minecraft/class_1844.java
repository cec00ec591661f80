// Stand-in for Minecraft's PotionContentsComponent: the potion a stack holds.
package net.minecraft;

public record class_1844(class_6880<class_1842> potion) {
    /** The data component the potion is kept under. */
    public static final class_9331<class_1844> COMPONENT = class_9331.<class_1844>method_57873().method_57881(null).method_57880();

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(COMPONENT, new class_1844(potion));
        return stack;
    }
}
