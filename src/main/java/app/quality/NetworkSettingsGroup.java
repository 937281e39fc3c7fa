/*
 * Named group of settings with a key, compared by key, name and list contents.
 */
package app.quality;

import app.core2.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class NetworkSettingsGroup {

    public final String key;

    public final String name;

    /**
     * Holds the caller's ArrayList itself, not a copy, so later changes to that list change this
     * group's equality and hash.
     */
    public final List settings;

    public NetworkSettingsGroup(String key, String name, ArrayList settings) {
        this.key = key;
        this.name = name;
        this.settings = settings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkSettingsGroup) {
            NetworkSettingsGroup networkSettingsGroup = (NetworkSettingsGroup) obj;
            return Intrinsics.areEqual(this.key, networkSettingsGroup.key) && Intrinsics.areEqual(this.name, networkSettingsGroup.name) && Intrinsics.areEqual(this.settings, networkSettingsGroup.settings);
        }
        return false;
    }

    public final int hashCode() {
        // The key's hash times 31 is folded with name through HashUtils.combine, then the list's
        // hash is added. List.hashCode depends on element order, so the same settings in another
        // order hash differently.
        return this.settings.hashCode() + HashUtils.combine(this.key.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NetworkSettingsGroup(key=");
        builder.append(this.key);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", settings=");
        return CodeUtils.appendList(builder, this.settings, ")");
    }
}
