// Stand-in for Minecraft's ParticleS2CPacket: particles for a client to show.
package net.minecraft;

public record class_2675(class_2394 parameters, boolean force, boolean important, double x, double y, double z,
                         float offsetX, float offsetY, float offsetZ, float speed, int count) implements class_2596<class_2602> {
}
