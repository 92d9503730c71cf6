/*
 * Registers the mod's Fabric entry point and exposes a shared mod ID and logger; initialization
 * itself does nothing.
 */
package com.talvazo.holdyourbuttons;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HoldYourButtons implements ModInitializer {
    public static final String MOD_ID = "hold-your-buttons";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
    }
}
