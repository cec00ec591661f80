// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run once to write their files.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir, String modId) {
        this.output = new FabricDataOutput(outputDir, modId);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Runs every provider of every pack, in the order they were added. */
    public void run() throws IOException {
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                provider.run();
            }
        }
    }

    public final class Pack {
        private final List<class_2405> providers = new ArrayList<>();

        private Pack() {
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // Providers get an already completed empty registry lookup here; Fabric API supplies
            // the game's registries instead.
            return addProvider(out -> factory.create(out, CompletableFuture.completedFuture(class_7225.class_7874.EMPTY)));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
