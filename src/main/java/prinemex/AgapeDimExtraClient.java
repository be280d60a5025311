package prinemex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

// This class is used to initialize the client specific mod code
@Environment(EnvType.CLIENT)
public class AgapeDimExtraClient implements ClientModInitializer {
	public static class_310 client;

	@Override
	public void onInitializeClient() {
		// Stored once at client start so the texture mixin can reach the player's world from a
		// static context.
		client = class_310.method_1551();
	}
}
