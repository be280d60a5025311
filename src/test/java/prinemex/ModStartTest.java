package prinemex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.launch.knot.KnotClient;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the mod as the README does: the stand-in loader weaves the mixins into the
// stand-in game, which prints what the mod's jobs give.
class ModStartTest {
    /**
     * The three lines Main prints when no texture is swapped, in the order it binds them.
     */
    static final String VANILLA_SKY = "sun bound minecraft:textures/environment/sun.png\n"
            + "moon_phases bound minecraft:textures/environment/moon_phases.png\n"
            + "clouds bound minecraft:textures/environment/clouds.png\n";
    /**
     * One gravity rule: the nether dimension type gets factor 0.5.
     */
    static final String NETHER_HALF = "DIMTYPE=minecraft:the_nether=0.5\n";

    @TempDir
    Path gameDir;

    /**
     * Both files go under config/agape in this test's temporary game dir; an empty string writes
     * an empty file rather than none.
     */
    void config(String gravity, String swapper) throws Exception {
        Path dir = Files.createDirectories(gameDir.resolve("config/agape"));
        Files.write(dir.resolve("gravity.cfg"), gravity.getBytes("UTF-8"));
        Files.write(dir.resolve("swapper.cfg"), swapper.getBytes("UTF-8"));
    }

    /**
     * The console is put back in finally, so a start that throws does not leave later tests
     * printing into this buffer.
     */
    String start(String dimension, String fallDistance) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            KnotClient.main(new String[] {"--gameDir", gameDir.toString(), dimension, fallDistance});
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    // Jobs 1 and 2: the sky binds reach the player's world only through the client kept at client start.
    @Test
    void firstStartWritesCommentedConfigsAndChangesNothing() throws Throwable {
        // No config was written beforehand, so the mod must create both files holding only comment
        // lines and change no vanilla value.
        String out = start("minecraft:the_nether", "20");
        assertTrue(out.contains("[Dimension Extras (Gravity and Sky)] Initializing"), out);
        for (String name : new String[] {"gravity.cfg", "swapper.cfg"}) {
            for (String line : Files.readAllLines(gameDir.resolve("config/agape").resolve(name))) {
                assertTrue(line.startsWith("#"), line);
            }
        }
        assertTrue(out.contains("tick 1: player vy -0.08000, item vy -0.04000\n"), out);
        assertTrue(out.contains("fall damage 17\n" + VANILLA_SKY), out);
    }

    @Test
    void livingEntityGravityInConfiguredDimensionOnly() throws Throwable {
        config(NETHER_HALF, "");
        // "world 2" makes the check fall on the second world of the same start, not only on the
        // first.
        assertTrue(start("minecraft:the_nether", "20").contains("world 2\ntick 1: player vy -0.04250, item vy -0.02375\ntick 2: player vy -0.08500"));
        assertTrue(start("minecraft:overworld", "20").contains("tick 2: player vy -0.16000"));
    }

    @Test
    void fallDamageInConfiguredDimensionNeverBelowZero() throws Throwable {
        config(NETHER_HALF, "");
        assertTrue(start("minecraft:the_nether", "20").contains("fall damage 3\n"));
        // One block is under the 3-block fall threshold, so the damage must stay 0, not go
        // negative.
        assertTrue(start("minecraft:the_nether", "1").contains("fall damage 0\n"));
        assertTrue(start("minecraft:overworld", "20").contains("fall damage 17\n"));
    }

    @Test
    void itemGravityInConfiguredDimensionOnly() throws Throwable {
        config(NETHER_HALF, "");
        assertTrue(start("minecraft:the_nether", "20").contains("tick 2: player vy -0.08500, item vy -0.04750"));
        assertTrue(start("minecraft:overworld", "20").contains("item vy -0.08000"));
    }

    @Test
    void skyTexturesSwapInConfiguredDimensionOnly() throws Throwable {
        config("", "SUN=minecraft:the_nether=ns:textures/sun.png\nMOON=minecraft:the_nether=ns:textures/moon.png\n"
                + "CLOUDS=minecraft:the_nether=ns:textures/clouds.png\n");
        assertTrue(start("minecraft:the_nether", "20").contains("sun bound ns:textures/sun.png\n"
                + "moon_phases bound ns:textures/moon.png\nclouds bound ns:textures/clouds.png\n"));
        assertTrue(start("minecraft:the_end", "20").contains(VANILLA_SKY));
    }

    @Test
    void gravityLoaderSkipsUnusableLinesAndReadsOn() throws Throwable {
        // Only the first and last lines are usable; between them come a comment, a blank line, a
        // missing factor, a factor that is no number and another key. The upper-case nether id
        // must still match.
        config("DIMTYPE=minecraft:the_end=0.5\n#DIMTYPE=minecraft:the_end=0\n\nDIMTYPE=minecraft:the_end\n"
                + "DIMTYPE=minecraft:the_end=half\nOTHER=minecraft:the_end=0\nDIMTYPE=MINECRAFT:THE_NETHER=0.5\n", "");
        assertTrue(start("minecraft:the_end", "20").contains("tick 1: player vy -0.04250"));
        assertTrue(start("minecraft:the_nether", "20").contains("tick 1: player vy -0.04250"));
    }

    @Test
    void skyLoaderReadsAnyCaseSkipsShortLinesAndTrims() throws Throwable {
        // STARS and the line without a texture are skipped, so clouds keeps the vanilla texture;
        // the mixed-case keys and id still match and the trailing space is trimmed.
        config("", "sUn=minecraft:the_nether=ns:textures/sun.png\nSTARS=minecraft:the_nether=ns:textures/stars.png\n"
                + "SUN=minecraft:the_nether\nMoon=Minecraft:The_Nether=ns:textures/red_moon.png \n");
        assertTrue(start("minecraft:the_nether", "20").contains("sun bound ns:textures/sun.png\n"
                + "moon_phases bound ns:textures/red_moon.png\nclouds bound minecraft:textures/environment/clouds.png\n"));
    }
}
