/*
 * Holds the state behind the playlist menu in LiveData: the loaded playlist, whether it is
 * followed, its playback state and one-off events. The constructor creates each LiveData and the
 * channel collector. The use-case, navigation and preference fields are left null by the
 * constructor and must be set before they are used.
 */
package app.playlist2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di2.ChannelCollector;
import app.di2.ServiceProvider;

import app.di.providers.PurchaseFlowHolder;

import app.playback4.ForwardingAdapter;
import app.playback4.PlaybackRouter;
import app.playback4.PlaylistUseCases;
import app.playback4.FollowPlaylistUseCase;

import app.session3.ChannelFilterState;
import app.session3.ChannelSortState;

import app.share.ShareLauncher;

import app.inapp2.ChannelPreferences;

import catalog.Playlist;

import logging.Logger2;

import app.core4.LoginCompleteUseCase;

import app.navigation.AccountNavigation;

import com.google.firebase.messaging.n_2;

public final class PlaylistContextViewModel extends ViewModel {

	public ShareLauncher shareLauncher;
	public final Logger2 logger;
	public PlaylistUseCases unfollowPlaylistUseCase;
	public FollowPlaylistUseCase followPlaylistUseCase;
	public final MutableLiveData<Playlist> playlistLiveData;
	public AccountNavigation accountNavigation;
	public ChannelPreferences channelPreferences;
	public Playlist loadedPlaylist;
	public final MutableLiveData followed;
	public final ChannelCollector channelCollector;
	public final MutableLiveData playbackState;
	public ServiceProvider getPlaylistUseCase;
	public final MutableLiveData events;
	public PlaybackRouter pauseUseCase;
	public Long currentPlaylistId;
	public LoginCompleteUseCase isPlayingPlaylistUseCase;
	public ForwardingAdapter isPlaylistFollowedUseCase;
	public final MutableLiveData playbackStateView;
	public n_2 isPlaylistLockedUseCase;
	public final MutableLiveData eventView;
	public PurchaseFlowHolder playPlaylistAndExpandPlayerUseCase;
	public final MutableLiveData playlistState;
	public ChannelSortState channelSortState;
	public ChannelFilterState channelFilterState;
	public final MutableLiveData followState;
	// Told when a playlist loads locked, so the offer it shows is counted.
	public app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase sendUnlockWithPremiumDisplayedAnalyticsUseCase;
	public PlaylistContextViewModel() {
		super();
		Logger2 logger2 = new Logger2("PlaylistContextViewModel");
		logger = logger2;
		// Each holder is stored under two names, here playlistLiveData and playlistState, so a
		// value set through one is seen through the other; the same pairing follows for followed,
		// playbackState and events.
		MutableLiveData liveData = new MutableLiveData();
		playlistLiveData = liveData;
		playlistState = liveData;
		liveData = new MutableLiveData();
		followed = liveData;
		followState = liveData;
		// The collector is given viewModelScope, which is cancelled when the view model is
		// cleared.
		ChannelCollector channelCollector = new ChannelCollector(ViewModelKt.getViewModelScope(this));
		this.channelCollector = channelCollector;
		liveData = new MutableLiveData();
		playbackState = liveData;
		playbackStateView = liveData;
		liveData = new MutableLiveData();
		events = liveData;
		eventView = liveData;
	}

	/**
	 * Posts a one-off message for the menu; the value is cleared straight after, so an observer
	 * that subscribes again does not see it twice.
	 */
	public final void sendEvent(PlaylistAction action) {
		// Both setValue calls must run on the main thread, and active observers get the action and
		// then null at once, so they must ignore null.
		events.setValue(action);
		events.setValue(null);
	}
}
