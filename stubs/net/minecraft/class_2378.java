// Stand-in for the game's registry; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> values = new HashMap<>();

    /** Registers a value under an id. */
    public static <T> T method_10230(class_2378<T> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        return value;
    }

    /** The value registered under an id, or null. */
    public T method_10223(class_2960 id) {
        return values.get(id);
    }

    /** The key of a registered value; empty for a value that is not registered. */
    public Optional<class_5321<T>> method_29113(T value) {
        for (Map.Entry<class_2960, T> entry : values.entrySet()) {
            if (entry.getValue() == value) return Optional.of(new class_5321<T>(entry.getKey()));
        }
        return Optional.empty();
    }
}
