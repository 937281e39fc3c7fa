/*
 * One click listener serves two kinds of row, chosen by which constructor built it. With a
 * PlaylistActionHolder it runs that holder's primary or secondary callback. With a
 * PlaylistFooterViewHolder it runs one of the footer's two actions. The callback is read from the
 * holder at click time, not when the listener is built. A missing callback makes the click do
 * nothing.
 */
package app.playlist.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the callback. The two kinds of row map this index differently, so the same number
     * can pick different actions.
     */
    public final /* synthetic */ int actionIndex;
    public final /* synthetic */ PlaylistFooterViewHolder holder;
    public final PlaylistActionHolder actionHolder;

    /**
     * Leaves actionHolder null, so onClick takes the footer switch.
     */
    public /* synthetic */ ActionClickListener(PlaylistFooterViewHolder playlistFooterViewHolder, int i) {
        this.actionIndex = i;
        this.holder = playlistFooterViewHolder;
        this.actionHolder = null;
    }

    // The tag rows of the playlists list bind their buttons through the same indexes.
    public ActionClickListener(PlaylistActionHolder playlistActionHolder, int i) {
        this.actionIndex = i;
        this.holder = null;
        this.actionHolder = playlistActionHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A non-null actionHolder means the second constructor was used, so its callbacks win and
        // the footer switch is skipped.
        if (this.actionHolder != null) {
            // Only index 2 selects the secondary callback; 0, 1 and any other value fall to the
            // primary one.
            Function0 action = this.actionIndex == 2 ? this.actionHolder.onSecondaryClick : this.actionHolder.onPrimaryClick;
            if (action != null) {
                action.invoke();
            }
            return;
        }
        // Indexes 0 and 1 both run onFirstAction, and every other index runs onSecondAction, so a
        // footer wired with 0, 1 and 2 has two views sharing one action.
        switch (this.actionIndex) {
            case 0: {
                PlaylistFooterViewHolder playlistFooterViewHolder = this.holder;
                // Fails fast if the listener was built without a footer holder.
                Intrinsics.checkNotNullParameter(playlistFooterViewHolder, "this$0");
                Function0 action = playlistFooterViewHolder.onFirstAction;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
            case 1: {
                PlaylistFooterViewHolder playlistFooterViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(playlistFooterViewHolder, "this$0");
                Function0 action = playlistFooterViewHolder.onFirstAction;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
            default: {
                PlaylistFooterViewHolder playlistFooterViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(playlistFooterViewHolder, "this$0");
                Function0 action = playlistFooterViewHolder.onSecondAction;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
        }
    }
}
