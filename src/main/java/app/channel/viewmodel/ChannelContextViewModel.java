/*
 * Holds the state for a channel's context screen. It keeps the dependencies the screen works with,
 * which are set from outside, and pairs of LiveData fields in which each public name points at the
 * same MutableLiveData as its Mutable twin.
 */
package app.channel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.channel.ChannelLookup;
import app.channels.Channel;
import app.contentsync.BillingClient;
import app.data.network.GenericHolder;
import app.di.providers.ProviderFactory;
import app.di2.ChannelCollector;
import app.features.FeatureFlags;
import logging.Logger2;
import app.core4.LoginCompleteUseCase;
import app.inapp2.ChannelPreferences;
import app.session3.ChannelFilterState;
import app.session3.ChannelSortState;
import app.share.ShareLauncher;
import app.navigation.context.ChannelContextNavigation;
import app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase;

public final class ChannelContextViewModel extends ViewModel {

	/**
	 * The dependency fields from here down to sortState stay null until the code that builds this
	 * view model assigns them.
	 */
	public BillingClient navigator;
	public ChannelPreferences preferences;
	public ProviderFactory store;
	public FeatureFlags featureFlags;
	public GenericHolder eventSource;
	public LoginCompleteUseCase repository;
	public GenericHolder updates;
	public ShareLauncher settings;
	public ChannelLookup tracker;
	public ChannelFilterState filterState;
	public ChannelSortState sortState;
	/**
	 * The channel the screen is shown for; it is also set from outside.
	 */
	public Channel selectedChannel;
	public ChannelCollector collector;
	public ChannelContextNavigation channelContextNavigation;
	public SendUnlockWithPremiumDisplayedAnalyticsUseCase sendUnlockWithPremiumDisplayedAnalyticsUseCase;
	/**
	 * Log lines from this class carry this tag.
	 */
	public final Logger2 logger = new Logger2("ChannelContextViewModel");
	public final MutableLiveData liveChannelsMutable = new MutableLiveData();
	/**
	 * This is not a read-only view: liveChannels and liveChannelsMutable name one object, so a
	 * write through either reaches every observer. The same holds for channels, filters, selected
	 * and loading.
	 */
	public final MutableLiveData liveChannels = this.liveChannelsMutable;
	public final MutableLiveData channelsMutable = new MutableLiveData();
	public final MutableLiveData channels = this.channelsMutable;
	public final MutableLiveData filtersMutable = new MutableLiveData();
	public final MutableLiveData filters = this.filtersMutable;
	/**
	 * Built on viewModelScope, so any work it starts is cancelled when the view model is cleared.
	 */
	public final ChannelCollector scopeCollector = new ChannelCollector(ViewModelKt.getViewModelScope(this));
	public final MutableLiveData selectedMutable = new MutableLiveData();
	public final MutableLiveData selected = this.selectedMutable;
	/**
	 * The outcome of the last follow change, set and then cleared so each one is told once.
	 */
	public final MutableLiveData loadingMutable = new MutableLiveData();
	/**
	 * Same object as loadingMutable, so observers here see each value set there.
	 */
	public final MutableLiveData loading = this.loadingMutable;
}
