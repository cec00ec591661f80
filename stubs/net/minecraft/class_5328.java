// Stand-in for Minecraft's ItemUsage: swapping one used item for its result.
package net.minecraft;

public final class class_5328 {
    private class_5328() {
    }

    /** Takes one from the input; the output replaces it when none is left, else goes to the inventory or drops. */
    public static class_1799 method_30012(class_1799 input, class_1657 player, class_1799 output) {
        if (player.method_7337()) {
            if (player.method_31548().count(output.method_7909()) == 0) {
                player.method_31548().method_7394(output);
            }
            return input;
        }
        input.method_7934(1);
        if (input.method_7960()) {
            return output;
        }
        if (!player.method_31548().method_7394(output)) {
            player.method_7328(output, false);
        }
        return input;
    }
}
