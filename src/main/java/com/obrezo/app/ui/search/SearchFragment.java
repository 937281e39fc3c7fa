/*
 * Hosts the search screen: it builds its UI with Compose, gets its view model lazily from an owner
 * resolved on first use, and fills that view model's dependencies in onAttach before the later
 * callbacks read them. Between onResume and onPause it expands the shared search box, restores the
 * last query into it and registers its own listener, and onPause undoes both steps. When the
 * navigation arguments carry a deeplink time, onViewCreated turns the query and result type into a
 * search, but runs it only once for each distinct deeplink time the view model has not seen yet.
 */
package com.obrezo.app.ui.search;

import kotlin.NoWhenBranchMatchedException;

import app.scroll.ComposeLambdaWrapper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.SetsKt;

import app.coroutines2.DispatchingCallback;

import R6.ContentAvailabilityContinuation;
import app.search.LoadSearchResultsContinuation;
import app.search.SearchFilter;
import app.search.SearchViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.di2.ServiceProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import com.facebook.appevents.SetQueryRunnable;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.premium.ui.OwnerViewModelProvider;

import logging.Logger2;

import app.ui.search.SearchController;
import app.ui.search.SearchFragmentArgs;
import app.ui.search.SearchMenuController;

import androidx.navigation.NavArgsLazy;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import app.home.UiStateManager;

import app.core2.ServiceHolder;

public final class SearchFragment extends Fragment {
    /**
     * Injected in onAttach from the parent component. This fragment only adds and removes its
     * listener on it, so the search box's own state outlives the fragment. Read it through
     * getSearchBox, which fails if called before onAttach.
     */
    public SearchMenuController searchBox;
    public final Logger2 log = new Logger2("SearchFragment");
    /**
     * Builds SearchFragmentArgs from the fragment's argument bundle when first read, and reuses
     * the result while the bundle stays the same. The repeated getArgs calls in onViewCreated
     * therefore see one parsed value.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SearchFragmentArgs.class), new FragmentArgumentsLambda(this, 21));
    /**
     * Creates SearchViewModel on the first getValue from the store, factory and extras producers
     * set up in the constructor, and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * A single listener instance, so the set addition in onResume and the removal in onPause act
     * on the same element.
     */
    public final SearchController searchBoxListener;

    public SearchFragment() {
        FragmentArgumentsLambda ownerProducer = new FragmentArgumentsLambda(this, 22);
        // The owner is computed at most once, on first use. LazyThreadSafetyMode.NONE does no
        // locking, so it must be touched only from one thread, as the fragment callbacks are.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.player3.ViewModelStoreSupplier(14, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        // Store, extras and factory producers all read the same ownerLazy, so the view model is
        // looked up in that owner's store and created with that owner's defaults.
        OwnerViewModelProvider storeProducer = new OwnerViewModelProvider(ownerLazy, 7);
        OwnerViewModelProvider extrasProducer = new OwnerViewModelProvider(ownerLazy, 8);
        DefaultViewModelFactoryGetter factoryProducer = new DefaultViewModelFactoryGetter(this, ownerLazy, 11);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.searchBoxListener = new SearchController(this);
    }

    public final SearchFragmentArgs getArgs() {
        return (SearchFragmentArgs) this.args.getValue();
    }

