/*
 * Shows a list of followed shows. onAttach fills the view model with its dependencies. Once the
 * view exists, onViewCreated wires navigation, the options menu, a vertical RecyclerView and the
 * empty-state button, then handles each value the view model's shows LiveData emits. The adapter
 * is built once in the constructor and reused for every view this fragment creates, while the menu
 * provider and the shows observer are bound to the view lifecycle and removed with each view. The
 * framework calls onAttach before onViewCreated, so the view model already holds its use cases
 * when the shows observer is registered.
 */
package com.obrezo.app.ui.shows;

import showlist.FollowedShowsAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.lambda.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.FragmentHelpers;

import app.premium.ui.OwnerViewModelProvider;

import app.playlist.ui.DefaultViewModelFactoryGetter;

import logging.Logger2;

import app.follow.FollowItemSync;

import app.databinding.BelleTixListBinding;

import app.dalvalix.BelleTixBindingFunction;
import app.dalvalix.BelleTixClickHandler;
import app.dalvalix.FragmentArgumentsProvider;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import rb.FragmentViewBinding;

import app.home.UiStateManager;

import app.belletix.BelleTixViewModel;

import app.player3.ViewModelStoreSupplier;

import app.shows.BelleTixChecker;
import app.shows.ShowLoader;

import app.auth.args.FragmentMenuProvider;

import navigation.ChannelSearchState;

import app.ui.search.SearchClickListener;

import app.account.ui.CallbackObserver;

import app.follow.MemberSessionStore;

import toolbar.ToolbarUpdater;

public final class BelleTixListFragment extends Fragment {
    /**
     * Its single property reference is the key handed to binding.getBinding when onViewCreated
     * reads the view binding.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(BelleTixListFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentFollowedShowsListBinding;", 0))};
    public final Logger2 logger = new Logger2("BelleTixListFragment");
    /**
     * Binding delegate paired with BelleTixBindingFunction; it is read only from onViewCreated,
     * after the view exists.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, BelleTixBindingFunction.INSTANCE);
    public final ViewModelLazy viewModel;
    public final FollowedShowsAdapter adapter;

    public BelleTixListFragment() {
        super(2131624049);
        // ownerLazy supplies the owner whose store keeps the view model; LazyThreadSafetyMode.NONE
        // does no locking, so it must be read from one thread only, as the main-thread lifecycle
        // callbacks do.
        Lazy ownerLazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(21, new FragmentArgumentsProvider(this, 0)));
        // The first getValue call fetches or creates the BelleTixViewModel from the store and
        // extras that ownerLazy leads to and caches it, so every later getViewModel call returns
        // the same instance while that store lives.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BelleTixViewModel.class), new OwnerViewModelProvider(ownerLazy, 21), new DefaultViewModelFactoryGetter(this, ownerLazy, 18), new OwnerViewModelProvider(ownerLazy, 22));
        // Built once per fragment instance rather than per view, so the same adapter is attached
        // again to each recreated RecyclerView; both click handlers hold this fragment.
        FollowedShowsAdapter belleTixAdapter = new FollowedShowsAdapter(new BelleTixClickHandler(this, 0), new BelleTixClickHandler(this, 1));
        // RecyclerView postpones restoring the saved scroll position until this adapter has items,
        // so the restore is not lost on an empty list before the shows arrive.
        belleTixAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.adapter = belleTixAdapter;
    }

    public final BelleTixViewModel getViewModel() {
        return (BelleTixViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again each time this screen returns to the
        // front.
        requireActivity().setTitle(2132083373);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        // This is the first read of the lazy view model in the lifecycle, so the instance is
        // created or fetched here, before any field below is assigned.
        BelleTixViewModel viewModel2 = getViewModel();
        AppComponent appComponent = component.appComponent;
        viewModel2.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel2.sendScreenOpenedAnalyticsUseCase = component.createCatalogProvider();
        viewModel2.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel2.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel2.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel2.analyticsTracker = component.createTimeProvider();
        viewModel2.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        viewModel2.adsTracker = component.createAdsTracker();
        viewModel2.authenticator = component.createAuthenticator();
        viewModel2.accountRequest = component.createAccountRequest();
        // showUseCase and followUseCase each wrap a FollowItemSync taken from the app-level
        // provider, one in a ShowLoader and one in a BelleTixChecker.
        viewModel2.showUseCase = new ShowLoader((FollowItemSync) appComponent.followItemSyncProvider.get(), 0);
        viewModel2.onBelleTixUpdateUseCase = component.createSessionManager();
        viewModel2.followUseCase = new BelleTixChecker((FollowItemSync) appComponent.followItemSyncProvider.get(), 0);
        viewModel2.playerController = component.createDeviceInfo();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BelleTixViewModel viewModel2 = getViewModel();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // One ChannelSearchState, built around the current NavController, serves as both navigator
        // and analytics; it is replaced on every view creation.
        ChannelSearchState channelSearchState = new ChannelSearchState(findNavController, 6);
        viewModel2.navigator = channelSearchState;
        viewModel2.analytics = channelSearchState;
        // The provider's menu is shown only while the view lifecycle is at least RESUMED and is
        // removed when that lifecycle is destroyed, so a recreated view does not stack a second
        // copy.
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 2), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // The binding is valid only between view creation and destruction.
        BelleTixListBinding belleTixListBinding = (BelleTixListBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        RecyclerView recyclerView = belleTixListBinding.recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        belleTixListBinding.recyclerView.setAdapter(this.adapter);
        ((Button) belleTixListBinding.emptyState.image).setOnClickListener(new SearchClickListener(this, 1));
        // Observing with the view lifecycle owner removes the observer with the view; SwitchLambda
        // receives both this fragment and the current view's binding.
        getViewModel().shows.observe(getViewLifecycleOwner(), new CallbackObserver(2, new SwitchLambda(24, this, belleTixListBinding)));
    }
}
