// Stand-in for the game's client main; not the real game: the host's part of a start, printing what
// each of the mod's jobs gives. Arguments: [--gameDir DIR] <dimension type id> <fall distance in blocks>.
package net.minecraft.client.main;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5455;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        for (ModInitializer entrypoint : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            entrypoint.onInitialize();
        }
        for (ClientModInitializer entrypoint : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }

        // Two worlds opened one after the other, each with the game's dimension types and the one named
        // on the command line as a data pack would add it; the player is in the client's world.
        for (int session = 1; session <= 2; session++) {
            System.out.println("world " + session);
            class_5455 registries = new class_5455();
            class_2378<class_2874> dimensionTypes = registries.method_30518();
            for (String name : new String[] {"overworld", "the_nether", "the_end", args[args.length - 2]}) {
                class_2960 id = class_2960.method_12829(name);
                if (dimensionTypes.method_10223(id) == null) class_2378.method_10230(dimensionTypes, id, new class_2874());
            }
            class_1937 world = new class_1937(registries, dimensionTypes.method_10223(class_2960.method_12829(args[args.length - 2])));

            client.field_1724 = new class_1309(null, world);
            class_1542 item = new class_1542(null, world);
            for (int tick = 1; tick <= 3; tick++) {
                client.field_1724.method_5773();
                item.method_5773();
                System.out.println(String.format(Locale.ROOT, "tick %d: player vy %.5f, item vy %.5f",
                        tick, client.field_1724.method_18798().field_1351, item.method_18798().field_1351));
            }
            System.out.println("fall damage " + client.field_1724.method_23329(Float.parseFloat(args[args.length - 1]), 1));

            for (String sky : new String[] {"sun", "moon_phases", "clouds"}) {
                client.textureManager.method_22817(new class_2960("minecraft", "textures/environment/" + sky + ".png"));
                System.out.println(sky + " bound " + client.textureManager.bound);
            }
        }
    }
}
