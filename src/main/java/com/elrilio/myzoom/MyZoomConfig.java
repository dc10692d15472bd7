/*
 * Exposes two integer settings, ZoomMultiplier and SmoothingZoom, through an owo ConfigWrapper
 * over MyZoomConfigModel; callers get it from createAndLoad, which builds and loads the wrapper
 * before returning it, and each getter or setter goes through the Option found by its key in Keys.
 */
package com.elrilio.myzoom;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class MyZoomConfig extends ConfigWrapper<MyZoomConfigModel> {

    public final Keys keys = new Keys();

    /**
     * Field initializers run top to bottom, so keys must be declared above these; otherwise
     * optionForKey would receive null.
     */
    private final Option<Integer> ZoomMultiplier = optionForKey(this.keys.ZoomMultiplier);
    private final Option<Integer> SmoothingZoom = optionForKey(this.keys.SmoothingZoom);

    private MyZoomConfig() {
        super(MyZoomConfigModel.class);
    }

    private MyZoomConfig(Consumer<Jankson.Builder> janksonBuilder) {
        super(MyZoomConfigModel.class, janksonBuilder);
    }

    public static MyZoomConfig createAndLoad() {
        var wrapper = new MyZoomConfig();
        // Loading here means callers only ever receive an already loaded wrapper.
        wrapper.load();
        return wrapper;
    }

    public static MyZoomConfig createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new MyZoomConfig(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    public int ZoomMultiplier() {
        return ZoomMultiplier.value();
    }

    public void ZoomMultiplier(int value) {
        ZoomMultiplier.set(value);
    }

    public int SmoothingZoom() {
        return SmoothingZoom.value();
    }

    public void SmoothingZoom(int value) {
        SmoothingZoom.set(value);
    }

    public static class Keys {
        public final Option.Key ZoomMultiplier = new Option.Key("ZoomMultiplier");
        public final Option.Key SmoothingZoom = new Option.Key("SmoothingZoom");
    }
}
