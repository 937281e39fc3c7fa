/*
 * Holds one service by key, numeric id and name as a value object; Subscription keeps a list of
 * these.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Service {
    public final String key;
    public final int id;
    public final String name;

    public Service(String key, int id, String name) {
        this.key = key;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Service)) {
            return false;
        }
        Service service = (Service) o;
        // id is a primitive int compared with ==; key and name may be null, and two nulls count as
        // equal.
        return Intrinsics.areEqual(this.key, service.key) && this.id == service.id && Intrinsics.areEqual(this.name, service.name);
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // e.g. key null, id 2 and name null give (0 * 31 + 2) * 31 + 0 = 62.
        int result = ((key == null ? 0 : key.hashCode()) * 31 + this.id) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("Service(key=").append(this.key).append(", id=").append(this.id).append(", name="), this.name, ")");
    }
}
