/*
 * Holds a device identifier string as a value object: two DeviceIds are equal when their id
 * strings are equal, and the hash and text form come from that string.
 */
package app.premium.billing;

import com.mbridge.msdk.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceId {
    public final String id;

    public DeviceId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceId)) {
            return false;
        }
        DeviceId deviceId = (DeviceId) o;
        return Intrinsics.areEqual(this.id, deviceId.id);
    }

    @Override
    public final int hashCode() {
        // A null id throws here, while equals accepts it.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(new StringBuilder("DeviceId(id="), this.id, ")");
    }
}
