/*
 * Immutable skip ruleset: listener type, window unit, window length, skip limit, territory list,
 * optional remaining count and optional expiry. withSkipsRemaining builds a copy that differs only
 * in the remaining count. equals and hashCode cover all seven fields, so two rulesets differing
 * only in skipsRemaining are not equal.
 */
package app.skip.model;

import java.util.List;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class SkipRuleset {
    public final DateTime expiresAt;
    public final int limit;
    public final ListenerType listenerType;
    /**
     * This may be null. In that case equals matches only another null and the hash adds 0.
     */
    public final Integer skipsRemaining;
    public final List territories;
    public final SkipRulesetKind unit;
    public final int windowDuration;

    public SkipRuleset(ListenerType listenerType, SkipRulesetKind skipRulesetKind, int windowDuration, int limit, List list, Integer num, DateTime dateTime) {
        // Only territories is null-checked here, and listenerType and unit are not. hashCode calls
        // hashCode on all three unguarded, so all three must be non-null for hashing.
        Intrinsics.checkNotNullParameter(list, "territories");
        this.listenerType = listenerType;
        this.unit = skipRulesetKind;
        this.windowDuration = windowDuration;
        this.limit = limit;
        this.territories = list;
        this.skipsRemaining = num;
        this.expiresAt = dateTime;
    }

    /**
     * Builds the copy by reading every field of the given ruleset and passing them to the
     * constructor unchanged except skipsRemaining. The territories list and expiresAt reference
     * are shared with the source, not duplicated. Passing null for num gives a ruleset with no
     * remaining count.
     */
    public static SkipRuleset withSkipsRemaining(SkipRuleset skipRuleset, Integer num) {
        ListenerType listenerType = skipRuleset.listenerType;
        SkipRulesetKind skipRulesetKind = skipRuleset.unit;
        int windowDuration = skipRuleset.windowDuration;
        int limit = skipRuleset.limit;
        List list = skipRuleset.territories;
        DateTime dateTime = skipRuleset.expiresAt;
        skipRuleset.getClass();
        // These checks make the copy fail before construction if the source holds a null
        // listenerType, unit or territories.
        Intrinsics.checkNotNullParameter(listenerType, "listenerType");
        Intrinsics.checkNotNullParameter(skipRulesetKind, "unit");
        Intrinsics.checkNotNullParameter(list, "territories");
        return new SkipRuleset(listenerType, skipRulesetKind, windowDuration, limit, list, num, dateTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipRuleset)) {
            return false;
        }
        SkipRuleset skipRuleset = (SkipRuleset) obj;
        return this.listenerType == skipRuleset.listenerType && this.unit == skipRuleset.unit && this.windowDuration == skipRuleset.windowDuration && this.limit == skipRuleset.limit && Intrinsics.areEqual(this.territories, skipRuleset.territories) && Intrinsics.areEqual(this.skipsRemaining, skipRuleset.skipsRemaining) && Intrinsics.areEqual(this.expiresAt, skipRuleset.expiresAt);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the same order as equals compares them: listenerType, unit,
        // windowDuration, limit, territories, then the nullable skipsRemaining and expiresAt,
        // which each add 0 when null. The territories hash comes from the List's own hashCode, so
        // it depends on element order.
        int typeHash = (this.unit.hashCode() + (this.listenerType.hashCode() * 31)) * 31;
        int duration = this.windowDuration;
        int territoriesHash = (this.territories.hashCode() + ((((typeHash + duration) * 31) + this.limit) * 31)) * 31;
        Integer num = this.skipsRemaining;
        int skipsHash = (territoriesHash + (num == null ? 0 : num.hashCode())) * 31;
        DateTime dateTime = this.expiresAt;
        return skipsHash + (dateTime != null ? dateTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SkipRuleset(listenerType=" + this.listenerType + ", unit=" + this.unit + ", windowDuration=" + this.windowDuration + ", limit=" + this.limit + ", territories=" + this.territories + ", skipsRemaining=" + this.skipsRemaining + ", expiresAt=" + this.expiresAt + ")";
    }
}
