package app.playlist;

import androidx.lifecycle.ViewModel;

import app.coroutines2.DispatchingCallback;

import premiumnav.DialogNavigation;

import app.di.providers.PurchaseFlowHolder;

import app.playback4.ForwardingAdapter;
import app.playback4.PlaylistUseCases;
import app.playback4.FollowPlaylistUseCase;
import app.provider.ServiceHolder;

import app.player.PlaylistHolder;

import app.share.ShareLauncher;

import app.ui.wrapper.TaggedWrapper;

import usecase.ResetPlaylistPlaybackStatusUseCase;

import catalog.Playlist;

/**
 * Holds playlist state and followed state, each exposed through a second field that points to the
 * same live data.
 */
public final class PlaylistViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData<Playlist> playlistLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData playlistState;
    public final androidx.lifecycle.MutableLiveData followedLiveData;
    public final androidx.lifecycle.MutableLiveData followedState;

    public PlaylistHolder settings;
    public ServiceHolder getPlaylistUseCase;
    public PurchaseFlowHolder followRepository;
    public PlaylistUseCases playlistSource;
    public TaggedWrapper trackRepository;
    public ForwardingAdapter downloadRepository;
    public TaggedWrapper playbackController;
    public ShareLauncher playlistScope;
    public DialogNavigation router;

    public long lastRefreshTime;
    // The end-of-playlist dialog shares the playlist and clears its playback status through these.
    public ShareLauncher shareManager;
    public ResetPlaylistPlaybackStatusUseCase resetPlaylistPlaybackStatusUseCase;
    public final DispatchingCallback refreshAction;
    // The dialog's use cases: its playlist, whether the member follows it, playing it with the
    // player expanded, following and unfollowing it, and the followed playlists' updates.
    public ForwardingAdapter isPlaylistFollowedUseCase;
    public PurchaseFlowHolder playPlaylistAndExpandPlayerUseCase;
    public FollowPlaylistUseCase followPlaylistUseCase;
    public TaggedWrapper onFollowedPlaylistsUpdateUseCase;
    public PlaylistUseCases unfollowPlaylistUseCase;

    public PlaylistViewModel() {
        androidx.lifecycle.MutableLiveData playlistLive = this.playlistLiveData;
        // playlistState and playlistLiveData are the same instance, so a write to one is visible
        // through the other.
        this.playlistState = playlistLive;

        // followedState shares this instance, so values posted by PlaylistSavedCheck are visible
        // through it.
        androidx.lifecycle.MutableLiveData followedLive = new androidx.lifecycle.MutableLiveData();
        this.followedLiveData = followedLive;
        this.followedState = followedLive;

        refreshAction = new DispatchingCallback(this, 5);
    }

    // The dialog's jobs read the playlist's id and the followed playlists' listener under these
    // names: the id is the one the dialog was opened with, and the listener is the refresh of the
    // follow state.
    public final long getPlaylistId() {
        return lastRefreshTime;
    }

    public final DispatchingCallback getFollowedPlaylistsListener() {
        return refreshAction;
    }

    // After playing, the dialog closes through the navigation it was opened with.
    public final DialogNavigation getNavigationRequest() {
        return router;
    }
}
