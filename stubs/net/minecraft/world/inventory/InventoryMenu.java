// Stand-in for Minecraft's InventoryMenu: the result, a 2x2 grid, then armour, inventory and offhand.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu() {
        addSlots(new Object(), 5);
        addSlots(new Inventory(), 41);
    }
}
