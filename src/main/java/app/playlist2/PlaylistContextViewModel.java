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

import app.session3.ChannelFilterState;
import app.session3.ChannelSortState;

import app.share.ShareLauncher;

import app.inapp2.ChannelPreferences;

import catalog.Playlist;

import logging.Logger2;

import app.core4.LoginCompleteUseCase;

import app.navigation.AccountNavigation;

import com.google.firebase.messaging.MessagingSupport;

/**
 * State for one playlist's context screen, exposed as LiveData.
 */
public final class PlaylistContextViewModel extends ViewModel {

	public ShareLauncher shareLauncher;
	public final Logger2 logger;
	public PlaylistUseCases playlistUseCases;
	public final MutableLiveData mutableAvailability;
	public AccountNavigation accountNavigation;
	public ChannelPreferences channelPreferences;
	public Playlist playlist;
	public final MutableLiveData mutableLock;
	public final ChannelCollector channelCollector;
	public final MutableLiveData mutableTitle;
	public ServiceProvider serviceProvider;
	public final MutableLiveData mutableDetails;
	public PlaybackRouter playbackRouter;
	public Long pendingId;
	public LoginCompleteUseCase loginCompleteUseCase;
	public ForwardingAdapter forwardingAdapter;
	public final MutableLiveData title;
	public MessagingSupport messaging;
	public final MutableLiveData details;
	public PurchaseFlowHolder purchaseFlowHolder;
	public final MutableLiveData availability;
	public ChannelSortState channelSortState;
	public ChannelFilterState channelFilterState;
	public final MutableLiveData lock;
	public PlaylistContextViewModel() {
		super();
		Logger2 logger2 = new Logger2("PlaylistContextViewModel");
		logger = logger2;
		// Each public LiveData field refers to the same object as its mutable field. Values set
		// through mutableX therefore show up on x.
		MutableLiveData liveData = new MutableLiveData();
		mutableAvailability = liveData;
		availability = liveData;
		liveData = new MutableLiveData();
		mutableLock = liveData;
		lock = liveData;
		// The collector runs in viewModelScope and is cancelled when the view model is cleared.
		ChannelCollector channelCollector = new ChannelCollector(ViewModelKt.getViewModelScope(this));
		this.channelCollector = channelCollector;
		liveData = new MutableLiveData();
		mutableTitle = liveData;
		title = liveData;
		liveData = new MutableLiveData();
		mutableDetails = liveData;
		details = liveData;
	}
}
