package net.minecraft;

// Stand-in for Minecraft's GameOptions.
public class class_315 {
    /**
     * Starts fixed at 0.5; Minecraft's GameOptions reads it from options.txt.
     */
    private final class_7172<Double> mouseSensitivity = new class_7172<>(0.5);

    public class_7172<Double> getMouseSensitivity() {
        return mouseSensitivity;
    }
}
