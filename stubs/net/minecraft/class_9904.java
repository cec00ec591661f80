// Stand-in for Minecraft's WireOrientation (the direction of a redstone update); the stand-in passes none.
package net.minecraft;

public final class class_9904 {
    private class_9904() {
    }
}
