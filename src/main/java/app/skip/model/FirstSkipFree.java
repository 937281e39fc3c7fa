/*
 * Immutable SkipDecision holding the skip limit, window length, window kind and a flag for whether
 * more skips remain. equals, hashCode and toString each cover all four fields.
 */
package app.skip.model;

public final class FirstSkipFree extends SkipDecision {
    public final boolean moreSkipsAvailable;
    public final int skipLimit;
    public final int skipWindowDuration;
    public final SkipRulesetKind skipWindow;

    public FirstSkipFree(int skipLimit, int skipWindowDuration, SkipRulesetKind skipRulesetKind, boolean moreSkipsAvailable) {
        this.skipLimit = skipLimit;
        this.skipWindowDuration = skipWindowDuration;
        this.skipWindow = skipRulesetKind;
        this.moreSkipsAvailable = moreSkipsAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstSkipFree)) {
            return false;
        }
        FirstSkipFree firstSkipFree = (FirstSkipFree) obj;
        // skipWindow is compared with == rather than equals, so two instances are equal only if
        // they hold the identical SkipRulesetKind reference.
        return this.skipLimit == firstSkipFree.skipLimit && this.skipWindowDuration == firstSkipFree.skipWindowDuration && this.skipWindow == firstSkipFree.skipWindow && this.moreSkipsAvailable == firstSkipFree.moreSkipsAvailable;
    }

    @Override
    public final int hashCode() {
        // This calls skipWindow.hashCode() with no null guard, so hashing needs a non-null
        // skipWindow. For example, skipLimit 3 and skipWindowDuration 1 give (3*31+1)*31 = 2914.
        // The window's hash is added to that, the sum is multiplied by 31, and 1231 is added if
        // more skips are available.
        return ((this.skipWindow.hashCode() + (((this.skipLimit * 31) + this.skipWindowDuration) * 31)) * 31) + (this.moreSkipsAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FirstSkipFree(skipLimit=" + this.skipLimit + ", skipWindowDuration=" + this.skipWindowDuration + ", skipWindow=" + this.skipWindow + ", moreSkipsAvailable=" + this.moreSkipsAvailable + ")";
    }
}
