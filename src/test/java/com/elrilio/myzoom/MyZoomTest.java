/*
 * Checks that settings persist and that zooming while z is held eases back out after release.
 */
package com.elrilio.myzoom;

import static org.junit.Assert.assertEquals;

import java.util.List;
import net.fabricmc.loader.Launcher;
import org.junit.Test;

public class MyZoomTest {
    @Test
    public void settingsAreSavedAndReadBack() {
        // Each read loads a new wrapper, so it passes only if the setters saved.
        MyZoomConfig.createAndLoad().ZoomMultiplier(6);
        MyZoomConfig.createAndLoad().SmoothingZoom(3);
        assertEquals(6, MyZoomConfig.createAndLoad().ZoomMultiplier());
        assertEquals(3, MyZoomConfig.createAndLoad().SmoothingZoom());
    }

    @Test
    public void zIsHeldThenReleased() throws Exception {
        MyZoom.CONFIG.ZoomMultiplier(2);
        MyZoom.CONFIG.SmoothingZoom(2);
        // After release the fov is still below 70, the renderer's base value.
        assertEquals(List.of("fov 38.888888888888886 sensitivity 0.35", "fov 60.344827586206904 sensitivity 0.5"),
                Launcher.launch("z", "x"));
    }
}
