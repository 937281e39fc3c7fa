/*
 * Lambda with two unrelated jobs that share five generic fields, chosen by the constructor. The
 * list constructor sets mode 0: invoked on a LazyColumn's interval content, it adds one interval
 * with a row per list item and then a footer item. The back-stack constructor sets mode 1: invoked
 * with a NavBackStackEntry, it marks two shared boolean refs and pops that entry from the
 * NavController.
 */
package app.pullrefresh;

import app.ads2.ContentSlot;
import app.callbacks.BoundUnaryReference;
import app.episodes.EpisodeClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class LazyListBuilder extends Lambda implements Function1 {
    // 0 fills the track list, 1 pops a back stack entry
    public final int mode;
    /**
     * In mode 0, first to fourth hold the list, ContentSlot, BoundUnaryReference and
     * EpisodeClickHandler. In mode 1 they hold the two BooleanRefs, the NavController and the
     * ArrayDeque. flag is the list flag in mode 0 and saveState in mode 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public LazyListBuilder(Ref.BooleanRef poppedRef, Ref.BooleanRef receivedPopRef, NavController navController, boolean saveState, ArrayDeque savedState) {
        super(1);
        this.mode = 1;
        this.first = poppedRef;
        this.second = receivedPopRef;
        this.third = navController;
        this.flag = saveState;
        this.fourth = savedState;
    }

    public LazyListBuilder(List list, boolean z, ContentSlot contentSlot, BoundUnaryReference boundUnaryReference, EpisodeClickHandler episodeClickHandler) {
        super(1);
        this.mode = 0;
        this.first = list;
        this.flag = z;
        this.second = contentSlot;
        this.third = boundUnaryReference;
        this.fourth = episodeClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LazyListIntervalContent lazyColumn = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List items = (List) this.first;
                int size = items.size();
                F0.S_2 key = new F0.S_2(items, 3);
                F0.S_2 contentType = new F0.S_2(items, 4);
                LazyListItems itemContent = new LazyListItems(items, (ContentSlot) this.second, (BoundUnaryReference) this.third, (EpisodeClickHandler) this.fourth);
                androidx.compose.runtime.internal.ComposableLambda itemLambda = new androidx.compose.runtime.internal.ComposableLambda(-632812321, itemContent, true);
                LazyListInterval interval = new LazyListInterval(key, contentType, itemLambda);
                // The interval's count is the list size at this moment, so rows are requested only
                // for indexes 0 to size minus 1. With an empty list no rows appear.
                lazyColumn.getIntervals().addInterval(size, interval);
                boolean showLoading = this.flag;
                Boolean footerKey = showLoading;
                ButtonContent footer = new ButtonContent(showLoading, 0);
                // The footer is added after the rows whatever the flag is. ButtonContent mode 0
                // draws its placeholder only while the flag is true.
                app.args.BundleArgs.n(lazyColumn, footerKey, null, new androidx.compose.runtime.internal.ComposableLambda(-1038297230, footer, true), 2);
                return Unit.INSTANCE;
            }
            default: {
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((Ref.BooleanRef) this.first).element = true;
                ((Ref.BooleanRef) this.second).element = true;
                boolean saveState = this.flag;
                ArrayDeque savedState = (ArrayDeque) this.fourth;
                ((NavController) this.third).popEntryFromBackStack(entry, saveState, savedState);
                return Unit.INSTANCE;
            }
        }
    }
}
