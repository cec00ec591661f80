// Stand-in for Minecraft's RegistryEntry (a handle on a registered value), under its intermediary name.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
