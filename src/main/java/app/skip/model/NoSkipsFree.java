/*
 * Immutable SkipDecision for the state with no skips left. It keeps the limit, window length and
 * window kind, and carries no remaining-skips flag.
 */
package app.skip.model;

import kotlin.jvm.internal.Intrinsics;

public final class NoSkipsFree extends SkipDecision {
    public final int skipLimit;
    public final int skipWindowDuration;
    public final SkipRulesetKind skipWindow;

    public NoSkipsFree(int skipLimit, int skipWindowDuration, SkipRulesetKind skipRulesetKind) {
        // The constructor rejects a null skipWindow up front, which keeps the unguarded
        // skipWindow.hashCode() call below from failing later.
        Intrinsics.checkNotNullParameter(skipRulesetKind, "skipWindow");
        this.skipLimit = skipLimit;
        this.skipWindowDuration = skipWindowDuration;
        this.skipWindow = skipRulesetKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoSkipsFree)) {
            return false;
        }
        NoSkipsFree noSkipsFree = (NoSkipsFree) obj;
        return this.skipLimit == noSkipsFree.skipLimit && this.skipWindowDuration == noSkipsFree.skipWindowDuration && this.skipWindow == noSkipsFree.skipWindow;
    }

    @Override
    public final int hashCode() {
        // The fold ends after skipWindow, with no trailing *31. For example, limit 6 and duration
        // 1 give (6*31+1)*31 = 5797, plus the window's hash.
        return this.skipWindow.hashCode() + (((this.skipLimit * 31) + this.skipWindowDuration) * 31);
    }

    @Override
    public final String toString() {
        return "NoSkipsFree(skipLimit=" + this.skipLimit + ", skipWindowDuration=" + this.skipWindowDuration + ", skipWindow=" + this.skipWindow + ")";
    }
}
