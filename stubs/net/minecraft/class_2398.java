// Stand-in for Minecraft's ParticleTypes: the particle the mod sends.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11202 = new class_2394() {
    };

    private class_2398() {
    }
}
