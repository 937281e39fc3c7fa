/*
 * Immutable SkipDecision with the same four fields as FirstSkipFree. Because each class's equals
 * checks instanceof against its own class, a FirstSkipPremium never equals a FirstSkipFree with
 * the same values.
 */
package app.skip.model;

public final class FirstSkipPremium extends SkipDecision {
    public final boolean moreSkipsAvailable;
    public final int skipLimit;
    public final int skipWindowDuration;
    public final SkipRulesetKind skipWindow;

    public FirstSkipPremium(int skipLimit, int skipWindowDuration, SkipRulesetKind skipRulesetKind, boolean moreSkipsAvailable) {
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
        if (!(obj instanceof FirstSkipPremium)) {
            return false;
        }
        FirstSkipPremium firstSkipPremium = (FirstSkipPremium) obj;
        // skipWindow is matched by reference identity, while the ints and the flag are matched by
        // value.
        return this.skipLimit == firstSkipPremium.skipLimit && this.skipWindowDuration == firstSkipPremium.skipWindowDuration && this.skipWindow == firstSkipPremium.skipWindow && this.moreSkipsAvailable == firstSkipPremium.moreSkipsAvailable;
    }

    @Override
    public final int hashCode() {
        // This calls skipWindow.hashCode() unguarded, so a null skipWindow makes hashing fail. For
        // example, limit 5 and duration 2 give (5*31+2)*31 = 4867. The window hash is added, the
        // sum is multiplied by 31, and 1237 is added when moreSkipsAvailable is false.
        return ((this.skipWindow.hashCode() + (((this.skipLimit * 31) + this.skipWindowDuration) * 31)) * 31) + (this.moreSkipsAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FirstSkipPremium(skipLimit=" + this.skipLimit + ", skipWindowDuration=" + this.skipWindowDuration + ", skipWindow=" + this.skipWindow + ", moreSkipsAvailable=" + this.moreSkipsAvailable + ")";
    }
}
