/*
 * At the start of each tick, adds an upward push to the vertical velocity of class_1542 instances
 * in dimension types listed in GravityConfig. It uses a smaller constant than GravityMixin.
 */
package prinemex.mixin;

import prinemex.DimensionHelper;
import prinemex.GravityConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class GravityItemMixin extends class_1297 {
    public GravityItemMixin(class_1299<?> type, class_1937 world) {
        super(type, world) ;
    }

    @Inject(at=@At("HEAD"), method = "tick")
    private void onTick(final CallbackInfo info)
    {
        class_2960 id = DimensionHelper.GetID(this.field_6002.method_8597(), this.field_6002.method_30349()) ;
        if (GravityConfig.GRAVITY_MAP_DIMTYPE.containsKey(id))
        {
            class_243 v = this.method_18798() ;
            double ny = v.field_1351 ;

            double grav = GravityConfig.GRAVITY_MAP_DIMTYPE.get(id) ;
            // A factor of 1 gives 0 and leaves falling unchanged. A factor of 0.5 adds 0.01625 per
            // tick, and factors above 1 give a negative value that speeds the fall.
            grav = 0.0325d - (grav * 0.0325d) ;

            if (!method_24828() && !method_5799())
            {
                ny = ny + grav ;
            }

            // The horizontal components are passed back unchanged.
            this.method_18800(v.field_1352, ny, v.field_1350) ;
        }
    }
}
