/*
 * Reads gravity.cfg in the agape folder under the Fabric config directory into
 * GRAVITY_MAP_DIMTYPE, writing an all-comment template first when the file is absent. Each usable
 * line maps a dimension type id to a gravity factor. The gravity mixins look the factor up every
 * tick, using the id that DimensionHelper returns for the entity's world. Load is called from
 * common initialisation and only adds to the map, never clears it.
 */
package prinemex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class GravityConfig {
    /**
     * Keys are parsed ids, so a later line for the same id replaces the earlier factor.
     */
    public static HashMap<class_2960, Double> GRAVITY_MAP_DIMTYPE = new HashMap<class_2960, Double>() ;

    /**
     * Every line written here starts with '#', so loading the fresh template leaves the map empty.
     */
    static private void Save()
    {
        File file = new File(FabricLoader.getInstance().getConfigDir() + "/agape/gravity.cfg") ;
        String out = "" ;
        out += "# >> Generated file, do not alter comments <<\n" ;
        out += "# ===========================================\n" ;
        out += "# List of zones to change gravity\n" ;
        out += "# ==================================================================================================\n" ;
        out += "# Gravity zone identification by DimensionType \n";
        out += "# ==================================================================================================\n";
        out += "# Value of 0 is near weightless, 1 is earth gravity, travel is difficult with anything higher.\n";
        out += "# ==================================================================================================\n";
        out += "# Example:  uncomment below to give 50% gravity to the nether dimension\n" ;
        out += "#DIMTYPE=minecraft:the_nether=0.5\n";
        try
        {
            // If the write fails, the stack trace is printed and Load still goes on to read the
            // file.
            Files.write(Paths.get(file.getPath()), out.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static public void Load()
    {
        File file = new File(FabricLoader.getInstance().getConfigDir() + "/agape/gravity.cfg") ;
        try
        {
            // The folder has to exist before Save runs, because Files.write does not create parent
            // directories.
            file.getParentFile().mkdirs() ;
            if (!file.exists()) Save() ;

            List<String> lines = Files.readAllLines(Paths.get(file.getPath())) ;
            for (int i=0; i<lines.size(); i++)
            {
                String l = lines.get(i) ;

                if (l.startsWith("#")) continue ;
                if (l.trim().length() <=0) continue ;

                // Expected form: METHOD=dimension id=gravity
                String[] fields = l.split("=") ;
                // Fields past the third are ignored, so in "DIMTYPE=minecraft:the_nether=0.5=x"
                // only 0.5 is used.
                if (fields.length <= 2) continue ;

                String method = fields[0].trim().toLowerCase() ;
                String dimID = fields[1].trim().toLowerCase() ;
                // A value that is not a number is skipped like a short line.
                final double grav ;
                // Double.parseDouble ignores surrounding whitespace, so "= 0.5 " still parses.
                try { grav = Double.parseDouble(fields[2]) ; } catch (NumberFormatException e) { continue ; }

                // Only the dimtype method is recognised, and any other first field is dropped
                // without notice.
                if (method.equals("dimtype")) GRAVITY_MAP_DIMTYPE.put(class_2960.method_12829(dimID), grav) ;
            }
        } catch (IOException e) {
        }
    }
}
