package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.*;

import net.minecraft.class_304;

// Stand-in for Fabric API's KeyBindingHelper: keeps each binding where the game presses it.
public class KeyBindingHelper {
    public static final List<class_304> KEYS = new ArrayList<>();

    /**
     * No duplicate check here; Fabric API throws on a second binding with the same name.
     */
    public static class_304 registerKeyBinding(class_304 binding) {
        KEYS.add(binding);
        return binding;
    }
}
