// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    void addSlots(Object container, int count) {
        while (count-- > 0) {
            slots.add(new Slot(container, slots.size()));
        }
    }
}
