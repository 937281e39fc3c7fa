package app.channel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.toolbar.ToolbarTabsInfo;
import kotlinx.coroutines.BuildersKt;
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
	// The screen lays out its tabs by the followed-channels check, which it names its tab state.
	public final MutableLiveData tabState = this.navigationMutable;
	// Set once the screen's UI is shown: showing it clears the toolbar, so the screen's tabs go to
	// the toolbar only then.
	public final MutableLiveData toolbarStateMutable = new MutableLiveData();
	public final MutableLiveData toolbarState = this.toolbarStateMutable;
	// The tabs the toolbar holds for this screen, taken out again when the view model goes.
	public ToolbarTabsInfo toolbarTabs;
	// The channel filters, without the two every list has, that a style filter is looked up in.
	public LoginCompleteUseCase getChannelFiltersUseCase;

	@Override
	public final void onFeatureEnabled() {
		this.toolbarStateMutable.setValue(Boolean.TRUE);
		// The check runs once; a screen shown again keeps the tabs it was given.
		if (this.navigationMutable.getValue() == null) {
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckFollowedChannelsSuspend(this, null));
		}
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		ToolbarTabsInfo tabs = this.toolbarTabs;
		if (tabs != null) {
			getToolbarUpdater().removeTabs(tabs);
			this.toolbarTabs = null;
		}
	}

	@Override
	public final String getScreenName() {
		return this.title;
	}

	@Override
	public final NavigatorConfig getScreenState() {
		return this.config;
	}
}
