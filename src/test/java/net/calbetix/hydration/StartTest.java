/*
 * Checks start-up. A joined player implements ThirstInterface and starts at thirst 20 and
 * hydration 10. Every mod id is present in its registry: the items including the boiler's block
 * item, the block, the water_boiler_be block entity type, the thirst effect, the fluid_type
 * component and the hydration_all tab.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.calbetix.hydration.network.SyncThirstPayload;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.calbetix.hydration.thirst.ThirstInterface;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void joinedPlayerHasThirstAndTheModIsRegistered() {
        class_3222 player = player();
        ThirstInterface thirsty = assertInstanceOf(ThirstInterface.class, player);
        assertEquals(20, thirsty.getThirstManager().getThirstLevel());
        assertEquals(10, thirsty.getThirstManager().getHydrationLevel());

        for (String item : new String[] {"empty_cup", "water_cup", "sweet_berry_juice_cup", "empty_canteen",
                "filled_canteen", "dirty_water_bottle", "water_filter_straw", "water_boiler"}) {
            assertNotNull(class_7923.field_41178.method_10223(id(item)), item);
        }
        assertNotNull(class_7923.field_41175.method_10223(id("water_boiler")));
        assertNotNull(class_7923.field_41181.method_10223(id("water_boiler_be")));
        assertNotNull(class_7923.field_41174.method_10223(id("thirst")));
        assertNotNull(class_7923.field_49658.method_10223(id("fluid_type")));
        assertNotNull(class_7923.field_44687.method_10223(id("hydration_all")));
    }

    @Test
    void payloadTypesAreRegisteredOnceByTheCommonEntrypoint() {
        player();
        // Registering SyncThirstPayload again throws IllegalArgumentException, which shows that
        // common start-up has already registered it.
        assertThrows(IllegalArgumentException.class,
                () -> PayloadTypeRegistry.playS2C().register(SyncThirstPayload.ID, SyncThirstPayload.CODEC));
    }

    /**
     * Every mod id here uses the hydration namespace.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("hydration", path);
    }
}
