package prinemex;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// This class is used to initialize common mod code
public class AgapeDimExtraMod implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	public static Logger LOGGER = LogManager.getLogger();

	public static final String MOD_ID = "prinemex";
	public static final String MOD_NAME = "Dimension Extras (Gravity and Sky)";

	@Override
	public void onInitialize() {
		// Both configs load here, before any entity ticks or texture binds read their maps.
		log(Level.INFO, "Initializing");

		GravityConfig.Load();
		TextureSwapperConfig.Load();
	}

	// Generic log method with mod name prefix
	public static void log(Level _level, String _logstr) {
		// Every message gets the mod name in square brackets, e.g. "[Dimension Extras (Gravity and
		// Sky)] Initializing".
		AgapeDimExtraMod.LOGGER.log(_level, "[" + AgapeDimExtraMod.MOD_NAME + "] " + _logstr);
	}
}
