/*
 * Asks for confirmation before a wooden button is taken from the crafting result slot of a
 * crafting table or the player inventory. The HEAD injection on handleContainerInput cancels such
 * a click, packs its arguments into a context record and opens a confirmation screen showing the
 * item name and count. The screen's callback restores the earlier screen and, if the player
 * agreed, calls handleContainerInput again with the same arguments. A shared flag lets that
 * repeated call pass through the injection untouched.
 */
package com.talvazo.holdyourbuttons.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MultiPlayerGameMode.class)
public class MultiPlayerGameModeMixin {
    /**
     * Holds the cancelled click's arguments for the later replay, plus the screen to restore and
     * the values shown in the prompt.
     */
    @Unique
    private record ContainerInputContext(int containerId, int slotNum, int buttonNum,
                                         ContainerInput containerInput, Player player,
                                         Minecraft client, Screen lastScreen,
                                         Component itemName, int itemCount) {
    }

    // Set while replaying an input the player already confirmed, so it is not intercepted again
    @Unique
    private boolean replayingConfirmed;

    @Inject(method = "handleContainerInput", at = @At("HEAD"), cancellable = true)
    private void onHandleContainerInput(int containerId, int slotNum, int buttonNum,
                                        ContainerInput containerInput, Player player, CallbackInfo info) {
        // The replay in handleConfirm re-enters this injection, so returning here lets it reach
        // the original method instead of prompting again.
        if (replayingConfirmed) {
            return;
        }

        AbstractContainerMenu menu = player.containerMenu;
        boolean isTargetMenu = menu instanceof CraftingMenu || menu instanceof InventoryMenu;

        // Slot 0 is the crafting result slot in both menu types; clicks anywhere else are never
        // intercepted.
        if (!isTargetMenu || slotNum != 0) {
            return;
        }

        ItemStack result = menu.getSlot(slotNum).getItem();
        if (!result.is(ItemTags.WOODEN_BUTTONS)) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        Screen lastScreen = client.gui.screen();
        Component itemName = result.getHoverName();

        boolean isQuickMove = containerInput == ContainerInput.QUICK_MOVE;
        // A shift-click crafts repeatedly, so the prompt shows the smallest ingredient stack
        // instead of a single item.
        int itemCount = isQuickMove ? getItemCount(menu) : 1;

        ContainerInputContext ctx = new ContainerInputContext(containerId, slotNum, buttonNum,
                containerInput, player, client, lastScreen, itemName, itemCount);

        // Cancelling at HEAD keeps the click from doing anything until the player answers.
        info.cancel();
        showConfirmScreen(ctx);
    }

    @Unique
    private void showConfirmScreen(ContainerInputContext ctx) {
        ConfirmScreen confirmScreen = new ConfirmScreen(
                confirmed -> handleConfirm(confirmed, ctx),
                Component.translatable("gui.holdyourbuttons.title"),
                Component.translatable("gui.holdyourbuttons.message", ctx.itemCount(), ctx.itemName())
        );

        ctx.client().setScreenAndShow(confirmScreen);
    }

    @Unique
    private void handleConfirm(boolean confirmed, ContainerInputContext ctx) {
        // The earlier screen comes back on either answer, so declining simply returns the player
        // to it.
        ctx.client().setScreenAndShow(ctx.lastScreen());
        if (!confirmed) {
            return;
        }

        MultiPlayerGameMode gameMode = (MultiPlayerGameMode) (Object) this;
        // Cleared in finally so that a throwing replay cannot leave later clicks unintercepted.
        replayingConfirmed = true;
        try {
            gameMode.handleContainerInput(ctx.containerId(), ctx.slotNum(),
                    ctx.buttonNum(), ctx.containerInput(), ctx.player());
        } finally {
            replayingConfirmed = false;
        }
    }

    @Unique
    private int getItemCount(AbstractContainerMenu menu) {
        // If no grid slot holds an item, the loop changes nothing and Integer.MAX_VALUE is
        // returned.
        int minCount = Integer.MAX_VALUE;
        for (Slot slot : menu.slots) {
            boolean isInventory = slot.container instanceof Inventory;

            // Player inventory slots and the result slot are skipped, so only grid stacks count;
            // for example, grid stacks of 3 and 5 give 3.
            if (!isInventory && slot.index != 0 && slot.hasItem()) {
                int itemCount = slot.getItem().getCount();
                if (itemCount < minCount) minCount = itemCount;
            }
        }
        return minCount;
    }
}
