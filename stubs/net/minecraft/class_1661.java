// Stand-in for Minecraft's PlayerInventory: 36 slots, the selected one held in the main hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int field_7545;

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public class_1799 method_5438(int slot) {
        return field_7547.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        field_7547.set(slot, stack);
    }

    /** Merges the stack into matching stacks, then into empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        for (class_1799 slot : field_7547) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
                if (stack.method_7960()) {
                    return true;
                }
            }
        }
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    /** How many of the item the inventory holds. */
    public int count(class_1792 item) {
        return field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }
}
