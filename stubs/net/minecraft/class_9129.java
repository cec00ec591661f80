// Stand-in for Minecraft's RegistryByteBuf, the buffer play packets are written to.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129() {
    }

    public class_9129(byte[] data) {
        super(data);
    }
}
