/*
 * Builds an upcoming-events screen made of a date pager and an event list. onAttach fills the view
 * model with its dependencies and calls initLoggedInState, and onStart forwards every start to the
 * view model. onViewCreated first shows only the loading layout, builds the spacer and event
 * adapters, then registers listeners and LiveData observers for list state, events state, errors
 * and events. The event adapter and the ChannelSearchState are rebuilt for each view, while the
 * view model stays in its store across view recreation. The date pager and the spacer row read the
 * same alwaysCollapsed resource flag, so both get the same value.
 */
package com.obrezo.app.ui.shows;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.shows.OutcomeCombiner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.belletix.DalvaLixViewModel;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.FragmentHelpers;

import com.obrezo.app.views.DatePagerView;

import app.playlist.ui.DefaultViewModelFactoryGetter;

import app.premium.ui.OwnerViewModelProvider;

import logging.Logger2;

import app.follow.FollowItemSync;

import app.account.ui.SettingsActionLambda;
import app.account.ui.CallbackObserver;

import app.databinding.DalvaLixBinding;

import app.dalvalix.EventListAdapter;
import app.dalvalix.FragmentArgumentsProvider;
import app.dalvalix.DalvaLixBindingFactory;
import app.dalvalix.DalvaLixCallbacks;
import app.dalvalix.DalvaLixFragmentArgs;
import app.dalvalix.DalvaLixScrollListener;
import app.dalvalix.SpacerAdapter;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import rb.FragmentViewBinding;

import app.home.UiStateManager;

import app.paging.UpcomingEventsRepositoryImpl;

import app.support.GetCurrentlyAiringChannelEventUseCase;

import app.di2.ChannelCollector;
import app.di2.ServiceProvider;

import app.player3.ViewModelStoreSupplier;

import navigation.ChannelSearchState;

import app.follow.MemberSessionStore;

import toolbar.ToolbarUpdater;

public final class DalvaLixFragment extends Fragment {
    /**
     * Its single property reference is the key used when reading the binding from its delegate.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DalvaLixFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentRadioShowsBinding;", 0))};
    /**
     * Reassigned in onViewCreated each time a view is created, so it belongs to the current list.
     */
    public EventListAdapter eventListAdapter;
    public Spinner spinner;
    public final Logger2 logger = new Logger2("DalvaLixFragment");
    public final ViewModelLazy viewModel;
    /**
     * Navigation arguments typed as DalvaLixFragmentArgs, built lazily from the fragment's
     * arguments.
     */
    public final NavArgsLazy args;
    public final PurchaseFlowHolder binding;

