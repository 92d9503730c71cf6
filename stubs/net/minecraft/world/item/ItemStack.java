// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Set;
import net.minecraft.network.chat.Component;

public record ItemStack(String id, int count) {
    public boolean is(Set<String> tag) {
        return tag.contains(id);
    }

    public Component getHoverName() {
        // Always an item key, where Minecraft shows any custom name first.
        return Component.translatable("item.minecraft." + id);
    }

    public int getCount() {
        return count;
    }
}
