/*
 * Immutable pair of a remaining-skip count and an optional expiry time. Equality and hashing use
 * both fields, and a null expiry counts as a value.
 */
package app.skip.model;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SkipInfo {
    public final DateTime expiresAt;
    public final int skipsRemaining;

    public SkipInfo(int skipsRemaining, DateTime dateTime) {
        this.skipsRemaining = skipsRemaining;
        this.expiresAt = dateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipInfo)) {
            return false;
        }
        SkipInfo skipInfo = (SkipInfo) obj;
        return this.skipsRemaining == skipInfo.skipsRemaining && Intrinsics.areEqual(this.expiresAt, skipInfo.expiresAt);
    }

    @Override
    public final int hashCode() {
        // A null expiresAt contributes 0. For example, 2 skips remaining and no expiry hash to 62.
        return (this.expiresAt == null ? 0 : this.expiresAt.hashCode()) + (this.skipsRemaining * 31);
    }

    @Override
    public final String toString() {
        return "SkipInfo(skipsRemaining=" + this.skipsRemaining + ", expiresAt=" + this.expiresAt + ")";
    }
}
