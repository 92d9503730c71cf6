// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Gui gui = new Gui(null);

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreenAndShow(Screen screen) {
        gui = new Gui(screen);
    }

    /**
     * Unlike Minecraft's Gui, this only holds the shown screen.
     */
    public record Gui(Screen screen) {
    }
}
