// Stand-in for Minecraft's CraftingMenu: the result, a 3x3 grid, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        addSlots(new Object(), 10);
        addSlots(new Inventory(), 36);
    }
}
