/*
 * Wraps a callback that takes a search tab's type: invoke receives a TabItem and passes its
 * tabType to the wrapped function, returning Unit. Only case 6 is handled; any other switching
 * value throws.
 */
package tabs;

import app.search.TabItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a search filter tab (case 6), handed on as the tab's filter. */
public final class TabSelectedLambda extends Lambda implements Function1 {
    public final int switchingField;
    public final Function1 $onTabSelected;

    public TabSelectedLambda(int switchingField, Function1 onTabSelected) {
        super(1);
        this.switchingField = switchingField;
        this.$onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 6:
                // An argument that is not a TabItem fails here with a ClassCastException before
                // the callback runs.
                this.$onTabSelected.invoke(((TabItem) obj).tabType);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No tab action for case " + this.switchingField);
        }
    }
}
