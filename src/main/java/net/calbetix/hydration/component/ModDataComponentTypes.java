/*
 * Registers a String-valued data component type, FLUID_TYPE, under the hydration namespace, using
 * a String codec so the value can be saved. The register helper applies a caller-supplied builder
 * step before building. registerDataComponentTypes only logs, but calling it forces this class to
 * load, which triggers the static registration.
 */
package net.calbetix.hydration.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.calbetix.hydration.Hydration;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    public static final class_9331<String> FLUID_TYPE = register("fluid_type", (stringBuilder)
            -> stringBuilder.method_57881(Codec.STRING).method_59871());

    /**
     * Starts from an empty builder, lets builderOperator add the codec and other options, then
     * builds and registers the result under hydration:name.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator){
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("hydration", name),
                builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    public static void registerDataComponentTypes() {
        Hydration.LOGGER.info("Registering Data Component Types for hydration");
    }
}
