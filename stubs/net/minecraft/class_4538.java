// Stand-in for Minecraft's WorldView, the view a block's placement check gets.
package net.minecraft;

public interface class_4538 extends class_1922 {
}
