/*
 * Immutable outcome of a skip attempt: whether it succeeded, whether more skips remain, the limit,
 * the window length and unit, and an optional expiry. Value equality covers all six fields.
 */
package app.skip.model;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class TrySkipResult {
    public final boolean moreSkipsLeft;
    public final boolean skipSuccessful;
    public final int skipLimit;
    public final int skipWindowDuration;
    public final SkipRulesetKind skipUnitWindow;
    public final DateTime expiresAt;

    public TrySkipResult(boolean skipSuccessful, boolean moreSkipsLeft, int skipLimit, int skipWindowDuration, SkipRulesetKind skipUnitWindow, DateTime expiresAt) {
        // Only skipUnitWindow is required to be non-null. expiresAt may be null, and it is
        // compared null-safely in equals and adds 0 to the hash.
        Intrinsics.checkNotNullParameter(skipUnitWindow, "skipUnitWindow");
        this.skipSuccessful = skipSuccessful;
        this.moreSkipsLeft = moreSkipsLeft;
        this.skipLimit = skipLimit;
        this.skipWindowDuration = skipWindowDuration;
        this.skipUnitWindow = skipUnitWindow;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrySkipResult)) {
            return false;
        }
        TrySkipResult trySkipResult = (TrySkipResult) obj;
        return this.skipSuccessful == trySkipResult.skipSuccessful && this.moreSkipsLeft == trySkipResult.moreSkipsLeft && this.skipLimit == trySkipResult.skipLimit && this.skipWindowDuration == trySkipResult.skipWindowDuration && this.skipUnitWindow == trySkipResult.skipUnitWindow && Intrinsics.areEqual(this.expiresAt, trySkipResult.expiresAt);
    }

    @Override
    public final int hashCode() {
        // The two flags use 1231 for true and 1237 for false. For example, a successful skip with
        // none left, limit 6 and duration 1 folds to 1173711615 before the window's hash is added.
        // The following *31 then wraps around in int arithmetic, which is harmless for a hash.
        int windowHash = (this.skipUnitWindow.hashCode() + ((((((((this.skipSuccessful ? 1231 : 1237) * 31) + (this.moreSkipsLeft ? 1231 : 1237)) * 31) + this.skipLimit) * 31) + this.skipWindowDuration) * 31)) * 31;
        DateTime dateTime = this.expiresAt;
        return windowHash + (dateTime == null ? 0 : dateTime.hashCode());
    }

    @Override
    public final String toString() {
        // The fields are copied into locals and appended one by one. The result has the same
        // "Name(field=value, ...)" shape as the other models' toString.
        boolean moreLeft = this.moreSkipsLeft;
        int limit = this.skipLimit;
        int windowDuration = this.skipWindowDuration;
        SkipRulesetKind skipRulesetKind = this.skipUnitWindow;
        DateTime dateTime = this.expiresAt;
        StringBuilder sb = new StringBuilder("TrySkipResult(skipSuccessful=");
        sb.append(this.skipSuccessful);
        sb.append(", moreSkipsLeft=");
        sb.append(moreLeft);
        sb.append(", skipLimit=");
        sb.append(limit);
        sb.append(", skipWindowDuration=");
        sb.append(windowDuration);
        sb.append(", skipUnitWindow=");
        sb.append(skipRulesetKind);
        sb.append(", expiresAt=");
        sb.append(dateTime);
        sb.append(")");
        return sb.toString();
    }
}
