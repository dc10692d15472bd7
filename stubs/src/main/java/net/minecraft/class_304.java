package net.minecraft;

// Stand-in for Minecraft's KeyBinding.
public class class_304 {
    public final int code;
    private boolean pressed;

    /**
     * Ignores name, type and category, which Minecraft's KeyBinding keeps and registers.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
