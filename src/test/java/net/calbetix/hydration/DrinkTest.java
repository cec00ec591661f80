/*
 * Checks drinking and filling on the server. It covers containers and glass bottles filled at
 * water; drinks changing thirst, hydration, exhaustion and effects and handing back their
 * container; the straw's sips and wear; tagged vanilla food; the item bar and tooltip data; the
 * creative tab order; and the edge cases of full thirst, the off hand and stacks. Items are used
 * through the player's interaction manager via GameTest, and useToEnd ticks until the use stops.
 * atWater gives a player standing over a water block and looking down at it.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calbetix.hydration.block.ModBlocks;
import net.calbetix.hydration.component.ModDataComponentTypes;
import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.thirst.ThirstManager;
import net.calbetix.hydration.thirst.ThirstTooltipData;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class DrinkTest extends GameTest {
    /**
     * Only atWater and the stone case place a block here. To be away from water, tests look at (5,
     * 60, 5), where nothing is placed.
     */
    private static final class_2338 WATER = new class_2338(0, 60, 0);

    @Test
    void emptyContainersFillWithDirtyWaterAtWaterOnly() {
        // From a stack of three cups, one is filled: the stack stays in hand with 2, and the dirty
        // water cup goes to inventory slot 1.
        class_3222 player = atWater();
        class_1799 cups = new class_1799(ModItems.EMPTY_CUP, 3);
        assertEquals(class_1269.field_5812, use(player, cups));
        assertEquals(2, cups.method_7947());
        class_1799 cup = player.method_31548().method_5438(1);
        assertEquals(ModItems.WATER_CUP, cup.method_7909());
        assertEquals("dirty", cup.method_57824(ModDataComponentTypes.FLUID_TYPE));

        // A single canteen is swapped in the hand for a filled one with no damage and dirty fluid.
        use(player, new class_1799(ModItems.EMPTY_CANTEEN));
        class_1799 canteen = player.method_6047();
        assertEquals(ModItems.FILLED_CANTEEN, canteen.method_7909());
        assertEquals(0, canteen.method_7919());
        assertEquals("dirty", canteen.method_57824(ModDataComponentTypes.FLUID_TYPE));

        // A fresh player looks at nothing and gets field_5814. Over stone instead of water the
        // result is field_5811. The count stays at 2 both times.
        class_3222 away = player();
        assertEquals(class_1269.field_5814, use(away, cups));
        assertEquals(2, cups.method_7947());
        away.method_51469().placeBlock(WATER, class_2246.field_10340);
        lookDownAt(away, WATER);
        assertEquals(class_1269.field_5811, use(away, cups));
        assertEquals(2, cups.method_7947());
    }

    @Test
    void drinksChangeThirstAndGiveBackTheirContainer() {
        class_3222 player = atWater();
        // Thirst 2 pulls hydration down to 2 and the damage adds exhaustion, so the drink's effect
        // on all three levels shows.
        setThirst(player, 2);
        player.method_64397(player.method_51469(), new class_1282("generic"), 1);
        use(player, new class_1799(ModItems.EMPTY_CUP));
        // The cup filled just now holds dirty water. Drinking it ends at thirst 8, hydration 7,
        // exhaustion 6 and 500 ticks of the thirst effect, and leaves an empty cup with no fluid
        // type.
        useToEnd(player, player.method_6047());
        ThirstManager thirst = thirst(player);
        assertEquals(8, thirst.getThirstLevel());
        assertEquals(7, thirst.getHydrationLevel());
        assertEquals(6, thirst.getExhaustion());
        assertEquals(ModItems.EMPTY_CUP, player.method_6047().method_7909());
        assertNull(player.method_6047().method_57824(ModDataComponentTypes.FLUID_TYPE));
        assertEquals(500, player.method_6112(ModEffects.THIRST).method_5584());

        class_1799 canteen = new class_1799(ModItems.FILLED_CANTEEN);
        // A fresh filled canteen adds 5 (8 to 13) and takes one damage. With damage set to 6, the
        // next drink is its last and leaves an empty canteen in the hand.
        useToEnd(player, canteen);
        assertEquals(13, thirst.getThirstLevel());
        assertEquals(1, canteen.method_7919());
        canteen.method_7974(6);
        useToEnd(player, canteen);
        assertEquals(ModItems.EMPTY_CANTEEN, player.method_6047().method_7909());

        // The dirty bottle gives back a glass bottle; the juice cup gives field_5922 and gives
        // back an empty cup.
        useToEnd(player, new class_1799(ModItems.DIRTY_WATER_BOTTLE));
        assertEquals(class_1802.field_8469, player.method_6047().method_7909());
        useToEnd(player, new class_1799(ModItems.SWEET_BERRY_JUICE_CUP));
        assertTrue(player.method_6059(class_1294.field_5922));
        assertEquals(ModItems.EMPTY_CUP, player.method_6047().method_7909());
    }

    @Test
    void strawSipsAtWaterAndBreaksAfterItsLastUse() {
        class_3222 player = atWater();
        setThirst(player, 2);
        player.method_64397(player.method_51469(), new class_1282("generic"), 1);
        class_1799 straw = new class_1799(ModItems.WATER_FILTER_STRAW);
        // One sip at water takes thirst from 2 to 4 and hydration to 5, clears the 10 exhaustion
        // from the damage, and adds one point of wear.
        use(player, straw);
        assertEquals(4, thirst(player).getThirstLevel());
        assertEquals(5, thirst(player).getHydrationLevel());
        assertEquals(0, thirst(player).getExhaustion());
        assertEquals(1, straw.method_7919());

        // Damage 119 plus this sip's wear makes 120, which breaks the straw and empties the hand.
        // That sip still counts, taking thirst from 4 to 6.
        straw.method_7974(119);
        use(player, straw);
        assertTrue(player.method_6047().method_7960());

        // Away from water the sip fails with field_5814, thirst stays at 6, and the new straw
        // takes no wear.
        lookDownAt(player, new class_2338(5, 60, 5));
        straw = new class_1799(ModItems.WATER_FILTER_STRAW);
        assertEquals(class_1269.field_5814, use(player, straw));
        assertEquals(6, thirst(player).getThirstLevel());
        assertEquals(0, straw.method_7919());
    }

    @Test
    void glassBottleTurnsDirtyAtWaterAndDoesNothingElsewhere() {
        class_3222 player = atWater();
        class_1799 bottles = new class_1799(class_1802.field_8469, 2);
        // One of the two bottles becomes a dirty water bottle in the inventory, and no vanilla
        // field_8574 item is made.
        assertEquals(class_1269.field_5812, use(player, bottles));
        assertEquals(1, bottles.method_7947());
        class_1661 inventory = player.method_31548();
        assertEquals(1, inventory.count(ModItems.DIRTY_WATER_BOTTLE));
        assertEquals(0, inventory.count(class_1802.field_8574));

        lookDownAt(player, new class_2338(5, 60, 5));
        // Away from water the bottle use passes with field_5811 and nothing changes.
        assertEquals(class_1269.field_5811, use(player, bottles));
        assertEquals(1, bottles.method_7947());
        assertEquals(1, inventory.count(ModItems.DIRTY_WATER_BOTTLE));
    }

    @Test
    void taggedVanillaFoodAddsItsLevelOfThirst() {
        class_3222 player = player();
        setThirst(player, 10);
        // The apple restores 3, so thirst goes from 10 to 13.
        useToEnd(player, new class_1799(class_1802.field_8279));
        assertEquals(13, thirst(player).getThirstLevel());
        // Bread is in no hydration tag; the test data puts it in the 320-tick thirst effect tag.
        useToEnd(player, new class_1799(class_1802.field_8229));
        assertEquals(13, thirst(player).getThirstLevel());
        assertEquals(320, player.method_6112(ModEffects.THIRST).method_5584());
    }

    @Test
    void itemBarAndTooltipDataFollowUsesAndFluid() {
        player();
        class_1799 canteen = new class_1799(ModItems.FILLED_CANTEEN);
        canteen.method_57379(ModDataComponentTypes.FLUID_TYPE, "dirty");
        // At damage 3 the dirty canteen shows its bar at step 7 in colour 0x4CAF50, and its
        // tooltip data restores 5 with type dirty.
        canteen.method_7974(3);
        assertTrue(canteen.method_31578());
        assertEquals(7, canteen.method_31579());
        assertEquals(0x4CAF50, canteen.method_31580());
        ThirstTooltipData data = (ThirstTooltipData) canteen.method_32347().orElseThrow();
        assertEquals(5, data.getThirstRestored());
        assertEquals("dirty", data.getType());

        // Tagged vanilla food gets tooltip data too, restoring 3 with no fluid type.
        data = (ThirstTooltipData) new class_1799(class_1802.field_8279).method_32347().orElseThrow();
        assertEquals(3, data.getThirstRestored());
        assertNull(data.getType());
    }

    @Test
    void creativeTabListsTheEightEntriesInOrder() {
        player();
        // The entries of the hydration_all tab, read as items in their listed order, with the
        // boiler's block item last.
        List<class_1792> items = class_7923.field_44687.method_10223(class_2960.method_60655("hydration", "hydration_all"))
                .method_47313().stream().map(class_1799::method_7909).toList();
        assertEquals(List.of(ModItems.DIRTY_WATER_BOTTLE, ModItems.SWEET_BERRY_JUICE_CUP, ModItems.WATER_CUP,
                ModItems.EMPTY_CUP, ModItems.FILLED_CANTEEN, ModItems.EMPTY_CANTEEN, ModItems.WATER_FILTER_STRAW,
                ModBlocks.WATER_BOILER.method_8389()), items);
    }

    // Faults: the full-thirst check at use and at finish, the hand of the finished drink, a stack.

    @Test
    void fullThirstStopsADrinkAtUseAndAgainAtFinishUnlessItCanAlwaysBeDrunk() {
        // A new player starts at 20, which is full. The straw and the water cup are refused with
        // field_5814, with no wear and no use started. The dirty bottle is still drunk, giving
        // back a glass bottle and the thirst effect.
        class_3222 player = atWater();
        class_1799 straw = new class_1799(ModItems.WATER_FILTER_STRAW);
        assertEquals(class_1269.field_5814, use(player, straw));
        assertEquals(0, straw.method_7919());
        assertEquals(class_1269.field_5814, use(player, new class_1799(ModItems.WATER_CUP)));
        assertFalse(player.method_6115());
        useToEnd(player, new class_1799(ModItems.DIRTY_WATER_BOTTLE));
        assertEquals(class_1802.field_8469, player.method_6047().method_7909());
        assertTrue(player.method_6059(ModEffects.THIRST));

        player = player();
        // At 19 the dirty cup starts being used (field_21466). Thirst reaching 20 before it
        // finishes ends the use within 40 ticks, with the same cup stack in hand and no thirst
        // effect.
        setThirst(player, 19);
        class_1799 cup = new class_1799(ModItems.WATER_CUP);
        cup.method_57379(ModDataComponentTypes.FLUID_TYPE, "dirty");
        assertEquals(class_1269.field_21466, use(player, cup));
        setThirst(player, 20);
        tick(player, 40);
        assertFalse(player.method_6115());
        assertSame(cup, player.method_6047());
        assertFalse(player.method_6059(ModEffects.THIRST));
    }

    @Test
    void drinkFinishedInTheOffHandLeavesItsContainerThere() {
        class_3222 player = player();
        setThirst(player, 10);
        class_1799 cups = new class_1799(ModItems.WATER_CUP, 2);
        player.method_6122(class_1268.field_5808, cups);
        class_1799 cup = new class_1799(ModItems.WATER_CUP);
        player.method_6122(class_1268.field_5810, cup);
        // GameTest.use always uses the main hand, so the off-hand use is started through the
        // interaction manager directly.
        player.field_13974.method_14256(player, player.method_37908(), cup, class_1268.field_5810);
        tick(player, 40);
        // The clean cup adds 6 (10 to 16). The empty cup replaces the off-hand drink, while the
        // main-hand stack of two is the same instance and unchanged.
        assertEquals(16, thirst(player).getThirstLevel());
        assertEquals(ModItems.EMPTY_CUP, player.method_6079().method_7909());
        assertSame(cups, player.method_6047());
        assertEquals(2, cups.method_7947());
    }

    @Test
    void fromAStackOneIsTakenAndTheNewItemGoesToTheInventoryOrDrops() {
        class_3222 player = atWater();
        setThirst(player, 2);
        class_1799 cups = new class_1799(ModItems.WATER_CUP, 3);
        // One cup from a stack of three is drunk: the same stack stays in hand with 2, and the
        // empty cup goes to the inventory.
        useToEnd(player, cups);
        assertSame(cups, player.method_6047());
        assertEquals(2, cups.method_7947());
        assertEquals(1, player.method_31548().count(ModItems.EMPTY_CUP));

        // Slots 1 to 35 are filled, leaving only the held slot, so every item given back from here
        // on is dropped.
        for (int slot = 1; slot < 36; slot++) {
            player.method_31548().method_5447(slot, new class_1799(class_1802.field_8600));
        }
        useToEnd(player, cups);
        assertEquals(1, cups.method_7947());
        use(player, new class_1799(ModItems.EMPTY_CUP, 2));
        use(player, new class_1799(class_1802.field_8469, 2));
        // The drops in order: the empty cup from the drink, the water cup filled from two empty
        // cups, and the dirty bottle filled from two glass bottles.
        assertEquals(List.of(ModItems.EMPTY_CUP, ModItems.WATER_CUP, ModItems.DIRTY_WATER_BOTTLE),
                player.method_51469().droppedItems.stream().map(class_1799::method_7909).toList());
    }

    private static class_3222 atWater() {
        // Each call makes a fresh joined player. Water is placed at WATER in that player's world
        // before the player is put above it.
        class_3222 player = player();
        player.method_51469().placeBlock(WATER, class_2246.field_10382);
        lookDownAt(player, WATER);
        return player;
    }

    private static void setThirst(class_3222 player, int level) {
        // Goes through the manager with the player's world, so hydration above the new thirst is
        // pulled down as well.
        thirst(player).setThirstLevel(level, player.method_37908(), player);
    }
}
