package com.elrilio.myzoom.mixin;

import com.elrilio.myzoom.MyZoom;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Аннотация Mixin указывает, что этот класс изменяет поведение класса GameRenderer
@Mixin(class_757.class)
public class Fov {
    // Переменная для хранения целевого множителя FOV
    private double targetMultiplier = 1.0;
    // Переменная для хранения текущего множителя FOV
    private double currentMultiplier = 1.0;

    // Аннотация Inject для вставки кода в метод getFov, который выполнится в конце метода
    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void onGetFov(CallbackInfoReturnable<Double> cir) {
        // Проверка, зажата ли клавиша масштабирования
        if (MyZoom.zoomKeyBinding.method_1434()) {
            // Если клавиша нажата, целевой множитель устанавливается в значение ZoomMultiplier из конфигурации
            targetMultiplier = MyZoom.CONFIG.ZoomMultiplier();
        } else {
            // Если клавиша не нажата, целевой множитель возвращается к 1.0 (нормальному значению)
            targetMultiplier = 1.0;
        }

        // Плавное изменение текущего множителя FOV в сторону целевого множителя
        currentMultiplier += (targetMultiplier - currentMultiplier) * (1.0 - MyZoom.CONFIG.SmoothingZoom() / 10.0);

        // Получение текущего значения FOV
        double originalFov = cir.getReturnValue();
        // Изменение возвращаемого значения FOV с учетом текущего множителя
        cir.setReturnValue(originalFov / currentMultiplier);
    }
}
