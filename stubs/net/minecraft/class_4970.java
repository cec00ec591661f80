// Stand-in for Minecraft's AbstractBlock: the block behaviour the mod overrides, with the game's defaults.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(factory);
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /**
     * The outline here is empty for a block without collision; the game's default outline is a
     * full cube either way.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? class_265.FULL_CUBE : class_265.EMPTY;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9549(state, world, pos, context);
    }

    protected boolean method_9526(class_2680 state) {
        return false;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
    }

    /** PASS lets the item in the hand be used instead. */
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Block settings: the block's id, whether it has a shape, and the fluid it holds. */
    public static class class_2251 {
        private boolean collidable = true;
        private class_3611 fluid;
        private class_5321<class_2248> registryKey;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_63500(class_5321<class_2248> registryKey) {
            this.registryKey = registryKey;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        /**
         * Unlike the game's liquid(), which takes no fluid and only marks the block liquid, this
         * stores a fluid and also removes collision.
         */
        public class_2251 liquid(class_3611 fluid) {
            this.fluid = fluid;
            return method_9634();
        }

        class_3611 fluid() {
            return fluid;
        }

        class_5321<class_2248> registryKey() {
            return registryKey;
        }
    }
}
