/*
 * Checks the client side of thirst: the bar drawn on the HUD from synced levels, the icon tooltip
 * for drinks and tagged food, the extra tooltip line on water bottles, that every translation key
 * the code builds resolves, and that textures are single-colour placeholders of the size they are
 * drawn at. Draws are captured in a recording context by hud or drawn. show turns them into "x,y
 * u,v" or "x,y text" strings, so a whole layout is compared as one list in draw order.
 */
package net.calbetix.hydration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import net.calbetix.hydration.effect.ModEffects;
import net.calbetix.hydration.item.ModItems;
import net.calbetix.hydration.thirst.ThirstClientData;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5632;
import net.minecraft.class_5684;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    /**
     * Shared by every tooltip measurement and draw, so the widths and heights asserted below all
     * come from this one font.
     */
    static final class_327 FONT = new class_327();

    /** A client synced from a server player who loaded these levels. */
    static class_310 synced(int thirst, int hydration) {
        // The client is made before the player joins. The single tick after the ThirstLevel and
        // HydrationLevel keys are loaded is what sends those levels over to the client side.
        var client = Launcher.newClient();
        var player = player();
        var nbt = new class_2487();
        nbt.method_10569("ThirstLevel", thirst);
        nbt.method_10569("HydrationLevel", hydration);
        player.method_5651(nbt);
        tick(player, 1);
        return client;
    }

    static List<class_332.Draw> hud(class_310 client) {
        // Each call draws into a fresh context, so repeated calls on one client, as in the
        // half-icon test, return separate lists.
        class_332 context = new class_332();
        client.field_1705.method_1753(context);
        return context.draws;
    }

    static List<String> show(List<class_332.Draw> draws) {
        // Text draws show their string and the rest show their texture offset cut to int; an icon
        // drawn at 295,191 from offset 0,9 reads "295,191 0,9".
        return draws.stream().map(d -> d.x() + "," + d.y() + " "
                + (d.text() != null ? d.text() : (int) d.u() + "," + (int) d.v())).toList();
    }

    static class_5684 component(class_1935 item) {
        Launcher.newClient();
        // A client is started first, then the component comes from the callback; orElse(null)
        // hands the callback null when the stack has no tooltip data.
        return TooltipComponentCallback.EVENT.invoker().getComponent(new class_1799(item).method_32347().orElse(null));
    }

    static List<class_332.Draw> drawn(class_5684 c) {
        class_332 context = new class_332();
        // The component is drawn with 10, 10, 100 and 20 as its position and size arguments; every
        // expected coordinate in the tooltip tests follows from these.
        c.method_32666(FONT, 10, 10, 100, 20, context);
        return context.draws;
    }

    static List<String> lines(class_1799 stack) {
        // Tooltip lines built with no player, as plain strings for containment and count checks.
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41404)
                .stream().map(class_2561::getString).toList();
    }

    @Test
    void thirstBarShowsSyncedLevelsAboveHungerBar() {
        // Thirst 20 fills all ten slots. Each slot draws a background (0,9) and then a full icon
        // (0,0), 20 draws, followed by one 9,9 overlay per hydration point, 30 in all. Slot i sits
        // at x 295 - 8i, so the slots run right to left from 295 to 223, all at y 191.
        List<String> shown = show(hud(synced(20, 10)));
        assertEquals(30, shown.size());
        for (int i = 0; i < 10; i++) {
            String at = 295 - i * 8 + ",191 ";
            assertEquals(List.of(at + "0,9", at + "0,0"), shown.subList(i * 2, i * 2 + 2));
            assertEquals(at + "9,9", shown.get(20 + i));
        }
    }

    @Test
    void barHalfIconShineThirstyVariantAndAirRaise() {
        // Thirst 7 gives three full slots (draws 0 to 5), a half icon at 271 (9,0), and
        // backgrounds only from 263 leftwards, 14 draws in all. Hydration 3 then adds overlays at
        // 295, 287 and 279, making 17.
        class_310 client = synced(7, 3);
        List<String> shown = show(hud(client));
        assertEquals(17, shown.size());
        assertEquals(List.of("271,191 0,9", "271,191 9,0", "263,191 0,9"), shown.subList(6, 9));
        assertEquals(List.of("295,191 9,9", "287,191 9,9", "279,191 9,9"), shown.subList(14, 17));
        // The last overlay is drawn in translucent white (0x88FFFFFF) with blending on.
        class_332.Draw shine = hud(client).get(16);
        assertEquals(0x88FFFFFF, shine.color());
        assertTrue(shine.blend());

        // With the thirst effect the icons move to the 18 column (background 18,9, full 18,0, half
        // 27,0). With air set to 299 the whole bar rises ten pixels, from y 191 to 181.
        client.field_1724.method_6092(new class_1293(ModEffects.THIRST, 100, 0));
        client.field_1724.method_5855(299);
        assertEquals(List.of("279,181 18,9", "279,181 18,0", "271,181 18,9", "271,181 27,0"), show(hud(client)).subList(4, 8));
    }

    @Test
    void barDrawsNothingUnsyncedWithoutPlayerOrHidden() {
        // Three ways to get an empty bar: field_1842 set in the options, no client player, or
        // client thirst -1. ThirstClientData is set statically, so the -1 set before newClient
        // still applies to that new client.
        class_310 client = synced(20, 10);
        client.field_1690.field_1842 = true;
        assertTrue(hud(client).isEmpty());
        client = synced(20, 10);
        client.field_1724 = null;
        assertTrue(hud(client).isEmpty());
        ThirstClientData.setThirst(-1);
        assertTrue(hud(Launcher.newClient()).isEmpty());
    }

    @Test
    void drinkTooltipShowsFluidLabelAndIcons() {
        // A cup with no fluid type is labelled Clean Water at 10,10. Its three full icons step 9
        // pixels from x 8 on the row below, which gives width 27 and height 20.
        class_5684 cup = component(ModItems.WATER_CUP);
        assertEquals(20, cup.method_32661(FONT));
        assertEquals(27, cup.method_32664(FONT));
        assertEquals(List.of("10,10 Clean Water", "8,20 0,0", "17,20 0,0", "26,20 0,0"), show(drawn(cup)));
    }

    @Test
    void tooltipHalfIconTaggedItemsAndOtherData() {
        // The filled canteen restores 5, so its third icon at x 26 is the half icon (9,0). The
        // apple restores 3, so it shows one full and one half icon with no label, height 11 and
        // icons at y 9. Bread has no tooltip data, and tooltip data of another type gets no
        // component.
        assertEquals("26,20 9,0", show(drawn(component(ModItems.FILLED_CANTEEN))).get(3));
        class_5684 apple = component(class_1802.field_8279);
        assertEquals(11, apple.method_32661(FONT));
        assertEquals(List.of("8,9 0,0", "17,9 9,0"), show(drawn(apple)));
        assertTrue(new class_1799(class_1802.field_8229).method_32347().isEmpty());
        assertNull(TooltipComponentCallback.EVENT.invoker().getComponent(new class_5632() {
        }));
    }

    @Test
    void waterBottleGainsTheModLineOtherPotionsDoNot() {
        // The potion built with field_8991 gains the Quenches thirst line, while the one built
        // with field_8999 keeps a single line.
        Launcher.newClient();
        assertTrue(lines(class_1844.method_57400(class_1802.field_8574, class_1847.field_8991)).contains("Quenches thirst"));
        assertEquals(1, lines(class_1844.method_57400(class_1802.field_8574, class_1847.field_8999)).size());
    }

    @Test
    void everyTranslationKeyTheCodeBuildsResolves() throws Exception {
        // Gathers every text the code can build and asserts that none is an unresolved key. A
        // method_43471 literal followed by " +" is a prefix, so it is tried with each fluid type:
        // "x." becomes "x.clean" through "x.juice". Items add their tooltip lines and effects add
        // their effect.hydration names. An unresolved key comes back as itself, which the regex
        // catches; the count of 19 pins how many texts are checked.
        Launcher.newClient();
        List<String> texts = new ArrayList<>();
        for (Path file : Files.walk(Path.of("src/main/java")).filter(Files::isRegularFile).toList()) {
            var m = Pattern.compile("method_43471\\(\"([^\"]+)\"( \\+)?").matcher(Files.readString(file));
            while (m.find()) {
                for (String type : m.group(2) == null ? List.of("") : List.of("clean", "dirty", "purified", "juice")) {
                    texts.add(class_2561.method_43471(m.group(1) + type).getString());
                }
            }
        }
        for (class_1792 item : class_7923.field_41178) {
            if (class_7923.field_41178.method_10221(item).method_12836().equals("hydration")) {
                texts.addAll(lines(new class_1799(item)));
            }
        }
        for (var effect : class_7923.field_41174) {
            texts.add(class_2561.method_43471("effect.hydration." + class_7923.field_41174.method_10221(effect).method_12832()).getString());
        }
        assertEquals(19, texts.size());
        for (String text : texts) {
            assertFalse(text.matches("\\w+\\.hydration\\..+"), text);
        }
    }

    @Test
    void texturesAreBlankPlaceholdersAtTheSizeTheyAreDrawnFrom() throws Exception {
        List<class_332.Draw> draws = new ArrayList<>(hud(synced(20, 10)));
        draws.addAll(drawn(component(class_1802.field_8279)));
        List<String> textures = new ArrayList<>();
        for (class_332.Draw d : draws) {
            // Width and height are packed as w*100+h so one assert compares both pairs; this holds
            // for sizes under 100.
            assertEquals(d.textureWidth() * 100 + d.textureHeight(), d.imageWidth() * 100 + d.imageHeight());
            textures.add(d.texture().method_12832());
        }
        for (Path model : Files.list(Path.of("src/main/generated/assets/hydration/models/item")).toList()) {
            // Each item model gives its first hydration: texture, so item/water_cup becomes
            // textures/item/water_cup.png.
            textures.add(Files.readString(model).replaceAll("(?s).*\"hydration:(.+?)\".*", "textures/$1.png"));
        }
        for (String texture : textures) {
            var image = ImageIO.read(ClientTest.class.getResourceAsStream("/assets/hydration/" + texture));
            int w = image.getWidth();
            // A placeholder has exactly one distinct pixel value across the whole image.
            assertEquals(1, Arrays.stream(image.getRGB(0, 0, w, image.getHeight(), null, 0, w)).distinct().count(), texture);
        }
    }
}
