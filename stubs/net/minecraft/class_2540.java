// Stand-in for Minecraft's PacketByteBuf: bytes written, then read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in = new byte[0];
    private int readIndex;

    public class_2540() {
    }

    /** A buffer to read the given bytes from. */
    public class_2540(byte[] data) {
        out.writeBytes(data);
        in = out.toByteArray();
    }

    public byte[] bytes() {
        return out.toByteArray();
    }

    public void writeByte(int value) {
        out.write(value);
        in = out.toByteArray();
    }

    public int readByte() {
        return in[readIndex++];
    }

    /** Four bytes, high first. */
    public class_2540 method_53002(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            writeByte(value >>> shift);
        }
        return this;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (readByte() & 0xFF);
        }
        return value;
    }

    /** Seven bits a byte, low first, the high bit telling that more follow. */
    public class_2540 method_52941(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        int b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }
}
