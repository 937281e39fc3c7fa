/*
 * Content lambda that receives the surrounding padding and lays out the pull-to-refresh screen. It
 * pads a full-size modifier, attaches a nested scroll wired to PullRefreshState's onPull and
 * onRelease, adds the ConditionalModifier transform through ConditionalFactory, and emits a Box
 * node directly. Inside the box, ContentState picks what is drawn: a loading indicator, the track
 * list, or nothing. The refresh indicator is emitted last, so it sits above the content.
 */
package app.pullrefresh;

import app.ads2.ContentSlot;
import app.callbacks.BoundUnaryReference;
import app.core2.LayoutUpdates;
import app.episodes.EpisodeClickHandler;
import app.modifiers.ConditionalFactory;
import app.references.BoundBinaryReference;
import app.ui.pull.PullNestedScroll;
import app.ui.tracks.TrackListLoading;
import app.ui.tracks.TrackListUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import viewmodel.ContentEmpty;
import viewmodel.ContentLoaded;
import viewmodel.ContentLoading;
import viewmodel.ContentState;
import viewmodel.IdleState;
import viewmodel.LoadingState;
import viewmodel.PagingState;
import viewmodel.RefreshingState;

public final class PullRefreshBoxContent extends Lambda implements Function3 {
    public final PullRefreshState $pullState;
    public final PagingState $pagingState;
    public final ContentState $contentState;
    public final Function0 $loadingContent;
    public final F.B_2 $listState;
    public final Function1 $onSelect;
    public final Function1 $onClick;
    public final Function0 $listContent;

    public PullRefreshBoxContent(PullRefreshState pullState, PagingState pagingState, ContentState contentState, ContentSlot loadingContent, F.B_2 listState, BoundUnaryReference onSelect, EpisodeClickHandler onClick, ContentSlot listContent) {
        super(3);
        this.$pullState = pullState;
        this.$pagingState = pagingState;
        this.$contentState = contentState;
        this.$loadingContent = loadingContent;
        this.$listState = listState;
        this.$onSelect = onSelect;
        this.$onClick = onClick;
        this.$listContent = listContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Example: with caller flags 16 and unchanged padding, the dirty flags become 18, and a
        // skipping composer skips the whole body. Changed padding gives 20, so the layout is
        // rebuilt.
        if ((i & 14) == 0) {
            i |= composer.changed(paddingValues) ? 4 : 2;
        }
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
        Modifier paddedModifier = PaddingKt.padding(fillMaxSize, paddingValues);
        PagingState pagingState = this.$pagingState;
        // PullNestedScroll gets an enabled flag that is true only while paging is IdleState.
        // Loading, refreshing and any other paging state hand it false.
        boolean pullEnabled = pagingState instanceof IdleState;
        PullRefreshState pullState = this.$pullState;
        // Bound references to PullRefreshState's onPull and onRelease, each taking and returning a
        // Float as the signature strings show, are handed to PullNestedScroll.
        BoundUnaryReference onPull = new BoundUnaryReference(1, pullState, PullRefreshState.class, "onPull", "onPull$material_release(F)F", 0, 7);
        BoundBinaryReference onRelease = new BoundBinaryReference(2, pullState, PullRefreshState.class, "onRelease", "onRelease$material_release(F)F", 4, 1);
        Modifier nestedScrollModifier = NestedScrollModifierKt.nestedScroll(paddedModifier, new PullNestedScroll(onPull, onRelease, pullEnabled), null);
        ContentState contentState = this.$contentState;
        // isLoading is true only for ContentLoading, the same state that later shows the loading
        // indicator. It goes to ConditionalFactory together with the ConditionalModifier
        // transform.
        boolean isLoading = contentState instanceof ContentLoading;
        ConditionalModifier conditionalModifier = ConditionalModifier.INSTANCE;
        Intrinsics.checkNotNullParameter(nestedScrollModifier, "<this>");
        Modifier boxModifier = ComposedModifierKt.b(nestedScrollModifier, new ConditionalFactory(isLoading, conditionalModifier));

        // Inlined Box layout
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int compoundKeyHash = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        H0.n_2 constructor = H0.i_2.b;
        // The node can only be emitted through an Applier. Otherwise invalidApplier throws and the
        // trailing throw is never reached.
        if (!(composer.applier instanceof Applier)) {
            androidx.compose.runtime.ComposerKt.invalidApplier();
            throw null;
        }
        // This startNode must be matched by the end(true) after the indicator. A new node is
        // created only while inserting; on recomposition the existing node is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Updater.set(H0.i_2.e, composer, measurePolicy);
        androidx.compose.runtime.Updater.set(H0.i_2.d, composer, currentCompositionLocalMap);
        H0.h_2 setCompositeKeyHash = H0.i_2.f;
        // The composite key hash is written on first insertion, or when the remembered value
        // differs from the current hash, so it is not rewritten on every recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
            LayoutUpdates.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
        }
        androidx.compose.runtime.Updater.set(H0.i_2.c, composer, modifierMaterializeModifier);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Each branch has its own replaceable group key, so switching ContentState replaces the
        // previous branch's slots instead of reusing them.
        if (Intrinsics.areEqual(contentState, ContentLoading.INSTANCE)) {
            composer.startReplaceableGroup(1832235403);
            // Loading indicator on a padded full-size modifier, showing the $loadingContent slot.
            TrackListLoading.loadingIndicator(PaddingKt.l(fillMaxSize, 0.0F, 100, 0.0F, 0.0F, 13), (ContentSlot) this.$loadingContent, composer, 6);
            composer.end(false);
        } else if (contentState instanceof ContentLoaded) {
            composer.startReplaceableGroup(1832245089);
            List items = ((ContentLoaded) contentState).items;
            // isLoadingMore is true only for LoadingState, the value ConnectionStateEffect writes
            // before it launches LoadNextPageJob.
            boolean isLoadingMore = pagingState instanceof LoadingState;
            BoundUnaryReference onSelect = (BoundUnaryReference) this.$onSelect;
            EpisodeClickHandler onClick = (EpisodeClickHandler) this.$onClick;
            ContentSlot listContent = (ContentSlot) this.$listContent;
            TrackListUtilsKt.trackList(this.$listState, items, isLoadingMore, onSelect, onClick, listContent, composer, 64);
            composer.end(false);
        } else if (Intrinsics.areEqual(contentState, ContentEmpty.INSTANCE)) {
            composer.startReplaceableGroup(965515038);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(965530848);
            composer.end(false);
        }
        Modifier indicatorModifier = boxScope.a();
        // The indicator shows refreshing only while paging is RefreshingState. end(true) then
        // closes the Box node opened above.
        PullRefreshIndicatorKt.a(pagingState instanceof RefreshingState, this.$pullState, indicatorModifier, 0L, 0L, false, composer, 64);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
