/*
 * Handles clicks on the playlist end dialog, with the behavior chosen by the action number fixed
 * at construction. Each click fetches the dialog's PlaylistViewModel anew and acts through it.
 * Action 0 registers the view model's refresh action and navigates back, actions 1 and 2 start
 * coroutine jobs in the view model's scope, and the share path reads the current playlist from its
 * live data.
 */
package app.playlist4;

import app.playlist.PlaylistPlayAndExpandJob;
import app.playlist.PlaylistViewModel;
import app.playlist.TogglePlaylistFollowJob;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.share.ShareLauncher;

import app.ui.wrapper.TaggedWrapper;

import catalog.Playlist;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.playlistDetail.PlaylistEndDialog;

import premiumnav.DialogNavigation;

import kotlin.reflect.KProperty;

import app.actions.ToggleAction;

public final class PlaylistEndDialogClickListener implements View.OnClickListener {
    /**
     * Every value other than 0, 1 and 2 takes the share branch.
     */
    public final int action;
    public final PlaylistEndDialog dialog;

    public PlaylistEndDialogClickListener(PlaylistEndDialog playlistEndDialog, int i) {
        this.action = i;
        this.dialog = playlistEndDialog;
    }

    // action 0 closes after refreshing followed playlists, 1 plays, 2 toggles following, any other shares
    @Override
    public final void onClick(View view) {
        PlaylistEndDialog playlistEndDialog = this.dialog;
        switch (this.action) {
            case 0: {
                KProperty[] properties = PlaylistEndDialog.delegatedProperties;
                // The dialog reference is checked non-null before its view model is read; the same
                // check opens every branch.
                Intrinsics.checkNotNullParameter(playlistEndDialog, "this$0");
                PlaylistViewModel viewModel = playlistEndDialog.getViewModel();
                TaggedWrapper taggedWrapper = viewModel.onFollowedPlaylistsUpdateUseCase;
                if (taggedWrapper != null) {
                    // refreshAction is registered before navigating back, so it stays registered
                    // even when the router is missing and no navigation happens.
                    taggedWrapper.addListener(viewModel.refreshAction);
                    DialogNavigation navigationTarget = viewModel.router;
                    if (navigationTarget != null) {
                        ToggleAction.navigateBack(navigationTarget, navigationTarget.navController);
                        return;
                    }
                    return;
                }
                // Reached only when onFollowedPlaylistsUpdateUseCase was never set; the click then
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("onFollowedPlaylistsUpdateUseCase");
                throw null;
            }
            case 1: {
                KProperty[] properties2 = PlaylistEndDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(playlistEndDialog, "this$0");
                PlaylistViewModel viewModel2 = playlistEndDialog.getViewModel();
                // The job runs in viewModelScope with no extra context and default start, so it is
                // scheduled at once and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistPlayAndExpandJob(viewModel2, null));
                return;
            }
            case 2: {
                KProperty[] properties3 = PlaylistEndDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(playlistEndDialog, "this$0");
                PlaylistViewModel viewModel3 = playlistEndDialog.getViewModel();
                // Launched the same way as the play job; each click starts a separate job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePlaylistFollowJob(viewModel3, null));
                return;
            }
            default: {
                KProperty[] properties4 = PlaylistEndDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(playlistEndDialog, "this$0");
                PlaylistViewModel viewModel4 = playlistEndDialog.getViewModel();
                Playlist playlist = (Playlist) viewModel4.playlistLiveData.d();
                // With no playlist in the live data the click does nothing; with a playlist but no
                // shareManager set, it throws.
                if (playlist != null) {
                    ShareLauncher shareLauncher = viewModel4.shareManager;
                    if (shareLauncher != null) {
                        shareLauncher.sharePlaylist(playlist);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shareManager");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
