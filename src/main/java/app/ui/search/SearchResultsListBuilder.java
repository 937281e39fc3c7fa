/*
 * LazyColumn content builder for search results. It adds a spacer item of height 7 at the top,
 * then one interval with an entry per result, then a trailing loading item. Results are drawn by
 * SearchResultsListContent case 0, clicks go to onItemClick, and the loading row's content
 * receives showLoading.
 */
package app.ui.search;

import app.pullrefresh.ButtonContent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

import measure.ContentTypeLambda;


import java.util.List;

public final class SearchResultsListBuilder extends Lambda implements Function1 {
    public final List items;
    public final Function1 onItemClick;
    public final boolean showLoading;

    public SearchResultsListBuilder(List items, Function1 onItemClick, boolean showLoading) {
        super(1);
        this.items = items;
        this.onItemClick = onItemClick;
        this.showLoading = showLoading;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListIntervalContent $this$LazyColumn = (LazyListIntervalContent) obj;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // SearchListItemType.SPACER is the content type, so Compose can reuse compositions between
        // items of the same type.
        $this$LazyColumn.item(null, SearchListItemType.SPACER, SearchItemSpacers.SPACER_7_CONTENT);
        // The interval count is items.size(), so every index given to the row lambda falls within
        // the list; with a null key function, items are keyed by position.
        $this$LazyColumn.intervals.addInterval(this.items.size(), new LazyListInterval(null, new ContentTypeLambda(this.items, 7), new ComposableLambdaImpl(-632812321, new SearchResultsListContent(0, this.onItemClick, this.items), true)));
        $this$LazyColumn.item(null, SearchStateProvider.LOADING_PROVIDER, new ComposableLambdaImpl(-1056923676, new ButtonContent(this.showLoading, 2), true));
        return Unit.INSTANCE;
    }
}
