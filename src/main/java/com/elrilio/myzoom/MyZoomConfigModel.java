/*
 * Two integer settings, defaulting to 4 and 5, from which owo-lib generates MyZoomConfig.
 */
package com.elrilio.myzoom;

import io.wispforest.owo.config.annotation.Config;

@Config(name = "myzoom", wrapperName = "MyZoomConfig")
public class MyZoomConfigModel {
    public int ZoomMultiplier = 4;
    public int SmoothingZoom = 5;
}
