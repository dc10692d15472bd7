package io.wispforest.owo.config.annotation;

import java.lang.annotation.*;

// Replacement for owo-lib's @Config: names the model's file and its wrapper.
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();

    String wrapperName();
}
