/*
 * Immutable SkipDecision for the state with no skips left. It differs from NoSkipsFree only in
 * class, so values from the two are never equal.
 */
package app.skip.model;

import kotlin.jvm.internal.Intrinsics;

public final class NoSkipsPremium extends SkipDecision {
    public final int skipLimit;
    public final int skipWindowDuration;
    public final SkipRulesetKind skipWindow;

    public NoSkipsPremium(int skipLimit, int skipWindowDuration, SkipRulesetKind skipRulesetKind) {
        // Because a null window fails here, at construction, hashCode and equals can rely on
        // skipWindow being present.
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
        if (!(obj instanceof NoSkipsPremium)) {
            return false;
        }
        NoSkipsPremium noSkipsPremium = (NoSkipsPremium) obj;
        return this.skipLimit == noSkipsPremium.skipLimit && this.skipWindowDuration == noSkipsPremium.skipWindowDuration && this.skipWindow == noSkipsPremium.skipWindow;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in declaration order, with skipWindow added last. For example,
        // limit 10 and duration 24 give (10*31+24)*31 = 10354, plus skipWindow's hash.
        return this.skipWindow.hashCode() + (((this.skipLimit * 31) + this.skipWindowDuration) * 31);
    }

    @Override
    public final String toString() {
        return "NoSkipsPremium(skipLimit=" + this.skipLimit + ", skipWindowDuration=" + this.skipWindowDuration + ", skipWindow=" + this.skipWindow + ")";
    }
}
