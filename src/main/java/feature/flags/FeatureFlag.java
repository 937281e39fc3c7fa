/*
 * A named boolean flag that equals another only when both name and enabled match.
 */
package feature.flags;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlag {
    public final boolean enabled;
    public final String name;

    public FeatureFlag(String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureFlag)) {
            return false;
        }
        FeatureFlag featureFlag = (FeatureFlag) obj;
        return Intrinsics.areEqual(this.name, featureFlag.name) && this.enabled == featureFlag.enabled;
    }

    public final int hashCode() {
        // For example, a name hash of 10 with enabled true gives 10*31+1 = 311, and with enabled
        // false gives 310.
        return (this.enabled ? 1 : 0) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Printed under the labels GateKeeper and value rather than the field names.
        return "GateKeeper(name=" + this.name + ", value=" + this.enabled + ")";
    }
}
