// Stand-in for Minecraft's DamageSource: what the damage came from.
package net.minecraft;

public record class_1282(String name) {
}
