/*
 * Rewrites the texture id at the start of every bindTexture call. When the id equals the vanilla
 * moon, sun or cloud id and TextureSwapperConfig has an entry for the player's current dimension
 * type, the configured texture is bound instead.
 */
package prinemex.mixin;

import prinemex.AgapeDimExtraClient;
import prinemex.DimensionHelper;
import prinemex.TextureSwapperConfig;

import net.minecraft.class_1060;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1060.class)
public abstract class TextureManagerAccessor {
    /**
     * Because the argument is changed at the head, the rest of the method works with the returned
     * id.
     */
    @ModifyVariable(
            at=@At("HEAD"),
            method = "bindTexture(Lnet/minecraft/util/Identifier;)V"
    )
    private class_2960 onSwapTexture(class_2960 id) {

        if (id.method_12833(TextureSwapperConfig.vanilla_moon) == 0) {
            // Uses the client player's world, so this path needs a player to exist and passes the
            // client world's registry manager to the id cache.
            class_2960 dimid = DimensionHelper.GetID(AgapeDimExtraClient.client.field_1724.field_6002.method_8597(), AgapeDimExtraClient.client.field_1724.field_6002.method_30349());
            // With no entry for this dimension type, the original id is kept.
            if (TextureSwapperConfig.moon_by_dim.containsKey(dimid)) return TextureSwapperConfig.moon_by_dim.get(dimid);
            return id ;
        }

        if (id.method_12833(TextureSwapperConfig.vanilla_sun) == 0) {
            class_2960 dimid = DimensionHelper.GetID(AgapeDimExtraClient.client.field_1724.field_6002.method_8597(), AgapeDimExtraClient.client.field_1724.field_6002.method_30349());
            if (TextureSwapperConfig.sun_by_dim.containsKey(dimid)) return TextureSwapperConfig.sun_by_dim.get(dimid);
            return id ;
        }

        if (id.method_12833(TextureSwapperConfig.vanilla_clouds) == 0) {
            class_2960 dimid = DimensionHelper.GetID(AgapeDimExtraClient.client.field_1724.field_6002.method_8597(), AgapeDimExtraClient.client.field_1724.field_6002.method_30349());
            if (TextureSwapperConfig.clouds_by_dim.containsKey(dimid)) return TextureSwapperConfig.clouds_by_dim.get(dimid);
            return id ;
        }

        // Ids other than the three vanilla ones pass through after three comparisons, without any
        // dimension lookup.
        return id ;
    }
}
