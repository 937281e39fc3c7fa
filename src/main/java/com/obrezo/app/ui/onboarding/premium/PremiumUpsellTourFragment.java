/*
 * Runs a premium upsell tour screen. The fragment builds its view model lazily and fills the view
 * model's dependencies from the DI components in onAttach. In onViewCreated it wires two buttons,
 * a LiveData observer and navigation, then launches two coroutines in the view model's scope.
 * onAttach must run before onViewCreated, because onViewCreated reads appStore, toolbarUpdater and
 * getContentAvailabilityUseCase, and each of these throws if still unset.
 */
package com.obrezo.app.ui.onboarding.premium;

import actions.RepositoryAction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import api.PremiumApi;

import base.BaseDependencies;

import callbacks.FragmentCallback;

import com.obrezo.app.views.StoreDependentTextView;

import common.PersistenceRepository;
import common.ViewBindingDelegate;

import content.GetContentAvailabilityUseCase;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;

import databinding.PremiumUpsellPointsBinding;
import databinding.PremiumUpsellTourBinding;

import di.AppComponent;
import di.FragmentComponent;

import fragment.FragmentViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import lambdas.FragmentOwnerProducer;

import membership.MembershipState;
import membership.PremiumMembership;


import navigation.NavigationAction;

import observers.ObserverAdapter;

import owners.OwnerValueProducer;

import persistence.Persistence;
import persistence.PersistenceSource;

import preferences.PreferenceUseCase;

import premiumtour.ObserveUpsellBlock;
import premiumtour.PremiumUpsellTourViewModel;
import premiumtour.StartUpsellBlock;

import producers.FactoryProducer;
import producers.OwnerProducer;

import kotlin.reflect.KProperty;

import requests.PremiumRequest;

import storage.Storage;

import store.AppStore;
import store.StoreService;

import toolbar.ToolbarUpdater;

import tour.TourUseCase;

import upsell.PointsBindingInflater;
import upsell.TourBindingInflater;
import upsell.UpsellClickListener;

import util.Utils;

import viewmodel.ViewModelLazy;

public final class PremiumUpsellTourFragment extends Fragment {
    /**
     * Holds the two references built in the static block. onViewCreated passes element 0 to the
     * tour binding delegate and element 1 to the points binding delegate, so the array order must
     * match those reads.
     */
    public static final KProperty[] properties;

    /**
     * The view model is resolved on the first getViewModel call. The single owner lazy is shared
     * by both owner producers and the factory producer, so the owner is produced at most once.
     */
    public final ViewModelLazy viewModel$delegate;
    public final ViewBindingDelegate binding$delegate;
    public final ViewBindingDelegate upsellPointsBinding$delegate;

