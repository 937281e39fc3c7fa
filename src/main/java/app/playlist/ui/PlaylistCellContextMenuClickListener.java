/*
 * A click listener for a playlist cell's context menu. The index given at construction picks one
 * of four actions on the menu's PlaylistContextViewModel: toggle playback, record an upsell source
 * and navigate, open the current playlist, or share the loaded playlist. The view model is fetched
 * from the menu when the click happens, not at construction.
 */
package app.playlist.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.session3.ChannelSortState;
import app.analytics.UpsellSource;
import catalog.Playlist;
import app.actions.ToggleAction;
import app.navigation.AccountNavigation;
import app.playlist2.PlaylistContextViewModel;
import app.playlist2.PlaylistPlaybackToggler;
import app.share.ShareLauncher;

import com.obrezo.app.ui.playlistBrowsing.PlaylistCellContextMenu;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaylistCellContextMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistCellContextMenu menu;

    public PlaylistCellContextMenuClickListener(PlaylistCellContextMenu playlistCellContextMenu, int action) {
        this.action = action;
        this.menu = playlistCellContextMenu;
    }

    @Override
    public final void onClick(View view) {
        PlaylistCellContextMenu playlistCellContextMenu = this.menu;
        switch (this.action) {
            case 0:
                {
                    PlaylistContextViewModel viewModel = playlistCellContextMenu.getViewModel();
                    // The toggle runs in viewModelScope, so it is not tied to the menu's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistPlaybackToggler(viewModel, null));
                    return;
                }
            case 1:
                {
                    PlaylistContextViewModel viewModel = playlistCellContextMenu.getViewModel();
                    ChannelSortState analyticsUseCase = viewModel.channelSortState;
                    // The source PLAYLIST_CONTEXT_MENU is tracked before navigating, and the
                    // destination receives no arguments.
                    analyticsUseCase.track(UpsellSource.PLAYLIST_CONTEXT_MENU);
                    AccountNavigation navigation = viewModel.accountNavigation;
                    navigation.navigateWithArgs(navigation.getNavController, 2131427434, null);
                    return;
                }
            case 2:
                {
                    PlaylistContextViewModel viewModel = playlistCellContextMenu.getViewModel();
                    Long playlistId = viewModel.currentPlaylistId;
                    // If the view model has no current playlist ID, this click does nothing.
                    if (playlistId != null) {
                        long longValue = playlistId.longValue();
                        AccountNavigation navigation = viewModel.accountNavigation;
                        Bundle bundle = new Bundle();
                        bundle.putLong("playlistId", longValue);
                        // The slug is left null and play is false, so the destination is given
                        // only the ID, with play off.
                        bundle.putString("playlistSlug", null);
                        bundle.putBoolean("play", false);
                        ToggleAction.navigate(navigation, navigation.getNavController, 2131427465, bundle);
                    }
                    return;
                }
            default:
                {
                    PlaylistContextViewModel viewModel = playlistCellContextMenu.getViewModel();
                    Playlist playlist = viewModel.loadedPlaylist;
                    // Any index other than 0 to 2 lands here. Nothing happens until a playlist has
                    // loaded; then the share is started before the back stack is popped.
                    if (playlist != null) {
                        ShareLauncher shareLauncher = viewModel.shareLauncher;
                        shareLauncher.sharePlaylist(playlist);
                        AccountNavigation navigation = viewModel.accountNavigation;
                        navigation.getNavController.popBackStack();
                    }
                    return;
                }
        }
    }
}
