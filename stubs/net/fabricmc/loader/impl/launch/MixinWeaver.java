// Stand-in for Fabric Loader applying the mod's mixins when the game's classes load: run once in
// the build (process-classes), it weaves the mixins into the compiled classes in place.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinWeaver {
    private static final String CONFIG = "hydration.mixins.json";
    private static final String MIXIN_PACKAGE = "net/calbetix/hydration/mixin/";

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]).toAbsolutePath();
        // Each woven class keeps its unwoven copy here, and the marker lists the woven classes with
        // their timestamps. Weaving a woven class fails, so a class an earlier build wove is woven
        // again from its copy: a changed config or refmap takes effect without a clean build.
        Path originals = classes.resolveSibling("unwoven-classes");
        Path marker = originals.resolve("woven.properties");
        Properties woven = new Properties();
        if (Files.exists(marker)) {
            try (Reader in = Files.newBufferedReader(marker)) {
                woven.load(in);
            }
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration(CONFIG);
        Config config = Mixins.getConfigs().stream()
                .filter(c -> c.getName().equals(CONFIG)).findFirst()
                .orElseThrow(() -> new IllegalStateException(CONFIG + " not found on the classpath"));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((HostMixinService) MixinService.getService()).createTransformer();
        MixinEnvironment environment = MixinEnvironment.getCurrentEnvironment();

        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).sorted().toList();
        }
        try {
            for (Path file : files) {
                String path = classes.relativize(file).toString().replace('\\', '/');
                String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
                if (path.startsWith(MIXIN_PACKAGE)) {
                    continue;
                }
                Path original = originals.resolve(path);
                boolean wovenBefore = timestamp(file).equals(woven.getProperty(name));
                byte[] bytes = Files.readAllBytes(wovenBefore ? original : file);
                byte[] result = transformer.transformClass(environment, name, bytes);
                if (Arrays.equals(bytes, result)) {
                    if (wovenBefore) {
                        Files.write(file, bytes);
                        woven.remove(name);
                    }
                    continue;
                }
                if (!wovenBefore) {
                    Files.createDirectories(original.getParent());
                    Files.write(original, bytes);
                }
                Files.write(file, result);
                woven.setProperty(name, timestamp(file));
                System.out.println("Mixins woven into " + name);
            }
        } finally {
            Files.createDirectories(originals);
            try (Writer out = Files.newBufferedWriter(marker)) {
                woven.store(out, "Classes woven by MixinWeaver");
            }
        }

        // Fail loudly: a warning or error Mixin logged, or a target of the config left unwoven.
        if (HostMixinService.problems > 0) {
            throw new IllegalStateException("Mixin logged " + HostMixinService.problems + " warning(s) or error(s)");
        }
        for (String target : config.getConfig().getTargets()) {
            if (!woven.containsKey(target.replace('/', '.'))) {
                throw new IllegalStateException("Mixin target " + target + " was not woven");
            }
        }
    }

    private static String timestamp(Path file) throws IOException {
        return String.valueOf(Files.getLastModifiedTime(file).toMillis());
    }
}