    // Property references used by the delegated view bindings.
    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PremiumUpsellTourFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/PremiumUpsellTourBinding;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        reflectionFactory.getClass();
        PropertyReference1Impl upsellPointsBindingProperty = new PropertyReference1Impl(PremiumUpsellTourFragment.class, "upsellPointsBinding",
                "getUpsellPointsBinding()Lcom/obrezo/app/databinding/PremiumUpsellPointsBinding;", 0);
        reflectionFactory.getClass();
        properties = new KProperty[]{bindingProperty, upsellPointsBindingProperty};
    }

    public PremiumUpsellTourFragment() {
        // Passing a layout resource id lets Fragment inflate the content view itself, so there is
        // no onCreateView override.
        super(2131624273);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 1);
        // NONE skips locking, which is sound only while the owner is first read on a single
        // thread.
        Lazy owner = Utils.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 26));
        viewModel$delegate = FragmentViewModelLazy.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PremiumUpsellTourViewModel.class),
                new OwnerValueProducer(owner, 23), new OwnerValueProducer(owner, 24), new FactoryProducer(this, owner, 19));
        binding$delegate = com.bumptech.glide.d_2.I(this, TourBindingInflater.INSTANCE);
        upsellPointsBinding$delegate = com.bumptech.glide.d_2.I(this, PointsBindingInflater.INSTANCE);
    }

    /**
     * Every call after the first returns the same instance, so the fields set in onAttach are the
     * ones onViewCreated later reads.
     */
    public final PremiumUpsellTourViewModel getViewModel() {
        return (PremiumUpsellTourViewModel) viewModel$delegate.getValue();
    }

    // Injects the view model's dependencies from the fragment's component.
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The component is looked up only after super.onAttach, so the fragment is already
        // attached to its context.
        FragmentComponent component = Utils.getComponent(this);
        PremiumUpsellTourViewModel viewModel = getViewModel();
        viewModel.tracker = component.provideTracker();
        AppComponent appComponent = component.appComponent;
        viewModel.sessionManager = appComponent.provideSessionManager();
        viewModel.storeService = (StoreService) appComponent.storeServiceProvider.get();
        viewModel.router = component.provideRouter();
        com.bumptech.glide.d_2.o(viewModel, (BaseDependencies) appComponent.baseDependenciesProvider.get());
        PremiumApi premiumApi = (PremiumApi) appComponent.premiumApiProvider.get();
        Storage storage = (Storage) appComponent.storageProvider.get();
        // The tour use case pairs the API with storage, while the premium request below takes its
        // own provider lookup.
        viewModel.tourUseCase = new TourUseCase(premiumApi, storage);
        PremiumApi requestApi = (PremiumApi) appComponent.premiumApiProvider.get();
        viewModel.premiumRequest = new PremiumRequest(requestApi, 3);
        viewModel.appStore = (AppStore) appComponent.appStoreProvider.get();
        viewModel.getContentAvailabilityUseCase = appComponent.getContentAvailabilityUseCase();
        viewModel.userStateUseCase = appComponent.provideUserStateUseCase();
        Persistence persistence = (Persistence) appComponent.persistenceProvider.get();
        appComponent.persistenceModule.getClass();
        // A null from the provider fails here with a named exception, before the persistence chain
        // is built.
        Intrinsics.checkNotNullParameter(persistence, "persistence");
        // Each layer wraps the one before it, from persistence to source, repository, action and
        // use case. Only the outermost PreferenceUseCase is kept on the view model.
        PersistenceSource persistenceSource = new PersistenceSource(persistence);
        PersistenceRepository persistenceRepository = new PersistenceRepository(persistenceSource);
        RepositoryAction repositoryAction = new RepositoryAction(persistenceRepository, 20);
        viewModel.preferenceUseCase = new PreferenceUseCase(repositoryAction);
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so returning to this screen restores
        // it if another screen changed the activity title.
        requireActivity().setTitle(2132082730);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty[] delegatedProperties = properties;
        PremiumUpsellTourBinding binding = (PremiumUpsellTourBinding) binding$delegate.getValue(this, delegatedProperties[0]);
        super.onViewCreated(view, bundle);
        StoreDependentTextView storeDependentText = binding.storeDependentText;
        AppStore appStore = getViewModel().appStore;
        // A null appStore means onAttach did not inject it.
        // throwUninitializedPropertyAccessException always throws, and the throw null after it
        // only ends the branch for the compiler.
        if (appStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStore");
            throw null;
        }
        // Only AMAZON gives true; every other AppStore value gives false.
        storeDependentText.setFromAmazon(appStore == AppStore.AMAZON);
        // Listener 0 goes on the primary button and listener 1 on the secondary button; both hold
        // this fragment.
        UpsellClickListener primaryClickListener = new UpsellClickListener(this, 0);
        binding.primaryButton.setOnClickListener(primaryClickListener);
        UpsellClickListener secondaryClickListener = new UpsellClickListener(this, 1);
        binding.secondaryButton.setOnClickListener(secondaryClickListener);
        LiveData showAllMusicUnlocked = getViewModel().showAllMusicUnlocked;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentCallback fragmentCallback = new FragmentCallback(this, 28);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        showAllMusicUnlocked.observe(viewLifecycleOwner, new ObserverAdapter(8, fragmentCallback));
        PremiumUpsellTourViewModel viewModel = getViewModel();
        // findNavController needs this fragment to sit inside a navigation host and throws
        // otherwise, so the screen must be reached through navigation.
        NavigationAction navigation = new NavigationAction(androidx.navigation.fragment.NavHostFragment.findNavController(this), 3);
        viewModel.setNavigation(navigation);
        viewModel.navigation = navigation;
        ToolbarUpdater toolbarUpdater = viewModel.toolbarUpdater;
        if (toolbarUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarUpdater");
            throw null;
        }
        toolbarUpdater.update();
        GetContentAvailabilityUseCase getContentAvailabilityUseCase = viewModel.getContentAvailabilityUseCase;
        if (getContentAvailabilityUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getContentAvailabilityUseCase");
            throw null;
        }
        MembershipState membershipState = getContentAvailabilityUseCase.repository.membershipState;
        // The value is true only for a PremiumMembership state. Any other state gives false, and
        // so does null, because instanceof is false for null.
        viewModel.contentAvailable.setValue(membershipState instanceof PremiumMembership);
        // The start block runs in the view model's scope, so it outlives the view and ends only
        // when that scope is cancelled. A new start block is launched on each onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartUpsellBlock(viewModel, null));
        // The observe job is kept so it can be referenced later; the start job is not kept.
        // A view made again cancels the last view's observe job before it starts its own.
        if (viewModel.observeJob != null) {
            viewModel.observeJob.cancel((java.util.concurrent.CancellationException) null);
        }
        viewModel.observeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveUpsellBlock(viewModel, null));
        // Index 1 selects the points binding, which is separate from the tour binding read at the
        // top of this method.
        View allMusicUnlockedUpsellItem = ((PremiumUpsellPointsBinding) upsellPointsBinding$delegate.getValue(this, delegatedProperties[1])).allMusicUnlockedUpsellItem;
        Intrinsics.checkNotNullExpressionValue(allMusicUnlockedUpsellItem, "allMusicUnlockedUpsellItem");
        Boolean showAll = (Boolean) getViewModel().showAllMusicUnlocked.getValue();
        // The item is set once from the current LiveData value, and a null value counts as false.
        // For example, true gives 0 (VISIBLE), while false or null gives 8 (GONE).
        allMusicUnlockedUpsellItem.setVisibility(!(showAll == null ? false : showAll.booleanValue()) ? 8 : 0);
    }
}
