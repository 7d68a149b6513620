/*
 * Injects at the head of six AttributeMap lookup methods, each checking the shadowed supplier
 * field through one shared helper. When that field is null, the handler sets a fixed return value,
 * which cancels the original body; when it is set, every handler does nothing and the original
 * method runs unchanged.
 */
package com.prirara.mixin;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Returns neutral defaults from attribute lookups when the map has no supplier,
 * instead of letting the original methods dereference it.
 */
@Mixin(AttributeMap.class)
public abstract class AttributeMapMixin {
    @Shadow
    private AttributeSupplier f_22141_;

    private boolean prirara$supplierMissing() {
        return this.f_22141_ == null;
    }

    /**
     * Returning null means callers get no instance instead of a crash, so any caller reached here
     * must tolerate a null result.
     */
    @Inject(method = "getInstance", at = @At("HEAD"), cancellable = true)
    private void prirara$getInstance(Attribute attribute, CallbackInfoReturnable<AttributeInstance> cir) {
        if (this.prirara$supplierMissing()) {
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "hasAttribute", at = @At("HEAD"), cancellable = true)
    private void prirara$hasAttribute(Attribute attribute, CallbackInfoReturnable<Boolean> cir) {
        if (this.prirara$supplierMissing()) {
            // False keeps presence checks consistent with getInstance returning null for the same
            // map.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "hasModifier", at = @At("HEAD"), cancellable = true)
    private void prirara$hasModifier(Attribute attribute, UUID uuid, CallbackInfoReturnable<Boolean> cir) {
        if (this.prirara$supplierMissing()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    private void prirara$getValue(Attribute attribute, CallbackInfoReturnable<Double> cir) {
        if (this.prirara$supplierMissing()) {
            // Zero is used for value, base value and modifier value alike, whatever the
            // attribute's normal default.
            cir.setReturnValue(0.0d);
        }
    }

    @Inject(method = "getBaseValue", at = @At("HEAD"), cancellable = true)
    private void prirara$getBaseValue(Attribute attribute, CallbackInfoReturnable<Double> cir) {
        if (this.prirara$supplierMissing()) {
            cir.setReturnValue(0.0d);
        }
    }

    @Inject(method = "getModifierValue", at = @At("HEAD"), cancellable = true)
    private void prirara$getModifierValue(Attribute attribute, UUID uuid, CallbackInfoReturnable<Double> cir) {
        if (this.prirara$supplierMissing()) {
            cir.setReturnValue(0.0d);
        }
    }
}
