/*
 * Drives the water boiler through a GameTest world one player action or tick at a time, then
 * checks its block-state flags, the stacks the player ends up with and its client-side
 * registrations. The private helpers build each setup. hang puts field_10340 above a position and
 * places the boiler under it. filled adds one field_8705 use, fire swaps the block below, and is
 * reads a boolean property. useOn hands a stack to the player and passes it, with a hit on the
 * position, to field_13974.method_14262, returning that result. Every test calls player() first,
 * and the helpers then work on that player's world.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.block.custom.WaterBoiler;
import net.calbetix.hydration.block.entity.custom.WaterBoilerBlockEntity;
import net.calbetix.hydration.component.ModDataComponentTypes;
import net.calbetix.hydration.item.ModItems;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_322;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_7225;
import org.junit.jupiter.api.Test;

class WaterBoilerTest extends GameTest {
    /**
     * Shared position for the single-boiler tests; the multi-boiler tests use other x values on
     * the same row at y 64.
     */
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @Test
    void hangsOnlyUnderASolidBlockAndDropsWhenItGoes() {
        class_3222 player = player();
        class_1937 world = player.method_51469();
        // Before hang puts field_10340 above POS, placeBlock must refuse the boiler.
        assertFalse(world.placeBlock(POS, ModBlocks.WATER_BOILER));
        hang(player, POS);
        // Overwrites the very position hang filled above POS, this time with field_10124; the
        // boiler must then vanish and drop its own item as the first dropped stack.
        world.method_8501(POS.method_10084(), class_2246.field_10124.method_9564());
        assertTrue(world.method_8320(POS).method_26215());
        assertTrue(world.droppedItems.get(0).method_31574(ModBlocks.WATER_BOILER.method_8389()));
    }

    @Test
    void waterBucketFillsItOnceAndLeavesAnEmptyBucket() {
        class_3222 player = player();
        hang(player, POS);
        // The first field_8705 use must give field_5812 and set FILLED. A second use on the filled
        // boiler gives field_5814 and leaves the stack in hand as it was.
        assertEquals(class_1269.field_5812, useOn(player, POS, new class_1799(class_1802.field_8705)));
        assertTrue(player.method_6047().method_31574(class_1802.field_8550));
        assertTrue(is(player, POS, WaterBoiler.FILLED));
        assertEquals(class_1269.field_5814, useOn(player, POS, new class_1799(class_1802.field_8705)));
        assertTrue(player.method_6047().method_31574(class_1802.field_8705));
    }

    @Test
    void fireBelowPurifiesItIn320TicksPausingWhileOut() {
        class_3222 player = player();
        filled(player, POS);
        fire(player, POS, class_2246.field_10036);
        // Lit ticks add up across the gap: 200 lit, then 200 with field_10124 below, then 119 more
        // lit makes 319 and PURIFIED is still false. The 320th lit tick sets it, so unlit ticks
        // neither count nor reset the progress.
        tick(player, 200);
        fire(player, POS, class_2246.field_10124);
        tick(player, 200);
        fire(player, POS, class_2246.field_10036);
        tick(player, 119);
        assertFalse(is(player, POS, WaterBoiler.PURIFIED));
        tick(player, 1);
        assertTrue(is(player, POS, WaterBoiler.PURIFIED));
    }

    @Test
    void cleanWaterFillsAnEmptyCupAsPurifiedAndEmptiesIt() {
        class_3222 player = player();
        filled(player, POS);
        fire(player, POS, class_2246.field_10036);
        tick(player, 320);
        // With the water purified by 320 lit ticks, an EMPTY_CUP must come back as a WATER_CUP
        // whose FLUID_TYPE is "purified", and both FILLED and PURIFIED are cleared.
        useOn(player, POS, new class_1799(ModItems.EMPTY_CUP));
        assertTrue(player.method_6047().method_31574(ModItems.WATER_CUP));
        assertEquals("purified", player.method_6047().method_57824(ModDataComponentTypes.FLUID_TYPE));
        assertFalse(is(player, POS, WaterBoiler.FILLED));
        assertFalse(is(player, POS, WaterBoiler.PURIFIED));
    }

    @Test
    void savedStateComesBackAndTheClientCopyCarriesIt() {
        class_3222 player = player();
        WaterBoilerBlockEntity boiler = hang(player, POS);
        class_2487 nbt = new class_2487();
        nbt.method_10556("HasWater", true);
        nbt.method_10556("IsFired", true);
        nbt.method_10556("HasCleanWater", false);
        // 319 is one short of the 320 lit ticks the fire test measures, so the single tick at the
        // end must finish purifying from the loaded count.
        nbt.method_10569("PurifyTime", 319);
        class_7225.class_7874 none = class_7225.class_7874.EMPTY;
        boiler.method_58690(nbt, none);
        String saved = nbt.toString();
        // The three outputs, including the compound inside the class_2622 from method_38235, must
        // print exactly as the loaded compound, so every key comes back with its value.
        assertEquals(saved, boiler.method_38244(none).toString());
        assertEquals(saved, ((class_2622) boiler.method_38235()).method_11290().toString());
        assertEquals(saved, boiler.method_16887(none).toString());
        tick(player, 1);
        assertTrue(is(player, POS, WaterBoiler.PURIFIED));
    }

    @Test
    void clientTintsByPurityUsesCutoutAndTheItemHasARedTooltip() {
        class_3222 player = player();
        Launcher.newClient();
        class_322 colour = ColorProviderRegistry.BLOCK.get(ModBlocks.WATER_BOILER);
        class_2680 state = ModBlocks.WATER_BOILER.method_9564();
        // Tint index 0 follows PURIFIED: 0x3A7766 for the default state, 0x55CCFF when true, and
        // index 1 gives -1. World and position are passed as null, so the provider must not need
        // them.
        assertEquals(0x3A7766, colour.method_1697(state, null, null, 0));
        assertEquals(0x55CCFF, colour.method_1697(state.method_11657(WaterBoiler.PURIFIED, true), null, null, 0));
        assertEquals(-1, colour.method_1697(state, null, null, 1));
        assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(ModBlocks.WATER_BOILER));
        var lines = new class_1799(ModBlocks.WATER_BOILER)
                .method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41404);
        // The second tooltip line carries the usage hint and must be a class_5250 with field_1061
        // formatting.
        assertEquals("Hang under a block, fill with water and light a fire below", lines.get(1).getString());
        assertEquals(class_124.field_1061, ((class_5250) lines.get(1)).formatting());
    }

    @Test
    void onlyTheFourFireBlocksFireIt() {
        class_3222 player = player();
        class_2248[] below = {class_2246.field_17350, class_2246.field_10036, class_2246.field_22089,
                class_2246.field_23860, class_2246.field_10340};
        // Five boilers at x 0 to 4, each over a different block; after 320 ticks only the first
        // four must be purified. The fifth sits on field_10340, the same block hang uses as
        // support, so it must not count as fire.
        for (int x = 0; x < 5; x++) {
            filled(player, new class_2338(x, 64, 0));
            fire(player, new class_2338(x, 64, 0), below[x]);
        }
        tick(player, 320);
        for (int x = 0; x < 5; x++) {
            assertEquals(x < 4, is(player, new class_2338(x, 64, 0), WaterBoiler.PURIFIED));
        }
    }

    @Test
    void onlyDirtyDrinksFillItAndCreativeHandsKeepTheirItem() {
        class_3222 player = player();
        hang(player, POS);
        // A DIRTY_WATER_BOTTLE fills the boiler and leaves field_8469 in hand.
        useOn(player, POS, new class_1799(ModItems.DIRTY_WATER_BOTTLE));
        assertTrue(player.method_6047().method_31574(class_1802.field_8469));
        assertTrue(is(player, POS, WaterBoiler.FILLED));

        // A second boiler at x 3, so that refusing a purified WATER_CUP is checked on one that is
        // still empty.
        class_2338 other = new class_2338(3, 64, 0);
        hang(player, other);
        class_1799 clean = new class_1799(ModItems.WATER_CUP);
        clean.method_57379(ModDataComponentTypes.FLUID_TYPE, "purified");
        useOn(player, other, clean);
        assertFalse(is(player, other, WaterBoiler.FILLED));

        // In creative mode a field_8705 still fills the boiler, but the stack in hand stays the
        // same item.
        player.setCreative(true);
        useOn(player, other, new class_1799(class_1802.field_8705));
        assertTrue(player.method_6047().method_31574(class_1802.field_8705));
        assertTrue(is(player, other, WaterBoiler.FILLED));
    }

    @Test
    void unpurifiedWaterRefusesAndAGlassBottleTakesCleanWaterAsAPotion() {
        class_3222 player = player();
        filled(player, POS);
        // Filled but unpurified water gives field_5814 and changes neither the cup nor FILLED.
        assertEquals(class_1269.field_5814, useOn(player, POS, new class_1799(ModItems.EMPTY_CUP)));
        assertTrue(player.method_6047().method_31574(ModItems.EMPTY_CUP));
        assertTrue(is(player, POS, WaterBoiler.FILLED));

        fire(player, POS, class_2246.field_10036);
        tick(player, 320);
        useOn(player, POS, new class_1799(class_1802.field_8469));
        // Once purified, a field_8469 use adds exactly one field_8574 to the inventory and empties
        // the boiler.
        assertEquals(1, player.method_31548().count(class_1802.field_8574));
        assertFalse(is(player, POS, WaterBoiler.FILLED));
    }

    private static WaterBoilerBlockEntity hang(class_3222 player, class_2338 pos) {
        class_1937 world = player.method_51469();
        world.method_8501(pos.method_10084(), class_2246.field_10340.method_9564());
        assertTrue(world.placeBlock(pos, ModBlocks.WATER_BOILER));
        // The cast requires the block entity at pos to be a WaterBoilerBlockEntity.
        return (WaterBoilerBlockEntity) world.method_8321(pos);
    }

    private static void filled(class_3222 player, class_2338 pos) {
        hang(player, pos);
        useOn(player, pos, new class_1799(class_1802.field_8705));
    }

    private static void fire(class_3222 player, class_2338 pos, class_2248 block) {
        player.method_51469().method_8501(pos.method_10074(), block.method_9564());
    }

    private static boolean is(class_3222 player, class_2338 pos, class_2746 property) {
        return player.method_51469().method_8320(pos).method_11654(property);
    }

    private static class_1269 useOn(class_3222 player, class_2338 pos, class_1799 stack) {
        // The stack goes into slot field_5808 before the call, so the use acts on a held stack;
        // the returned class_1269 is what the tests compare.
        player.method_6122(class_1268.field_5808, stack);
        return player.field_13974.method_14262(player, player.method_51469(), stack, class_1268.field_5808,
                new class_3965(class_239.class_240.field_1332, pos));
    }
}
