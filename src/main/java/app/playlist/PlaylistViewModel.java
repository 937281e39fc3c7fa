package app.playlist;

import androidx.lifecycle.ViewModel;

import app.coroutines2.DispatchingCallback;

import app.details.PlaylistDetailsHolder;

import app.di.providers.PurchaseFlowHolder;

import app.playback4.ForwardingAdapter;
import app.playback4.PlaylistUseCases;
import app.playback.core.PlaylistScopeHolder;

import app.player.PlaylistHolder;

import app.share.ShareLauncher;

import app.ui.wrapper.TaggedWrapper;

import usecase.ResetPlaylistPlaybackStatusUseCase;

/**
 * Holds playlist state and followed state, each exposed through a second field that points to the
 * same live data.
 */
public final class PlaylistViewModel extends ViewModel {
    public final androidx.lifecycle.MutableLiveData playlistLiveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData playlistState;
    public final androidx.lifecycle.MutableLiveData followedLiveData;
    public final androidx.lifecycle.MutableLiveData followedState;

    public PlaylistHolder settings;
    public PlaylistScopeHolder playlistRepository;
    public PurchaseFlowHolder followRepository;
    public PlaylistUseCases playlistSource;
    public TaggedWrapper trackRepository;
    public ForwardingAdapter downloadRepository;
    public TaggedWrapper playbackController;
    public ShareLauncher playlistScope;
    public PlaylistDetailsHolder playlistDetails;

    public long lastRefreshTime;
    // The end-of-playlist dialog shares the playlist and clears its playback status through these.
    public ShareLauncher shareManager;
    public ResetPlaylistPlaybackStatusUseCase resetPlaylistPlaybackStatusUseCase;
    public final DispatchingCallback refreshAction;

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
}
