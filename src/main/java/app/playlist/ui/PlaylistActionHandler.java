/*
 * A one-argument callback for the followed-playlists list. The index given at construction decides
 * what happens to a playlist ID: 0 launches playback, 1 marks the playlist as selected, and any
 * other value navigates to a destination with the ID in its arguments.
 */
package app.playlist.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.actions.ToggleAction;
import app.playlist2.FollowedPlaylistsViewModel;
import app.playlist2.PlayPlaylistCoroutine;
import navigation.ChannelSearchState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaylistActionHandler extends Lambda implements Function1 {
    public final int action;
    public final FollowPlaylistsFragment fragment;

    public PlaylistActionHandler(FollowPlaylistsFragment followPlaylistsFragment, int action) {
        super(1);
        this.action = action;
        this.fragment = followPlaylistsFragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.action) {
            case 0:
                {
                    // The argument must be a Number, and its long value is taken as the playlist
                    // ID; any other type throws ClassCastException.
                    long playlistId = ((Number) o).longValue();
                    FollowedPlaylistsViewModel viewModel = this.fragment.getViewModel();
                    // Playback runs in viewModelScope, so it is not tied to the fragment's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayPlaylistCoroutine(viewModel, playlistId, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    long playlistId = ((Number) o).longValue();
                    this.fragment.getViewModel().onPlaylistSelected(playlistId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long playlistId = ((Number) o).longValue();
                    // The cast requires the view model's navigation to be a ChannelSearchState,
                    // which is what FollowPlaylistsFragment.onViewCreated installs.
                    ChannelSearchState navigation = (ChannelSearchState) this.fragment.getViewModel().getNavigation();
                    Bundle bundle = new Bundle();
                    // Only the ID is passed, under the key playlistId.
                    bundle.putLong("playlistId", playlistId);
                    ToggleAction.navigate(navigation, navigation.navController, 2131427468, bundle);
                    return Unit.INSTANCE;
                }
        }
    }
}
