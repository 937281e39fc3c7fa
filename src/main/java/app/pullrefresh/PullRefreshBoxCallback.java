/*
 * Restart body for TrackListUtilsKt.pullRefreshBox. When Compose recomposes that scope, it calls
 * pullRefreshBox again with the values captured at construction and the recorded changed flags.
 * The function-typed fields are cast back to the concrete types the constructor takes, and these
 * final fields are set only there, so the casts hold.
 */
package app.pullrefresh;

import app.ads2.ContentSlot;
import app.callbacks.BoundUnaryReference;
import app.episodes.EpisodeClickHandler;
import app.ui.tracks.TrackListUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import viewmodel.ContentState;
import viewmodel.PagingState;

public final class PullRefreshBoxCallback extends Lambda implements Function2 {
    public final PagingState $pagingState;
    public final ContentState $contentState;
    public final PullRefreshState $pullState;
    public final F.B_2 $listState;
    public final Function0 $loadingContent;
    public final Function1 $onSelect;
    public final Function1 $onClick;
    public final Function0 $listContent;
    /**
     * Changed flags of the original pullRefreshBox call. Bit 0 is forced on and the result passed
     * through updateChangedFlags, giving the flags of the restarted call.
     */
    public final int $changed;

    public PullRefreshBoxCallback(PagingState pagingState, ContentState contentState, PullRefreshState pullState, F.B_2 listState, ContentSlot loadingContent, BoundUnaryReference onSelect, EpisodeClickHandler onClick, ContentSlot listContent, int i) {
        super(2);
        this.$pagingState = pagingState;
        this.$contentState = contentState;
        this.$pullState = pullState;
        this.$listState = listState;
        this.$loadingContent = loadingContent;
        this.$onSelect = onSelect;
        this.$onClick = onClick;
        this.$listContent = listContent;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ContentSlot loadingContent = (ContentSlot) this.$loadingContent;
        BoundUnaryReference onSelect = (BoundUnaryReference) this.$onSelect;
        EpisodeClickHandler onClick = (EpisodeClickHandler) this.$onClick;
        ContentSlot listContent = (ContentSlot) this.$listContent;
        // The argument order differs from the constructor: paging and content state first, then
        // pull state, list state, the loading slot, both click handlers and the list slot.
        TrackListUtilsKt.pullRefreshBox(this.$pagingState, this.$contentState, this.$pullState, this.$listState, loadingContent, onSelect, onClick, listContent, composer, changed);
        return Unit.INSTANCE;
    }
}
