/*
 * SkipRuleset subtype wrapping a list, with equality and hash taken from the list's contents and a
 * toString labelled "Subscriptions(list=...)".
 */
package app.premium;

import java.util.ArrayList;
import java.util.List;

import app.core2.CodeUtils;

public final class SubscriptionsState extends SkipRuleset {
    public final List list;

    public SubscriptionsState(ArrayList arrayList) {
        // The list is stored as passed, not copied, so later changes to it show through equals and
        // hashCode.
        this.list = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionsState)) {
            return false;
        }
        SubscriptionsState subscriptionsState = (SubscriptionsState) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.list, subscriptionsState.list)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null list, whereas equals uses the null-safe areEqual.
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return CodeUtils.appendList(new StringBuilder("Subscriptions(list="), this.list, ")");
    }
}
