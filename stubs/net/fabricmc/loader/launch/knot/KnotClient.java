// Stand-in for the loader's client launcher; not the real loader. It boots Mixin with the mixin
// config of the mod's fabric.mod.json and starts the game in a class loader that weaves its classes.
// Arguments: [--gameDir DIR] and the game's own.
package net.fabricmc.loader.launch.knot;

import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class KnotClient extends ClassLoader {
    private static IMixinTransformer transformer;

    private KnotClient() {
        super(KnotClient.class.getClassLoader());
    }

    public static void main(String[] args) throws Throwable {
        FabricLoader loader = FabricLoader.getInstance();
        int gameDir = Arrays.asList(args).indexOf("--gameDir");
        loader.gameDir = Paths.get(gameDir < 0 ? "." : args[gameDir + 1]);
        loader.metadata = new JsonParser().parse(new InputStreamReader(
                KnotClient.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")).getAsJsonObject();
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonElement config : loader.metadata.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
        }
        // A class loader of its own for each start: the game and the mod begin with fresh static state.
        KnotClient knot = new KnotClient();
        Thread.currentThread().setContextClassLoader(knot);
        try {
            knot.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The game's and the mod's classes (class files in folders, not the libraries' jars) load here, woven. */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (c == null && url != null && url.getProtocol().equals("file") && !name.startsWith("net.fabricmc.")) {
                byte[] bytes = transformer.transformClassBytes(name, name, MixinServiceKnot.read(name));
                c = defineClass(name, bytes, 0, bytes.length);
            }
            return c != null ? c : super.loadClass(name, resolve);
        }
    }
}
