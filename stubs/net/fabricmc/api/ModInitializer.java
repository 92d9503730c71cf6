// Stand-in for Fabric Loader's entrypoint type of a mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
