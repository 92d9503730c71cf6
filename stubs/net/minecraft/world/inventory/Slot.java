// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Object container;
    public final int index;
    /**
     * Kept here, not in the container as Minecraft's Slot does.
     */
    private ItemStack item = new ItemStack("air", 0);

    public Slot(Object container, int index) {
        this.container = container;
        this.index = index;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean hasItem() {
        return item.getCount() > 0;
    }

    public void set(ItemStack item) {
        this.item = item;
    }
}
