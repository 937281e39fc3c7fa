package com.bumptech.glide;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics code's multimap, filed under this name by the shipped code: each name keeps its
 * values in the order they were added (the HTTP request's and response's headers).
 */
public final class g_2 {
    public final HashMap a = new HashMap();

    // The shipped code passes the shrinker's class number; only the multimap (2) comes here.
    public g_2(int kind) {
    }

    /** Every name with each of its values as an entry of its own. */
    public final ArrayList a() {
        ArrayList entries = new ArrayList();
        for (Object item : this.a.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            for (Object value : (List) entry.getValue()) {
                entries.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        return entries;
    }
}
