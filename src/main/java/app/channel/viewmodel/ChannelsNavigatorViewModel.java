package app.channel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.features.FeatureFlags;
import app.home.BaseViewModel2;
import app.home.NavigatorConfig;
import logging.Logger2;
import app.core4.LoginCompleteUseCase;
import app.playlist.ui.PlaylistsNavigatorHost;

public final class ChannelsNavigatorViewModel extends BaseViewModel2 {
	public PlaylistsNavigatorHost navigator;
	public LoginCompleteUseCase useCase;
	public FeatureFlags featureFlags;
	/**
	 * Set when navigation has already happened.
	 */
	public boolean hasNavigated;
	public final Logger2 logger = new Logger2("ChannelsNavigatorViewModel");
	public final String title = "Channels";
	/**
	 * The mask 0xf7 has bit 8 clear and bit 16 set, so the fourth and fifth arguments are both
	 * true.
	 */
	public final NavigatorConfig config = new NavigatorConfig(true, false, true, (0xf7 & 8) == 0, (0xf7 & 16) != 0, true, true, true);
	public final MutableLiveData navigationMutable = new MutableLiveData();
	public final MutableLiveData navigation = this.navigationMutable;

	@Override
	public final String getScreenName() {
		return this.title;
	}

	@Override
	public final NavigatorConfig getScreenState() {
		return this.config;
	}
}
