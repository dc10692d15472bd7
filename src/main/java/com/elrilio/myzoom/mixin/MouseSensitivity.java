package com.elrilio.myzoom.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.elrilio.myzoom.MyZoom;

import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Toggles the sensitivity option itself on zoom press and release, so the change persists until
 * release restores it.
 */
@Mixin(class_315.class)
public class MouseSensitivity {
    private double originalSensitivity;
    private boolean isZooming;

    // Injecting after the return of getMouseSensitivity method
    @ModifyReturnValue(method = "getMouseSensitivity", at = @At("RETURN"))
    private class_7172<Double> modifyMouseSensitivity(class_7172<Double> original) {
        // The isZooming flag makes the save and divide happen once per press; repeating them every
        // call would compound the division.
        if (MyZoom.zoomKeyBinding.method_1434() && !isZooming) {
            // If zoom was just pressed, save the original sensitivity and set zooming flag
            originalSensitivity = original.method_41753();
            isZooming = true;

            // Calculate the new sensitivity based on the current zoom multiplier
            double sensitivityMultiplier = MyZoom.CONFIG.ZoomMultiplier() / 1.4;
            original.method_41748(original.method_41753() / sensitivityMultiplier);
        } else if (!MyZoom.zoomKeyBinding.method_1434() && isZooming) {
            // If zoom is no longer pressed, reset to the original sensitivity
            isZooming = false;

            original.method_41748(originalSensitivity);
        }

        // Returning original option, which is now modified
        return original;
    }
}
