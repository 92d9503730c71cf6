// Stand-in for Minecraft's ItemTags: a tag is the set of its items' ids.
package net.minecraft.tags;

import java.util.Set;

public class ItemTags {
    public static final Set<String> WOODEN_BUTTONS = Set.of("oak_button", "birch_button");
}
