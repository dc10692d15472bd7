package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import io.wispforest.owo.config.annotation.Config;

import java.io.*;
import java.nio.file.*;
import java.util.function.Consumer;

// Replacement for owo-lib's ConfigWrapper: keeps the model in config/<name>.json5 through Jankson.
public abstract class ConfigWrapper<C> {
    private final Class<C> modelClass;
    private final Jankson jankson;
    private final Path path;
    C instance;

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
        var builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.modelClass = modelClass;
        this.jankson = builder.build();
        this.path = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
        this.instance = jankson.fromJson(new JsonObject(), modelClass);
    }

    public void load() {
        try {
            if (Files.exists(path)) {
                instance = jankson.fromJson(Files.readString(path), modelClass);
            }
        } catch (Exception e) {
            System.err.println("Keeping the defaults, as " + path + " can't be read: " + e);
        }
        save();
    }

    void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(instance).toJson(true, true));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a new Option on every call, whereas owo-lib looks up the Option it made for that key
     * when the wrapper was built.
     */
    protected <T> Option<T> optionForKey(Option.Key key) {
        return new Option<>(this, key);
    }
}
