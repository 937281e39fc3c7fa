// Stand-in for Glide (com.github.bumptech.glide:glide), served only as an AAR: the options a load is
// made with, by key; none is set here, so each reads as its default.
package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    private final Map<String, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        return values.containsKey(key) ? (T) values.get(key) : defaultValue;
    }

    public Options set(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
