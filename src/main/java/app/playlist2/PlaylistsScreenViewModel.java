package app.playlist2;

import androidx.lifecycle.MutableLiveData;

import app.home.BaseViewModel2;
import app.home.NavigatorConfig;

import app.playlist.ui.PlaylistsNavigatorHost;

import app.toolbar.ToolbarTabsInfo;

import toolbar.ToolbarUpdater;

import features.AppFeatures;

import app.playlists.GetFollowedPlaylistsUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Top-level playlists screen with facet and tag LiveData.
 */
public final class PlaylistsScreenViewModel extends BaseViewModel2 {

	public PlaylistsNavigatorHost navigation;
	public final String screenTitle;
	public final MutableLiveData facets;
	public final MutableLiveData mutableFacets;
	public ToolbarTabsInfo toolbarTabs;
	public final MutableLiveData mutableTags;
	public GetFollowedPlaylistsUseCase followedPlaylistsUseCase;
	public AppFeatures features;
	public final NavigatorConfig toolbarConfig;
	public final MutableLiveData tags;
	// The tag the screen was opened with, which the first playlist tab takes and clears.
	public final MutableLiveData selectedTagSlug;
	// A tag chosen for a playlist tab that was not there to take it, which the tab takes and
	// clears when it is reselected.
	public final MutableLiveData pendingResultKey = new MutableLiveData();
	// Told when the member taps the playlists tab that is already shown.
	public final MutableLiveData reselectEvent = new MutableLiveData();
	// The toolbar is cleared when the screen's UI is shown, so tabs given before then wait here
	// and go to the toolbar once it is.
	public boolean tabsReady;
	// Whether the member's followed playlists are loading, there or missing; the pager opens on
	// the followed tab when they are there.
	public final MutableLiveData<FollowedPlaylistsState> state = new MutableLiveData<>();
	public ToolbarTabsInfo pendingTabsInfo;
	// Messages for the screen, each shown once.
	public final MutableLiveData<MessageEvent<String>> messages = new MutableLiveData<>();
	public PlaylistsScreenViewModel() {
		super();
		screenTitle = "Playlists";
		// The constant 0xf7 has bit 8 clear and bit 0x10 set, so the fourth and fifth flags are
		// both true.
		NavigatorConfig navigatorConfig = new NavigatorConfig(true, false, true, (0xf7 & 8) == 0, (0xf7 & 0x10) != 0, true, true, true);
		toolbarConfig = navigatorConfig;
		MutableLiveData liveData = new MutableLiveData();
		mutableFacets = liveData;
		facets = liveData;
		liveData = new MutableLiveData();
		mutableTags = liveData;
		tags = liveData;
		selectedTagSlug = liveData;
	}
	@Override
	public final boolean isFeatureEnabled() {
		AppFeatures features = this.features;
		if (features == null) {
			Intrinsics.throwUninitializedPropertyAccessException("features");
			throw null;
		}
		return false;
	}
	@Override
	public final NavigatorConfig getScreenState() {
		return toolbarConfig;
	}
	@Override
	public final String getScreenName() {
		return screenTitle;
	}
	public final ToolbarUpdater getTabRegistry() {
		return getToolbarUpdater();
	}
	@Override
	public final void onFeatureEnabled() {
		tabsReady = true;
		ToolbarTabsInfo pending = this.pendingTabsInfo;
		if (pending != null) {
			this.pendingTabsInfo = null;
			this.toolbarTabs = pending;
			getToolbarUpdater().register(pending);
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
}
