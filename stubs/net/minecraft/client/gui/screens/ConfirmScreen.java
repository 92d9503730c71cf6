// Stand-in for Minecraft's ConfirmScreen.
package net.minecraft.client.gui.screens;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;
import net.minecraft.network.chat.Component;

/**
 * Only holds its arguments; Minecraft's ConfirmScreen also adds yes and no buttons.
 */
public record ConfirmScreen(BooleanConsumer callback, Component title, Component message) implements Screen {
}
