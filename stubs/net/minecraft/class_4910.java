// Stand-in for Minecraft's BlockStateModelGenerator: the mod declares no block states or block models with it.
package net.minecraft;

public class class_4910 {
}
