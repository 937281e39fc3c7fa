/*
 * Pairs an advertising ID, which may be null, with the limit-ad-tracking flag, and gives the pair
 * value equality, hashing and a readable toString.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {
    public final String id;
    public final boolean isLimitAdTrackingEnabled;

    public AdInfo(String id, boolean isLimitAdTrackingEnabled) {
        this.id = id;
        this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo = (AdInfo) obj;
        if (!Intrinsics.areEqual(this.id, adInfo.id)) {
            return false;
        }
        if (this.isLimitAdTrackingEnabled != adInfo.isLimitAdTrackingEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int idHash = 0;
        if (str != null) {
            idHash = str.hashCode();
        }
        // Uses the standard Boolean hash values, 1231 for true and 1237 for false. A null id
        // hashes as 0, so a null id with the flag off gives 0 * 31 + 1237 = 1237.
        return (idHash * 31) + (this.isLimitAdTrackingEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AdInfo(id=" + this.id + ", isLimitAdTrackingEnabled=" + this.isLimitAdTrackingEnabled + ")";
    }
}
