/*
 * Checks the server-side thirst rules. It covers what tires the player (damage, moving, sprinting,
 * lava, fire and the thirst effect) and how exhaustion turns into lost hydration and then lost
 * thirst. It also covers the penalties at zero thirst, saving and loading, syncing to the client,
 * and the caps that tie the two levels together. Each test starts a fresh joined player and moves
 * time on only with server ticks.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.network.SyncHydrationPayload;
import net.calbetix.hydration.network.SyncThirstPayload;
import net.calbetix.hydration.thirst.ThirstClientData;
import net.calbetix.hydration.thirst.ThirstManager;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.CustomPayloadPacket;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class ThirstServerTest extends GameTest {
    private static void damage(class_3222 player, float amount) {
        // Damage from a plain source named test; each point of damage adds 10 exhaustion.
        player.method_64397(player.method_51469(), new class_1282("test"), amount);
    }

    @Test
    void exhaustionTakesHydrationThenThirstButNotOnPeacefulNorInCreative() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        // 2 damage is 20 exhaustion. The next tick takes one hydration (10 to 9) and clears the
        // exhaustion.
        damage(player, 2.0F);
        assertEquals(20.0F, thirst.getExhaustion());
        tick(player, 1);
        assertEquals(9, thirst.getHydrationLevel());
        assertEquals(0.0F, thirst.getExhaustion());

        // With hydration at 0, the same exhaustion comes off thirst instead, 20 to 19.
        thirst.setHydrationLevel(0, player.method_51469(), player);
        damage(player, 2.0F);
        tick(player, 1);
        assertEquals(19, thirst.getThirstLevel());

        // On field_5801 difficulty thirst stays at 19. In creative the damage still adds
        // exhaustion, but the tick leaves it at 20.
        player.method_51469().setDifficulty(class_1267.field_5801);
        damage(player, 2.0F);
        tick(player, 1);
        assertEquals(19, thirst.getThirstLevel());

        player.setCreative(true);
        damage(player, 2.0F);
        tick(player, 1);
        assertEquals(20.0F, thirst.getExhaustion());
    }

    @Test
    void movingTiresEvery21MovingTicksAndSprintingMore() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        // Standing still for 30 ticks adds nothing.
        tick(player, 30);
        assertEquals(0.0F, thirst.getExhaustion());
        // Moving one block a tick, the first 20 moving ticks add nothing and the 21st adds 0.1.
        for (int i = 1; i <= 21; i++) {
            player.method_5814(i, 0, 0);
            tick(player, 1);
            assertEquals(i < 21 ? 0.0F : 0.1F, thirst.getExhaustion(), 1e-6);
        }
        // 21 more moving ticks while sprinting bring the total to 0.4, so sprinting adds 0.3 over
        // that span.
        player.method_5728(true);
        for (int i = 22; i <= 42; i++) {
            player.method_5814(i, 0, 0);
            tick(player, 1);
        }
        assertEquals(0.4F, thirst.getExhaustion(), 1e-6);
    }

    @Test
    void lavaTiresEachTickAndFireEvery80TicksOfWorldTime() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        // Lava placed at the origin costs 0.2 a tick, 1.0 after 5 ticks.
        player.method_51469().method_8501(new class_2338(0, 0, 0), class_2246.field_10164.method_9564());
        tick(player, 5);
        assertEquals(1.0F, thirst.getExhaustion(), 1e-6);

        class_3222 burning = player();
        // Set on fire for 1000 ticks, the player gets nothing for 79 ticks and then 0.2 on the
        // 80th, the interval the test name ties to world time.
        burning.method_20803(1000);
        tick(burning, 79);
        assertEquals(0.0F, thirst(burning).getExhaustion());
        tick(burning, 1);
        assertEquals(0.2F, thirst(burning).getExhaustion(), 1e-6);
    }

    @Test
    void damageTiresTenTimesTheDamage() {
        class_3222 player = player();
        // 1.5 damage is 15 exhaustion.
        damage(player, 1.5F);
        assertEquals(15.0F, thirst(player).getExhaustion());
    }

    @Test
    void atZeroThirstThePlayerIsWeakenedAndSlowed() {
        class_3222 player = player();
        thirst(player).setThirstLevel(0, player.method_51469(), player);
        // One tick at zero thirst gives field_5911, and field_5909 at amplifier 2.
        tick(player, 1);
        assertTrue(player.method_6059(class_1294.field_5911));
        assertEquals(2, player.method_6112(class_1294.field_5909).method_5578());
    }

    @Test
    void thirstEffectAddsExhaustionEvery80Ticks() {
        class_3222 player = player();
        // With a 200-tick thirst effect, hydration is still 10 after 80 ticks and 9 after the
        // 81st.
        player.method_6092(new class_1293(ModEffects.THIRST, 200, 0));
        tick(player, 80);
        assertEquals(10, thirst(player).getHydrationLevel());
        tick(player, 1);
        assertEquals(9, thirst(player).getHydrationLevel());
    }

    @Test
    void thirstIsSavedAndLoadedWithThePlayer() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        thirst.setThirstLevel(13, player.method_51469(), player);
        thirst.setHydrationLevel(7, player.method_51469(), player);
        damage(player, 0.5F);
        // 0.5 damage leaves 5.0 exhaustion. All three values are saved and read back into a
        // different player.
        class_2487 nbt = player.method_5647(new class_2487());

        class_3222 loaded = player();
        loaded.method_5651(nbt);
        assertEquals(13, thirst(loaded).getThirstLevel());
        assertEquals(7, thirst(loaded).getHydrationLevel());
        assertEquals(5.0F, thirst(loaded).getExhaustion());
    }

    @Test
    void joinAndTicksSyncThroughThePayloadCodecsToTheClient() {
        // The client exists before the player joins, so the join sends the starting 20 and 10 into
        // ThirstClientData.
        class_310 client = Launcher.newClient();
        class_3222 player = player();
        assertEquals(20, ThirstClientData.getThirst());
        assertEquals(10, ThirstClientData.getHydration());
        damage(player, 2.0F);
        tick(player, 1);
        assertEquals(9, ThirstClientData.getHydration());

        // With no client player, the next change is not applied and the client keeps 9.
        client.field_1724 = null;
        damage(player, 2.0F);
        tick(player, 1);
        assertEquals(9, ThirstClientData.getHydration());

        // A second player joining is sent their own levels, and the others nothing.
        thirst(player).setThirstLevel(15, player.method_51469(), player);
        int before = player.field_13987.sentPackets.size();
        // The packet count is read before the joiner arrives. The existing player receives
        // nothing, and the joiner's packets decode to its own starting levels rather than the 15
        // set on the first player.
        class_3222 joiner = player.method_5682().join(new class_3222(player.method_5682(), player.method_51469()));
        assertEquals(before, player.field_13987.sentPackets.size());
        assertEquals(List.of(new SyncThirstPayload(20), new SyncHydrationPayload(10)),
                joiner.field_13987.sentPackets.stream().map(p -> ((CustomPayloadPacket) p).decode()).toList());
    }

    @Test
    void levelsAreCappedAndTiedTogether() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        // 10 damage leaves 80 exhaustion for the drink below to work against.
        damage(player, 10.0F);
        assertEquals(80.0F, thirst.getExhaustion());
        // Thirst 4 pulls hydration down to 4, and setting hydration to 9 is held at 4.
        thirst.setThirstLevel(4, player.method_51469(), player);
        assertEquals(4, thirst.getHydrationLevel());
        thirst.setHydrationLevel(9, player.method_51469(), player);
        assertEquals(4, thirst.getHydrationLevel());
        // Drinking 30 and 30 is capped at 20 and 10, and exhaustion goes from 80 to 0.
        thirst.drink(30, 30, 100.0F, player.method_51469(), player);
        assertEquals(20, thirst.getThirstLevel());
        assertEquals(10, thirst.getHydrationLevel());
        assertEquals(0.0F, thirst.getExhaustion());
    }

    @Test
    void drinkingOnAClientWorldChangesNothing() {
        class_3222 player = player();
        ThirstManager thirst = thirst(player);
        thirst.setThirstLevel(10, player.method_51469(), player);
        class_638 clientWorld = new class_638();
        // Both calls get a client world, and neither changes thirst 10 or hydration 10.
        thirst.drink(5, 5, 0.0F, clientWorld, player);
        thirst.addThirst(5, clientWorld, player);
        assertEquals(10, thirst.getThirstLevel());
        assertEquals(10, thirst.getHydrationLevel());
    }
}