    public DalvaLixFragment() {
        super(2131624081);
        // ownerLazy does no locking (NONE), so it is read only from the main-thread lifecycle
        // callbacks; it supplies the store and extras for the view model below.
        Lazy ownerLazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(23, new FragmentArgumentsProvider(this, 4)));
        // The first getValue call fetches or creates the DalvaLixViewModel and caches it, so later
        // getViewModel calls return the same instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DalvaLixViewModel.class), new OwnerViewModelProvider(ownerLazy, 25), new DefaultViewModelFactoryGetter(this, ownerLazy, 20), new OwnerViewModelProvider(ownerLazy, 26));
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DalvaLixFragmentArgs.class), new FragmentArgumentsProvider(this, 3));
        // Binding delegate paired with DalvaLixBindingFactory; onViewCreated reads it once per
        // view.
        this.binding = FragmentViewBinding.viewBinding(this, DalvaLixBindingFactory.INSTANCE);
    }

    public final DalvaLixViewModel getViewModel() {
        return (DalvaLixViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        // First access to the lazy view model in the lifecycle, so the instance exists before any
        // field is injected.
        DalvaLixViewModel viewModel2 = getViewModel();
        AppComponent appComponent = component.appComponent;
        viewModel2.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel2.sendScreenOpenedAnalyticsUseCase = component.createCatalogProvider();
        viewModel2.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel2.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel2.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel2.analyticsTracker = component.createTimeProvider();
        viewModel2.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // initLoggedInState runs after the toolbar, analytics, login, session, UI-state and
        // unregistered-state fields are set and before the ads, auth and event fields below, so
        // moving the call changes which fields are already set when it runs.
        viewModel2.initLoggedInState();
        viewModel2.adsTracker = component.createAdsTracker();
        viewModel2.authenticator = component.createAuthenticator();
        viewModel2.accountRequest = component.createAccountRequest();
        viewModel2.channelCollector = new ChannelCollector((UpcomingEventsRepositoryImpl) appComponent.upcomingEventsRepositoryProvider.get());
        // appComponent2 reads the same component.appComponent field as appComponent, so both name
        // one object.
        AppComponent appComponent2 = component.appComponent;
        // The date, following-channels and reminders use cases each get their own
        // GetCurrentlyAiringChannelEventUseCase over the upcoming-events repository; the
        // following-channels one pairs it with the channel repository and the reminders one with
        // FollowItemSync.
        viewModel2.getUpcomingEventsForDateUseCase = new GetCurrentlyAiringChannelEventUseCase((UpcomingEventsRepositoryImpl) appComponent2.upcomingEventsRepositoryProvider.get());
        viewModel2.getUpcomingEventsForDateForFollowingChannelsUseCase = new OutcomeCombiner(appComponent.createChannelRepository(), new GetCurrentlyAiringChannelEventUseCase((UpcomingEventsRepositoryImpl) appComponent2.upcomingEventsRepositoryProvider.get()));
        viewModel2.getUpcomingEventsForDateForRemindersUseCase = new ServiceProvider((FollowItemSync) appComponent.followItemSyncProvider.get(), new GetCurrentlyAiringChannelEventUseCase((UpcomingEventsRepositoryImpl) appComponent2.upcomingEventsRepositoryProvider.get()));
        viewModel2.unfollowShowUseCase = component.createTrackMapper();
        viewModel2.followShowUseCase = component.createDeviceInfo();
        viewModel2.isFollowingShowUseCase = component.createLoginFlow();
        viewModel2.onBelleTixUpdateUseCase = component.createSessionManager();
        viewModel2.isCurrentlyAiringUseCase = component.createLocalStore();
        viewModel2.isChannelPlayingUseCase = component.createClock();
        viewModel2.playChannelAndExpandPlayerOrPauseUseCase = component.createStreamUseCase();
        viewModel2.onPlayerStatusUpdateUseCase = component.createNetworkCallAdapter();
    }

    // The view model loads the screen's days and events as the screen starts.
    @Override
    public final void onStart() {
        super.onStart();
        getViewModel().onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DalvaLixBinding dalvaLixBinding = (DalvaLixBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        // List state is observed before the pager and list are configured, and the observer's
        // callback receives this view's binding.
        getViewModel().getListState().observe(getViewLifecycleOwner(), new CallbackObserver(4, new SettingsActionLambda(dalvaLixBinding, 3)));
        // initDates runs before setSelectedDate; the pager then selects whatever date the view
        // model reports as its last show date, and since the view model outlives the view, a
        // recreated view gets that date as well.
        dalvaLixBinding.datePagerView.initDates();
        DatePagerView datePagerView = dalvaLixBinding.datePagerView;
        // Starting layout: the pager, list and empty layout are GONE (8), and only the loading
        // layout is VISIBLE (0).
        datePagerView.setVisibility(8);
        datePagerView.setSelectedDate(getViewModel().getLastShowDate());
        RecyclerView upcomingShowsListView = dalvaLixBinding.upcomingShowsListView;
        upcomingShowsListView.setVisibility(8);
        View emptyRelativeLayout = dalvaLixBinding.emptyRelativeLayout;
        emptyRelativeLayout.setVisibility(8);
        View loadingRelativeLayout = dalvaLixBinding.loadingRelativeLayout;
        loadingRelativeLayout.setVisibility(0);
        // Read once per view from a boolean resource and handed to both the pager and the spacer
        // adapter, so both get one value for the current configuration.
        boolean alwaysCollapsed = getResources().getBoolean(2131034134);
        datePagerView.setAlwaysCollapsed(alwaysCollapsed);
        DalvaLixCallbacks dalvaLixCallbacks = new DalvaLixCallbacks(this, 1);
        DalvaLixCallbacks dalvaLixCallbacks2 = new DalvaLixCallbacks(this, 2);
        DalvaLixCallbacks dalvaLixCallbacks3 = new DalvaLixCallbacks(this, 3);
        EventListAdapter eventListAdapter2 = new EventListAdapter(dalvaLixCallbacks, dalvaLixCallbacks2, dalvaLixCallbacks3);
        // RecyclerView postpones restoring the saved scroll position until the adapter has items.
        eventListAdapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.eventListAdapter = eventListAdapter2;
        requireContext();
        upcomingShowsListView.setLayoutManager(new LinearLayoutManager(1));
        SpacerAdapter spacerAdapter = new SpacerAdapter(alwaysCollapsed);
        EventListAdapter eventListAdapter3 = this.eventListAdapter;
        if (eventListAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListAdapter");
            throw null;
        }
        // Spacer row on top of the event list
        RecyclerView.Adapter[] adapterArr = {spacerAdapter, eventListAdapter3};
        upcomingShowsListView.setAdapter(new ConcatAdapter(adapterArr));
        // The divider is built only when the drawable lookup returns a non-null drawable;
        // otherwise no divider decoration is created.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(view.getContext(), 2131231796);
        if (drawable != null) {
            androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(view.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            divider.setDrawable(drawable);
            upcomingShowsListView.i(divider);
        }
        // Date selection and scrolling are wired after the adapters are set; the scroll listener
        // gets both this view's binding and the fragment.
        datePagerView.setDateSelectedListener(new DalvaLixCallbacks(this, 4));
        upcomingShowsListView.k(new DalvaLixScrollListener(dalvaLixBinding, this));
        // Events state, error state and, further down, events are all observed through the view
        // lifecycle owner, so each observer is removed with the view and registered again for the
        // next one.
        getViewModel().getEventsState().observe(getViewLifecycleOwner(), new CallbackObserver(4, new DalvaLixCallbacks(this, 5)));
        getViewModel().getErrorState().observe(getViewLifecycleOwner(), new CallbackObserver(4, new DalvaLixCallbacks(this, 0)));
        DalvaLixViewModel viewModel2 = getViewModel();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // One ChannelSearchState, built around the current NavController, is passed to
        // setAnalytics and stored as navigator; it is replaced on every view creation.
        ChannelSearchState channelSearchState = new ChannelSearchState(findNavController, 10);
        viewModel2.setAnalytics(channelSearchState);
        viewModel2.navigator = channelSearchState;
        requireActivity().setTitle("");
        getViewModel().events.observe(getViewLifecycleOwner(), new CallbackObserver(4, new DalvaLixCallbacks(this, 6)));
    }
}
