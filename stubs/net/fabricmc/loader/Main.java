// Stand-in for Fabric Loader's start; it weaves nothing (see README).
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (var config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            // Reads only the client list; Fabric Loader on a client also applies each config's
            // mixins list.
            for (var mixin : mixins.getAsJsonArray("client")) {
                Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        System.out.println("Loaded " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
    }

    private static JsonObject read(String name) {
        return new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/" + name)))
                .getAsJsonObject();
    }
}
