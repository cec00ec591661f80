// Stand-in for Minecraft's ActionResult: PASS, FAIL, and the successes, which may carry a new hand stack.
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860("SUCCESS", null);
    class_9860 field_21466 = new class_9860("CONSUME", null);
    class_1269 field_5811 = new class_9858("PASS");
    class_1269 field_5814 = new class_9858("FAIL");

    record class_9860(String name, class_1799 newHandStack) implements class_1269 {
        public class_9860 method_61393(class_1799 stack) {
            return new class_9860(name, stack);
        }
    }

    record class_9858(String name) implements class_1269 {
    }
}
