/*
 * Zero-argument callback that applies a stored function to a stored ResultItem and returns Unit.
 * SearchResultsListContent builds one per row, so a click reports that row's item.
 */
package app.ui.search;

import app.search.ResultItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SearchItemAction extends Lambda implements Function0 {
    public final int switchingField;
    public final Function1 action;
    public final ResultItem item;

    public SearchItemAction(Function1 action, ResultItem resultItem, int switchingField) {
        super(0);
        this.switchingField = switchingField;
        this.action = action;
        this.item = resultItem;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the 0 or 1 given at construction does not change
        // the result.
        switch (this.switchingField) {
            case 0:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
