// Stand-in for Minecraft's Entity: a world, a position and look, air, fire and sprinting, NBT and ray casts.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean sprinting;
    private int fireTicks;
    private int air = 300;

    protected class_1297(class_1937 world) {
        // Set first, as the game does, so that field initialisers added by mixins can read it.
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23320() {
        // A fixed 1.62 here, a player's standing eye height; the game uses each entity's eye
        // height for its pose.
        return y + 1.62;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Sets where the entity looks, in degrees: yaw 0 faces south (+z), pitch 90 straight down. */
    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public boolean method_5771() {
        return world.method_8320(method_24515()).method_26204() == class_2246.field_10164;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public int method_5669() {
        return air;
    }

    public void method_5855(int air) {
        this.air = air;
    }

    public int method_5748() {
        return 300;
    }

    public void method_5773() {
        // Only fire ticks drop here; the game's tick also moves the entity and deals fire damage.
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_2487 method_5647(class_2487 nbt) {
        // Only X, Y and Z doubles here; the game writes a Pos list plus motion, rotation, air and
        // fire.
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        method_5749(nbt);
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // tickDelta is ignored here, where the game interpolates the eye position with it.
        return raycastBlocks(maxDistance, includeFluids);
    }

    /** Steps along the look from the eyes to the first block with a shape, or water when fluids count. */
    public class_3965 raycastBlocks(double maxDistance, boolean includeFluids) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        double dx = -Math.sin(yawRad) * Math.cos(pitchRad);
        double dy = -Math.sin(pitchRad);
        double dz = Math.cos(yawRad) * Math.cos(pitchRad);
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_2338 pos = new class_2338((int) Math.floor(x + dx * d), (int) Math.floor(method_23320() + dy * d), (int) Math.floor(z + dz * d));
            class_2680 state = world.method_8320(pos);
            if (!state.method_26204().shape().isEmpty() || (includeFluids && !state.method_26227().method_15769())) {
                return new class_3965(class_239.class_240.field_1332, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, method_24515());
    }
}
