package io.wispforest.owo.config;

import java.lang.invoke.*;

// Replacement for owo-lib's Option: one field of the wrapper's current model, saved on each set.
public class Option<T> {
    private final ConfigWrapper<?> wrapper;
    private final VarHandle field;

    Option(ConfigWrapper<?> wrapper, Key key) {
        this.wrapper = wrapper;
        try {
            this.field = MethodHandles.lookup().unreflectVarHandle(wrapper.instance.getClass().getField(key.name()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public T value() {
        return (T) field.get(wrapper.instance);
    }

    public void set(T value) {
        field.set(wrapper.instance, value);
        wrapper.save();
    }

    /**
     * One flat field name; owo-lib's Key is a path of names that reaches nested fields.
     */
    public record Key(String name) {}
}
