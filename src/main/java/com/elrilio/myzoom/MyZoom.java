package com.elrilio.myzoom;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

// Объявление класса мода, реализующего интерфейс ClientModInitializer для инициализации на клиенте
public class MyZoom implements ClientModInitializer {
    // Статическая переменная для хранения привязки клавиши к масштабированию
    public static class_304 zoomKeyBinding;
    // Статическая переменная для доступа к конфигурации мода
    public static final MyZoomConfig CONFIG = MyZoomConfig.createAndLoad();

    // Метод, вызываемый при инициализации мода на клиенте
    @Override
    public void onInitializeClient() {
        // Регистрация привязки клавиши "Z" для функции масштабирования
        zoomKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.MyZoom.Zoom",                // Идентификатор привязки
                class_3675.class_307.field_1668,   // Тип ввода (клавиша)
                90,                                // Код клавиши (Z)
                "category.MyZoom"                  // Категория в настройках управления
        ));
    }
}
