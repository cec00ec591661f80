// Stand-in for Minecraft's ClientPlayPacketListener, the side that receives play packets.
package net.minecraft;

public interface class_2602 {
}
