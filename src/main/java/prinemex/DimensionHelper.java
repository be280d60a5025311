package prinemex;

import java.util.HashMap;

import net.minecraft.class_2378;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5455;

public class DimensionHelper {
    static class_2378<class_2874> regdim ;
    static HashMap<class_2874, class_2960> dimmap ;
    static boolean setup = true ;

    /**
     * Ids are cached per dimension type; the registry is taken from the world's registry manager
     * passed in, and taken again with a fresh cache when another world's is passed in.
     */
    public static synchronized class_2960 GetID(class_2874 dt, class_5455 registries)
    {
        if (setup || regdim != registries.method_30518())
        {
            regdim = registries.method_30518() ;
            dimmap = new HashMap<class_2874, class_2960>() ;
            setup = false ;
        }

        if (dimmap.containsKey(dt)) return dimmap.get(dt) ;

        // The get() assumes every dimension type passed in is registered in that registry.
        class_2960 id = regdim.method_29113(dt).get().method_29177() ;
        dimmap.put(dt, id) ;

        return id ;
    }

}
