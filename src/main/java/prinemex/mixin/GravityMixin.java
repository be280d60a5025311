/*
 * Scales gravity for class_1309 instances in dimension types configured in GravityConfig. At the
 * start of each tick it adds to the vertical velocity, and it replaces the fall damage result with
 * one scaled by the same factor. Dimensions without an entry keep the unmodified behaviour.
 */
package prinemex.mixin;

import prinemex.DimensionHelper;
import prinemex.GravityConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class GravityMixin extends class_1297 {
    public GravityMixin(class_1299<?> type, class_1937 world) {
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
            // A factor of 0.5 adds 0.0375 each tick, and a factor of 1 adds nothing.
            grav = 0.075d - (grav * 0.075d) ;

            // No push is added while method_24828 or method_5799 returns true.
            if (!method_24828() && !method_5799())
            {
                ny = ny + grav ;
            }

            this.method_18800(v.field_1352, ny, v.field_1350) ;
        }
    }

    @Inject(at=@At("HEAD"), method = "computeFallDamage(FF)I", cancellable = true)
    private void onComputeFallDamage(float fallDistance, float damageMultiplier, final CallbackInfoReturnable<Integer> info) {
        class_2960 id = DimensionHelper.GetID(this.field_6002.method_8597(), this.field_6002.method_30349());
        // The original computation is cancelled only for configured dimensions, through
        // setReturnValue.
        if (GravityConfig.GRAVITY_MAP_DIMTYPE.containsKey(id)) {
            double grav = GravityConfig.GRAVITY_MAP_DIMTYPE.get(id);

            // Example: 20 blocks at gravity 0.5 and multiplier 1 gives 20*0.5*0.5-1.5 = 3.5, cast down to 3.
            double damage = ((fallDistance * grav * 0.5d) - 1.5d) * damageMultiplier ;
            // With a positive multiplier the result is zero or below while fallDistance*grav is at
            // most 3, so at factor 0.5 falls of up to 6 blocks do no damage.
            if (damage < 0.d) damage = 0.0d ;
            info.setReturnValue((int)damage);
        }
    }

}
