// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: the set of keys a profile is identified
// by (IdentitySet), under the names the callers use. Only the known identity keys are kept.
package com.clevertap.android.sdk.login;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IdentitySet {
    private static final List<String> ALL_IDENTITY_KEYS = Arrays.asList("Identity", "Email", "Phone");

    private final String[] keys;

    public IdentitySet(String[] keys) {
        List<String> known = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                String trimmed = key.trim();
                if (ALL_IDENTITY_KEYS.contains(trimmed) && !known.contains(trimmed)) {
                    known.add(trimmed);
                }
            }
        }
        this.keys = known.toArray(new String[0]);
    }

    public String[] getKeys() {
        return keys;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentitySet
                && new java.util.HashSet<>(Arrays.asList(keys)).equals(new java.util.HashSet<>(Arrays.asList(((IdentitySet) other).keys)));
    }

    @Override
    public int hashCode() {
        return new java.util.HashSet<>(Arrays.asList(keys)).hashCode();
    }

    @Override
    public String toString() {
        return String.join(",", keys);
    }
}
