/*
 * Cancels two LightTexture methods at their head whenever f_91074_ on the instance from
 * Minecraft.m_91087_() is null. getBrightness then reports full brightness 1.0, and
 * updateLightTexture returns without work, leaving the texture as last updated.
 */
package com.prirara.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.world.level.dimension.DimensionType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Skips light texture work while there is no local player.
 */
@Mixin(LightTexture.class)
public abstract class LightTextureMixin {
    /**
     * Declared static because getBrightness is static, and an injector's static modifier must
     * match its target.
     */
    @Inject(method = "getBrightness", at = @At("HEAD"), cancellable = true)
    private static void prirara$getBrightnessGuard(DimensionType type, int lightLevel, CallbackInfoReturnable<Float> cir) {
        if (Minecraft.m_91087_().f_91074_ == null) {
            cir.setReturnValue(1.0F);
            cir.cancel();
        }
    }

    @Inject(method = "updateLightTexture", at = @At("HEAD"), cancellable = true)
    private void prirara$updateLightTextureGuard(float partialTick, CallbackInfo ci) {
        if (Minecraft.m_91087_().f_91074_ == null) {
            // With no return value to set, cancel alone ends updateLightTexture before any of its
            // work.
            ci.cancel();
        }
    }
}
