// Stand-in for the game's launch with Fabric Loader: the server, client and data-generation runs. It calls
// the mods' entrypoints from fabric.mod.json (main first, then client or fabric-datagen), then runs the game.
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean mainStarted;
    private static boolean clientStarted;

    private Launcher() {
    }

    /** Calls the "main" entrypoints, once per process, as the game does at start. */
    public static synchronized void startMain() {
        if (!mainStarted) {
            mainStarted = true;
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        }
    }

    /** Calls the "main", then the "client" entrypoints, once per process. */
    public static synchronized void startClient() {
        startMain();
        if (!clientStarted) {
            clientStarted = true;
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
    }

    /** A client with its own world and player, as when it joins a single-player world. */
    public static class_310 newClient() {
        startClient();
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746(client.field_1687);
        return client;
    }

    /** A started server with one player who has joined its world. */
    public static class_3222 joinNewServer() {
        startMain();
        MinecraftServer server = new MinecraftServer();
        return server.join(new class_3222(server, server.method_30002()));
    }

    /** Runs the "main" and "fabric-datagen" entrypoints, writing the generated files into the folder. */
    public static void generateData(Path output) throws IOException {
        startMain();
        if (Files.exists(output)) {
            try (Stream<Path> files = Files.walk(output)) {
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(file);
                }
            }
        }
        FabricDataGenerator generator = new FabricDataGenerator(output, "hydration");
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
    }

    public static void main(String[] args) throws IOException {
        String mode = args.length > 0 ? args[0] : "server";
        if (mode.equals("datagen")) {
            Path output = Path.of(args.length > 1 ? args[1] : "src/main/generated");
            generateData(output);
            try (Stream<Path> files = Files.walk(output)) {
                files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("wrote " + file));
            }
            return;
        }
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 100;
        class_310 client = mode.equals("client") ? newClient() : null;
        class_3222 player = joinNewServer();
        MinecraftServer server = player.method_5682();
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        net.calbetix.hydration.thirst.ThirstManager thirst = ((net.calbetix.hydration.thirst.ThirstInterface) player).getThirstManager();
        System.out.printf("%s run: %d ticks; player thirst %d, hydration %d, exhaustion %.1f%n",
                mode, ticks, thirst.getThirstLevel(), thirst.getHydrationLevel(), thirst.getExhaustion());
        if (client != null) {
            class_332 context = new class_332();
            client.field_1705.method_1753(context);
            context.draws.forEach(draw -> System.out.println("HUD draw: " + draw));
        }
    }
}
