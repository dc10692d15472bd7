package net.minecraft;

// Stand-in for Minecraft's GameRenderer, with the default field of view.
public class class_757 {
    /**
     * Fixed at 70 here; Minecraft computes it from options, camera and tick delta.
     */
    public double getFov() {
        return 70.0;
    }
}
