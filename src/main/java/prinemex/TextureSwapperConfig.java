/*
 * Loads swapper.cfg from the same agape config folder into three maps, one each for moon, sun and
 * cloud textures, all keyed by dimension type id. On the client, TextureManagerAccessor compares
 * every bound texture id with the three vanilla ids below. On a match, it looks up the player's
 * current dimension type in the matching map and binds the replacement instead. The file is
 * written as an all-comment template when absent, so no texture is swapped until lines are
 * uncommented and Load runs again at the next start.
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

public class TextureSwapperConfig {
    public static HashMap<Integer, class_2960> moon_by_coordscale  ;
    public static HashMap<Integer, class_2960> sun_by_coordscale  ;
    public static HashMap<Integer, class_2960> clouds_by_coordscale  ;

    // Map of DimensionType id to sky texture id
    public static HashMap<class_2960, class_2960> moon_by_dim = new HashMap<class_2960, class_2960>() ;
    public static HashMap<class_2960, class_2960> sun_by_dim = new HashMap<class_2960, class_2960>() ;
    public static HashMap<class_2960, class_2960> clouds_by_dim = new HashMap<class_2960, class_2960>() ;

    // Convenience list of 'special' vanilla textures to process for replacement
    public static class_2960 vanilla_moon  = new class_2960("minecraft", "textures/environment/moon_phases.png") ;
    /**
     * TextureManagerAccessor only swaps a texture whose id compares equal to one of these three.
     */
    public static class_2960 vanilla_sun  = new class_2960("minecraft", "textures/environment/sun.png") ;
    public static class_2960 vanilla_clouds  = new class_2960("minecraft", "textures/environment/clouds.png") ;

    static private void Save()
    {
        File file = new File(FabricLoader.getInstance().getConfigDir() + "/agape/swapper.cfg") ;
        String out = "" ;
        out += "# >> Generated file, do not alter comments <<\n" ;
        out += "# ===========================================\n" ;
        out += "# List of textures to swap depending on dimension type\n" ;
        out += "# ==================================================================================================\n" ;
        out += "# Options:  CLOUDS,SUN,MOON \n";
        out += "# ==================================================================================================\n";
        out += "# [Option]=[customDimension id]=[namespaced texture path]\n";
        out += "# ==================================================================================================\n";
        out += "# Examples:\n" ;
        out += "#CLOUDS=modid:my_dimension_type=my_namespace:textures/environment/no_clouds.png\n" ;
        out += "#SUN=modid:my_dimension_type=my_namespace:textures/environment/tiny_sun.png\n" ;
        out += "#MOON=modid:my_dimension_type=my_namespace:textures/environment/red_moon.png\n" ;
        try
        {
            Files.write(Paths.get(file.getPath()), out.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static public void Load()
    {
        File file = new File(FabricLoader.getInstance().getConfigDir() + "/agape/swapper.cfg") ;
        // Any exception while reading or parsing ends the loop silently and keeps the entries
        // already stored.
        try
        {
            file.getParentFile().mkdirs() ;
            if (!file.exists()) Save() ;

            List<String> lines = Files.readAllLines(Paths.get(file.getPath())) ;
            for (int i=0; i<lines.size(); i++)
            {
                String l = lines.get(i) ;

                if (l.startsWith("#")) continue ;
                if (l.trim().length() <=0) continue ;

                // As with gravity, lines with fewer than three '=' separated fields are skipped.
                String[] fields = l.split("=") ;
                // A texture path cannot contain '=', since anything after the second '=' in the
                // line is cut off.
                if (fields.length <= 2) continue ;

                // Fields are trimmed and the dimension id lower-cased, as the gravity loader reads them.
                class_2960 dimID = class_2960.method_12829(fields[1].trim().toLowerCase()) ;
                // Unlike the dimension id, the texture id keeps its case.
                class_2960 dimTex = class_2960.method_12829(fields[2].trim()) ;

                // Each option is checked on its own, but the names differ, so a line lands in at
                // most one map. A line with an unknown option is ignored, and a repeated option
                // and dimension pair replaces the earlier texture.
                if (fields[0].toLowerCase().trim().equals("moon")) moon_by_dim.put(dimID, dimTex) ;
                if (fields[0].toLowerCase().trim().equals("sun")) sun_by_dim.put(dimID, dimTex) ;
                if (fields[0].toLowerCase().trim().equals("clouds")) clouds_by_dim.put(dimID, dimTex) ;
            }
        } catch (Exception e) {
        }
    }
}
