/*
 * Row lambda for the results interval. From a lazy-item scope, an index, the Composer and change
 * bits, it looks up items at that index and draws a SearchResultRow whose click calls onItemClick
 * with that item. The two cases differ only in the group key, the flag passed to SearchResultRow
 * (8 or 0) and the tag on the SearchItemAction.
 */
package app.ui.search;

import app.search.ResultItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import app.di2.SearchUtilKt;

import java.util.List;

public final class SearchResultsListContent extends Lambda implements Function4 {
    public final Function1 onItemClick;
    public final int switchingField;
    public final List items;

    public SearchResultsListContent(int switchingField, Function1 onItemClick, List items) {
        super(4);
        this.switchingField = switchingField;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchingField) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    // Worked skip test: changed 128 with scope and index unchanged gives 128 | 2 |
                    // 16 = 146, which matches, so the row may be skipped; changed 0 gives 18, and
                    // the row is always drawn.
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When the caller left the scope bits unset, the Composer is asked instead: 4
                    // if the scope changed, 2 if not.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Skip recomposition when scope and index are unchanged
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index must be below items.size(); the builder sizes the interval
                        // from the same list.
                        ResultItem item = (ResultItem) this.items.get(index);
                        composer.startReplaceGroup(-1169681533);
                        // A new action is made on each composition, capturing this row's item.
                        SearchUtilKt.SearchResultRow(item, new SearchItemAction(this.onItemClick, item, 0), composer, 8);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ResultItem item = (ResultItem) this.items.get(index);
                        composer.startReplaceGroup(-1896892682);
                        // Same as case 0 apart from the group key, flag 0 and action tag 1.
                        SearchUtilKt.SearchResultRow(item, new SearchItemAction(this.onItemClick, item, 1), composer, 0);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
