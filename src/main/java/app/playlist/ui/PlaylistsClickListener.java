/*
 * Handles clicks on two info anchors of the faceted playlists screen. Kind 0 shows a dialog whose
 * text includes the view model's loaded count, and any other kind shows a dialog with fixed text.
 * Each dialog is built once, cached on the fragment, and pointed at the clicked view on every
 * click. The view is marked selected while the dialog shows, and a ViewDeselectAction for that
 * view is installed as the dismiss action.
 */
package app.playlist.ui;

import android.view.View;

import app.channels.ui.ViewDeselectAction;
import dialogs.InfoDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsClickListener implements View.OnClickListener {
    public final int kind;
    public final FacetedPlaylistsFragment owner;
    public PlaylistsClickListener(FacetedPlaylistsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        FacetedPlaylistsFragment fragment = this.owner;
        switch (kind) {
            case 0: {
                int left = FacetedPlaylistsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InfoDialogBuilder activeDialog = fragment.sortDialog;
                // Because the dialog is cached, its text keeps the loaded count from the first
                // click; later clicks reuse that text even if the count has changed.
                if (activeDialog == null) {
                    String tooltipText = fragment.getString(2132083092, Integer.valueOf(fragment.getViewModel().loadedCount));
                    Intrinsics.checkNotNullExpressionValue(tooltipText, "getString(...)");
                    activeDialog = fragment.createInfoDialog(tooltipText);
                    fragment.sortDialog = activeDialog;
                }
                Intrinsics.checkNotNull((Object)view);
                // The dismiss action is replaced on each click so that it refers to the view
                // clicked most recently.
                activeDialog.onDismiss = new ViewDeselectAction(view, 1);
                activeDialog.setTarget(view);
                activeDialog.show();
                view.setSelected(true);
                return;
            }
            default: {
                int n = FacetedPlaylistsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                InfoDialogBuilder activeDialog2 = fragment.sortTooltip;
                // Same cache-then-show order as kind 0, but stored in the fragment's sortTooltip
                // field and built from text that takes no arguments.
                if (activeDialog2 == null) {
                    String tooltipText2 = fragment.getString(2132083510);
                    Intrinsics.checkNotNullExpressionValue(tooltipText2, "getString(...)");
                    activeDialog2 = fragment.createInfoDialog(tooltipText2);
                    fragment.sortTooltip = activeDialog2;
                }
                Intrinsics.checkNotNull((Object)view);
                activeDialog2.onDismiss = new ViewDeselectAction(view, 1);
                activeDialog2.setTarget(view);
                activeDialog2.show();
                view.setSelected(true);
                return;
            }
        }
    }
}
