// Stand-in for Minecraft's ServerPlayerEntity: a player in a server world with its network connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    public final class_3225 field_13974 = new class_3225();
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return super.method_64397(world, source, amount);
    }

    /**
     * Only a Creative flag is saved and loaded here; the game's player saves its game mode and
     * much more.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
        setCreative(nbt.method_10577("Creative"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10556("Creative", method_7337());
    }
}
