// Stand-in for Minecraft's PacketCodecs: the two int codecs the mod uses.
package net.minecraft;

public final class class_9135 {
    /** A fixed four-byte int. */
    public static final class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.method_53002(value);
        }
    };

    /** A variable-length int. */
    public static final class_9139<class_2540, Integer> field_48550 = new class_9139<>() {
        @Override
        public Integer decode(class_2540 buf) {
            return buf.readVarInt();
        }

        @Override
        public void encode(class_2540 buf, Integer value) {
            buf.method_52941(value);
        }
    };

    private class_9135() {
    }
}
