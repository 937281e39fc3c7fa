/*
 * Per-row content of the track list. For row i it reads the VoteState at that index, draws it with
 * TrackListUtilsKt.playableTrackRow, and then calls S.z_2.c with a padded modifier and a color
 * resource, all inside one replaceable group. Row clicks go through two ForwardActionInvoker
 * instances that are built fresh on each composition.
 */
package app.pullrefresh;

import app.ads2.ContentSlot;
import app.callbacks.BoundUnaryReference;
import app.episodes.EpisodeClickHandler;
import app.ui.availability.ContentAvailabilityFormatter;
import app.ui.tracks.TrackListUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import viewmodel.VoteState;

public final class LazyListItems extends Lambda implements Function4 {
    public final List $items;
    public final Function0 $content;
    public final Function1 $onSelect;
    public final Function1 $onClick;

    public LazyListItems(List list, ContentSlot contentSlot, BoundUnaryReference boundUnaryReference, EpisodeClickHandler episodeClickHandler) {
        super(4);
        this.$items = list;
        this.$content = contentSlot;
        this.$onSelect = boundUnaryReference;
        this.$onClick = episodeClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope $this$items = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // Builds the dirty flags. When the caller has not settled a parameter's bits, the composer
        // is asked whether it changed, giving 4 or 2 for the scope and 32 or 16 for the index.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.changed($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(i) ? 32 : 16;
        }
        // Example: incoming flags 128 with an unchanged scope and index give 128|2|16 = 146, which
        // matches, so a skipping composer reuses the old row. A new index gives 162, masked to
        // 130, so the row is drawn again.
        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VoteState voteState = (VoteState) this.$items.get(i);
        composer.startReplaceableGroup(695771928);
        Function0 onPlay = new ForwardActionInvoker(this.$onSelect, voteState);
        Function0 onResume = new ForwardActionInvoker(voteState, this.$onClick);
        TrackListUtilsKt.playableTrackRow(voteState, onPlay, onResume, this.$content, composer, 8);
        S.z_2.c(PaddingKt.j(Modifier.Companion, 16, 0.0F, 2), 0.0F, ContentAvailabilityFormatter.colorResource(2131100341, composer), composer, 6, 2);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
