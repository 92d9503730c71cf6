/*
 * Calls the mod's private click handler directly and checks when it stops a click to ask first.
 * ask fills a menu, makes it the player's, shows a plain screen and invokes the handler with a
 * cancellable callback; a cancelled click must leave a ConfirmScreen whose message holds the count
 * and the item name.
 */
package com.talvazo.holdyourbuttons.mixin;

import static net.minecraft.world.inventory.ContainerInput.*;
import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class MultiPlayerGameModeMixinTest {
    private final Minecraft client = Minecraft.getInstance();
    private final Screen crafting = new Screen() {};
    private final Player player = new Player();

    // Clicks as the woven game mode would; gives the message asked, or null.
    private Component ask(AbstractContainerMenu menu, int slot, ContainerInput input, String result, int... planks)
            throws Exception {
        // Slot 0 gets one result item and slots 1 to planks.length get the given plank counts, so
        // 9, 5 fills slots 0 to 2, and a menu with no slots gets nothing.
        for (int i = 0; i < menu.slots.size() && i <= planks.length; i++) {
            menu.getSlot(i).set(new ItemStack(i == 0 ? result : "oak_planks", i == 0 ? 1 : planks[i - 1]));
        }
        player.containerMenu = menu;
        // Reset on every call because the client is shared; the first test checks that this screen
        // comes back after a refusal.
        client.setScreenAndShow(crafting);
        var handler = MultiPlayerGameModeMixin.class.getDeclaredMethod("onHandleContainerInput",
                int.class, int.class, int.class, ContainerInput.class, Player.class, CallbackInfo.class);
        handler.setAccessible(true);
        // Cancellable so the handler can stop the click; isCancelled then tells the two outcomes
        // apart.
        var info = new CallbackInfo("handleContainerInput", true);
        handler.invoke(new MultiPlayerGameModeMixin(), 1, slot, 0, input, player, info);
        return info.isCancelled() ? ((ConfirmScreen) client.gui.screen()).message() : null;
    }

    @Test
    public void buttonsFromTheResultSlotAreAskedAbout() throws Exception {
        // With planks of 9 and 5 in the grid, a quick move is expected to count 5, the smaller
        // stack.
        Component message = ask(new CraftingMenu(), 0, QUICK_MOVE, "oak_button", 9, 5);
        assertEquals("gui.holdyourbuttons.message", message.key());
        assertEquals(5, message.args()[0]);
        assertEquals("item.minecraft.oak_button", ((Component) message.args()[1]).key());
        ((ConfirmScreen) client.gui.screen()).callback().accept(false);
        assertSame(crafting, client.gui.screen());
        // Armour doesn't count; a click takes one.
        assertEquals(3, ask(new InventoryMenu(), 0, QUICK_MOVE, "oak_button", 3, 0, 0, 0, 1).args()[0]);
        assertEquals(1, ask(new InventoryMenu(), 0, PICKUP, "oak_button", 3).args()[0]);
    }

    @Test
    public void otherResultsSlotsAndMenusPassThrough() throws Exception {
        assertNull(ask(new CraftingMenu(), 0, PICKUP, "stick"));
        assertNull(ask(new CraftingMenu(), 1, PICKUP, "oak_button"));
        assertNull(ask(new AbstractContainerMenu() {}, 0, PICKUP, "oak_button"));
    }
}
