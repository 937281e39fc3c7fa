/*
 * Ties an episode row's view to the play and locked-episode callbacks its click listener needs.
 * The constructor rejects a null callback through the Kotlin null check and stores the concrete
 * callback objects under their Function1 and Function0 types.
 */
package app.dalvalix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onPlayEpisodeClick;
    public final Function0 onLockedEpisodeClick;

    public EpisodeViewHolder(View view, RadioShowDetailsCallbacks onPlayEpisodeClick, RadioShowDetailsActions onLockedEpisodeClick) {
        super(view);
        Intrinsics.checkNotNullParameter(onPlayEpisodeClick, "onPlayEpisodeClick");
        Intrinsics.checkNotNullParameter(onLockedEpisodeClick, "onLockedEpisodeClick");
        this.onPlayEpisodeClick = onPlayEpisodeClick;
        this.onLockedEpisodeClick = onLockedEpisodeClick;
    }
}