    public final SearchMenuController getSearchBox() {
        SearchMenuController searchMenuController = this.searchBox;
        if (searchMenuController == null) {
            // Reached when searchBox has not been assigned yet, for example from a call made
            // before onAttach. It throws UninitializedPropertyAccessException, and the throw below
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("searchBox");
            throw null;
        }
        return searchMenuController;
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The search box comes from the parent AppComponent, while the view model's dependencies
        // below come from the activity component and its appComponent field.
        AppComponent parent = helpers.FragmentHelpers.activityComponent(this).parent;
        SearchMenuController searchMenuController = (SearchMenuController) parent.searchBoxProvider.get();
        // getClass is called only to throw a NullPointerException if appModule is null; its result
        // is not used.
        parent.appModule.getClass();
        Intrinsics.checkNotNullParameter(searchMenuController, "searchBox");
        this.searchBox = searchMenuController;
        ActivityComponent componentOf = helpers.FragmentHelpers.activityComponent(this);
        // This may be the first read of viewModelLazy and so may create the view model. Every
        // field below is a plain assignment, so each attach replaces the previous values.
        SearchViewModel viewModel = getViewModel();
        AppComponent appComponent = componentOf.appComponent;
        viewModel.toolbarUpdater = (toolbar.ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = componentOf.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (app.follow.MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = componentOf.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Runs once session, login, UI-state, analytics and unregistered-state dependencies are
        // assigned. The adsTracker, authenticator, accountRequest and search fields are not yet
        // assigned by this call when it runs.
        viewModel.initLoggedInState();
        viewModel.adsTracker = componentOf.createAdsTracker();
        viewModel.authenticator = componentOf.createAuthenticator();
        viewModel.accountRequest = componentOf.createAccountRequest();
        viewModel.settingsRepository = (features.AppFeatures) appComponent.appFeaturesProvider.get();
        AppComponent skipComponent;
        // Each search use case gets its own RemoteSessionRepository over the API from apiProvider,
        // plus the error tracker from errorTrackerProvider.
        viewModel.searchEverythingUseCase = new app.common.SearchEverythingUseCase(new app.member.session.RemoteSessionRepository((api.trackvotes.CombinedApi) appComponent.apiProvider.get()), (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.searchPlaylistsUseCase = new app.playlists.SearchPlaylistsUseCase(new app.member.session.RemoteSessionRepository((api.trackvotes.CombinedApi) appComponent.apiProvider.get()), (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.searchChannelsUseCase = new app.channels.SearchChannelsUseCase(new app.member.session.RemoteSessionRepository((api.trackvotes.CombinedApi) appComponent.apiProvider.get()), (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.searchVideosUseCase = new app.videos.SearchVideosUseCase(new app.member.session.RemoteSessionRepository((api.trackvotes.CombinedApi) appComponent.apiProvider.get()), (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.isChannelLockedUseCase = appComponent.createPlaybackPolicy();
        viewModel.isPlaylistLockedUseCase = componentOf.createMessagingService();
        viewModel.thumbnailLoader = appComponent.createPurchaseHelper();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is only null-checked. The root view comes from composeView, which receives
        // a composable lambda wrapping this fragment's content with selector 23, instead of an
        // inflated layout.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ComposeLambdaWrapper content = new ComposeLambdaWrapper(this, 23);
        return composeview.ComposeViews.composeView(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1113757904, content, true));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SearchMenuController searchMenuController = getSearchBox();
        SearchController listener = this.searchBoxListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // SetsKt.minus returns a new set without the listener and this result is reassigned.
        // Removing a listener that is absent is therefore a no-op, and the previous set object is
        // left unchanged.
        searchMenuController.searchControllers = SetsKt.minus(searchMenuController.searchControllers, listener);
        // The search box collapses after the listener is removed, so any callback this raises
        // through searchControllers no longer reaches this fragment.
        getSearchBox().setSearchExpanded(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity != null) {
            // Clears the activity title; this is skipped when the fragment has no activity.
            activity.setTitle(null);
        }
        getSearchBox().setSearchExpanded(true);
        String query = getViewModel().query;
        // A null query leaves the search box as it is. Otherwise pendingQuery is stored first, so
        // the query is kept even when no search view exists yet.
        if (query != null) {
            SearchMenuController searchMenuController = getSearchBox();
            searchMenuController.pendingQuery = query;
            View searchView = searchMenuController.getSearchView();
            if (searchView != null) {
                // The text is set in a runnable posted to the view's queue, so it is applied after
                // onResume returns rather than during it.
                searchView.post(new SetQueryRunnable(19, searchMenuController, query));
            }
        }
        SearchMenuController searchMenuController = getSearchBox();
        SearchController listener = this.searchBoxListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is registered last, so it is active only between onResume and onPause.
        // SetsKt.plus returns a new set, so adding the same listener twice still leaves a single
        // entry.
        searchMenuController.searchControllers = SetsKt.plus(searchMenuController.searchControllers, listener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SearchViewModel viewModel = getViewModel();
        // Navigation is built from this fragment's NavController, stored on the view model, and
        // passed to openScreen. This happens again on every view creation.
        viewModel.openScreen(viewModel.navigation = new navigation.ChannelSearchState(androidx.navigation.fragment.NavHostFragment.findNavController(this), 3));
        // Runs in the view model's scope, so it is not cancelled when the view is destroyed, only
        // when the view model is cleared. It is launched again on each onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContentAvailabilityContinuation(viewModel, null));
        // A deeplinkTime of -1 marks arguments that did not come from a deeplink; only other
        // values lead to the logging and search below.
        if (getArgs().deeplinkTime != -1L) {
            String argsQuery = getArgs().query;
            String str = "";
            // A null query is logged, and later searched, as the empty string.
            String loggedQuery = argsQuery == null ? "" : argsQuery;
            SearchResultType resultType = getArgs().resultType;
            long deeplinkTime = getArgs().deeplinkTime;
            String message = "onViewCreated: args are from deeplink, query: \"" + loggedQuery + "\", resultType: " + resultType
                    + ", deeplinkTime: " + deeplinkTime;
            this.log.debug(message);
            SearchViewModel viewModel2 = getViewModel();
            String str2 = getArgs().query;
            if (str2 != null) {
                str = str2;
            }
            // Maps the deeplink result type onto a filter tab
            int ordinal = getArgs().resultType.ordinal();
            SearchFilter filter;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinals 0 to 3 map to ALL, CHANNELS, PLAYLISTS and SHOWS. Adding a
                            // SearchResultType constant without a branch here makes such a
                            // deeplink throw.
                            throw new NoWhenBranchMatchedException();
                        }
                        filter = SearchFilter.SHOWS;
                    } else {
                        filter = SearchFilter.PLAYLISTS;
                    }
                } else {
                    filter = SearchFilter.CHANNELS;
                }
            } else {
                filter = SearchFilter.ALL;
            }
            long time = getArgs().deeplinkTime;
            Long lastQueryTime = viewModel2.lastQueryTime;
            // Deduplicates by deeplink time. With deeplinkTime 1000 and lastQueryTime null, the
            // query, filter and time are stored and a load starts. When the view is created again
            // with the same arguments, 1000 equals lastQueryTime and nothing reruns, while a later
            // deeplink with time 2000 searches again.
            if (lastQueryTime == null || time != lastQueryTime.longValue()) {
                viewModel2.query = str;
                viewModel2.filterTab = filter;
                viewModel2.lastQueryTime = time;
                // The query, filter and time are written before the launch, so they are already in
                // place when the loading coroutine starts.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSearchResultsContinuation(viewModel2, null));
            }
        }
        LiveData screenStateLiveData = getViewModel().getErrorEventLive();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchingCallback callback = new DispatchingCallback(this, 28);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view does not add a second one.
        screenStateLiveData.observe(viewLifecycleOwner, new app.routing.ObserverAdapter(26, callback));
    }
}
