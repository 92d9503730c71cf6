// Stand-in for Minecraft's MultiPlayerGameMode, which sends the input to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;

public class MultiPlayerGameMode {
    public void handleContainerInput(int containerId, int slotNum, int buttonNum, ContainerInput containerInput,
            Player player) {
    }
}
