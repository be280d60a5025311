// Stand-in for the loader's FabricLoader; not the real loader. KnotClient fills it at each start.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir;
    /** The mod's fabric.mod.json. */
    public JsonObject metadata;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /** The mod's entrypoints under a key, created in the game's class loader in fabric.mod.json's order. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // A missing key throws here; the real loader returns an empty list.
        for (JsonElement name : metadata.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            Class<?> c = Class.forName(name.getAsString(), true, Thread.currentThread().getContextClassLoader());
            entrypoints.add(type.cast(c.getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }
}
