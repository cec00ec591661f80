// Stand-in for Minecraft's ItemStack: an item with a count, damage and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, where the game gives air.
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public void method_7933(int amount) {
        this.count += amount;
    }

    public int method_7914() {
        return method_7960() ? 64 : item.method_7882();
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        // Damage is clamped only at zero here; the game also caps it at the max damage.
        this.damage = Math.max(0, damage);
    }

    public int method_7936() {
        return method_7960() ? 0 : item.maxDamage();
    }

    public boolean method_7963() {
        return method_7936() > 0;
    }

    public boolean method_7986() {
        return method_7963() && damage > 0;
    }

    /** Wears the stack by the amount, unless the player is in creative; at its max damage it breaks. */
    public void method_61653(int amount, class_1657 player) {
        if (!method_7963() || (player != null && player.method_7337())) {
            return;
        }
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
            method_7974(0);
        }
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.values().contains(class_7923.field_41178.method_10221(item));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        // The item's default components are not consulted here, so anything unset gives null,
        // unlike the game.
        return (T) components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        @SuppressWarnings("unchecked")
        T old = (T) components.put(type, value);
        return old;
    }

    public <T> T method_57381(class_9331<? extends T> type) {
        @SuppressWarnings("unchecked")
        T old = (T) components.remove(type);
        return old;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return item.method_7836(world, user, hand);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return item.method_7861(this, world, user);
    }

    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) {
        item.method_7852(world, user, this, remainingUseTicks);
    }

    public int method_63694(class_1309 user) {
        return item.method_7881(this, user);
    }

    public Optional<class_5632> method_32347() {
        return item.method_32346(this);
    }

    public boolean method_31578() {
        return item.method_31567(this);
    }

    public int method_31579() {
        return item.method_31569(this);
    }

    public int method_31580() {
        return item.method_31571(this);
    }

    /** The tooltip lines: the name, the item's own lines, then those of the tooltip callback. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        class_2960 id = class_7923.field_41178.method_10221(item);
        String kind = item instanceof class_1747 ? "block" : "item";
        // Custom names, enchantments and advanced lines are missing here; the game adds them to
        // the tooltip.
        lines.add(class_2561.method_43471(kind + "." + id.method_12836() + "." + id.method_12832()));
        item.method_7851(this, context, lines, type);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + (method_7960() ? "air" : item);
    }
}
