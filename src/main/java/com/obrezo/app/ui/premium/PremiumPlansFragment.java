/*
 * Shows the list of purchasable plans in a RecyclerView backed by PremiumPlansViewModel. onAttach
 * fills the view model's fields from the activity and app components and calls initLoggedInState
 * partway through. onCreate observes the view model's products LiveData for the fragment's whole
 * lifetime. onViewCreated builds the list adapter, adds scroll handling and gives the view model a
 * Navigator made from the billing client fetched in onAttach. billingClient must be set in
 * onAttach before onViewCreated reads it, or an uninitialized-property exception is thrown.
 */
package com.obrezo.app.ui.premium;

import app.common.LiveDataObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import app.billing.IapManagerImpl;

import app.premium.PremiumPlansViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;

import app.player3.ViewModelStoreLookup;
import app.player3.ViewModelStoreSupplier;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.premium.ui.PremiumPlansBinder;
import app.premium.ui.PremiumPlansCallback;
import app.premium.ui.ScrollListener;

import androidx.navigation.NavController;

import com.obrezo.app.databinding.PremiumPlansBinding;

import app.styles.StyleAdapter;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import rb.FragmentViewBinding;

import app.follow.MemberSessionStore;

import toolbar.ToolbarUpdater;

import app.navigation.Navigator;

import app.premium.billing.PurchaseRepository;

import app.home.UiStateManager;

import app.playback4.ForwardingAdapter;

import app.premium3.ProductsManagerHolder;

public final class PremiumPlansFragment extends Fragment {
    /**
     * Holds the reference to the binding property; onViewCreated passes it as the KProperty
     * argument when it reads the binding delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Replaced on every onViewCreated by a new adapter whose item list starts empty; reading it
     * while unset raises an uninitialized-property exception.
     */
    public StyleAdapter adapter;
    /**
     * Set in onAttach from the app component's provider, and read in onViewCreated to build the
     * Navigator.
     */
    public BillingClientImpl billingClient;
    /**
     * View binding delegate for this fragment's layout, read through getBinding together with the
     * stored property reference.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PremiumPlansBinder.INSTANCE);
    /**
     * Not resolved until its first getValue, which happens in onAttach, so the view model exists
     * before any of its fields are assigned.
     */
    public final ViewModelLazy viewModel;

    static {
        // Records the binding property's name and getter signature so the delegate can be looked
        // up by reference.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PremiumPlansFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentPremiumPlansBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public PremiumPlansFragment() {
        // The layout resource passed here lets Fragment inflate the view itself.
        super(2131624071);
        // The store owner lookup uses LazyThreadSafetyMode.NONE, which has no synchronization, so
        // it is touched only from lifecycle callbacks on the main thread; the same lazy feeds the
        // store, factory and extras lookups, so all three resolve against one owner.
        FragmentArgumentsLambda fragmentArgumentsLambda = new FragmentArgumentsLambda(this, 14);
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(9, fragmentArgumentsLambda));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumPlansViewModel.class), new ViewModelStoreLookup(lazy, 27), new DefaultViewModelFactoryGetter(this, lazy, 6), new ViewModelStoreLookup(lazy, 28));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Fetched in onAttach so that it is already set when onViewCreated builds the Navigator.
        this.billingClient = (BillingClientImpl) FragmentHelpers.activityComponent(this).appComponent.billingClientProvider.get();
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        // The fields below are assigned directly on the view model, so they are all in place
        // before onCreate starts observing products.
        PremiumPlansViewModel viewModel2 = (PremiumPlansViewModel) this.viewModel.getValue();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel2.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel2.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
        viewModel2.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel2.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel2.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel2.analyticsTracker = activityComponent.createTimeProvider();
        viewModel2.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // By this point isUserLoggedInUseCase, sessionRepository and
        // onUnregisteredStateUpdateUseCase have been assigned, but the ads, auth, account and
        // purchase fields below have not. Moving this call changes which fields it can see.
        viewModel2.initLoggedInState();
        viewModel2.adsTracker = activityComponent.createAdsTracker();
        viewModel2.authenticator = activityComponent.createAuthenticator();
        viewModel2.accountRequest = activityComponent.createAccountRequest();
        // The IAP manager provider is read twice: one result is wrapped in a ForwardingAdapter,
        // and the other is assigned directly as getProductInfoUseCase.
        viewModel2.forwardingAdapter = new ForwardingAdapter((IapManagerImpl) appComponent.iapManagerProvider.get());
        viewModel2.getProductInfoUseCase = (IapManagerImpl) appComponent.iapManagerProvider.get();
        viewModel2.productsManagerHolder = new ProductsManagerHolder((PurchaseRepository) appComponent.purchaseRepositoryProvider.get(), 0);
        viewModel2.getMemberUseCase = AppComponent.createMemberRepository(appComponent);
        viewModel2.sendInitiatedCheckoutAnalyticsUseCase = activityComponent.createNotificationHelper();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment, not its view, is the lifecycle owner. The observer therefore lives from
        // onCreate until the fragment is destroyed and is not re-added when the view is recreated.
        LiveData products = ((PremiumPlansViewModel) this.viewModel.getValue()).products;
        PremiumPlansCallback premiumPlansCallback = new PremiumPlansCallback(this, 0);
        products.observe(this, new LiveDataObserver(25, premiumPlansCallback));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity title is set again on every resume, not once at creation.
        requireActivity().setTitle(2132083378);
        // The view model reloads the plans on each resume, as the premium screen's does.
        ((PremiumPlansViewModel) this.viewModel.getValue()).onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter starts with EmptyList so it can be attached before any products are known.
        // Its listener is a PremiumPlansCallback built with 1, while the products observer uses
        // one built with 0.
        StyleAdapter styleAdapter = new StyleAdapter(1);
        styleAdapter.items = EmptyList.INSTANCE;
        styleAdapter.listener = new PremiumPlansCallback(this, 1);
        this.adapter = styleAdapter;
        // Reads the binding through the delegate with the stored property reference; it is valid
        // only once the view exists.
        PremiumPlansBinding binding2 = (PremiumPlansBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        RecyclerView recyclerView = binding2.plansList;
        // Called only for its check, which throws if the fragment is not attached; the returned
        // context is discarded.
        requireContext();
        // Orientation 1 is LinearLayoutManager's vertical orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        StyleAdapter styleAdapter2 = this.adapter;
        if (styleAdapter2 != null) {
            recyclerView.setAdapter(styleAdapter2);
            // The scroll listener receives the whole binding rather than just the list, so it can
            // reach other views in the layout.
            recyclerView.addOnScrollListener(new ScrollListener(binding2, 0));
            PremiumPlansViewModel viewModel2 = (PremiumPlansViewModel) this.viewModel.getValue();
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            BillingClientImpl billingClientImpl = this.billingClient;
            // This path is reached only if onAttach has not set billingClient.
            if (billingClientImpl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
            // One Navigator instance is passed to openScreen and then stored as navigation.
            // openScreen therefore runs while the view model's navigation field still holds any
            // earlier value.
            Navigator navigator = new Navigator(requireActivity, billingClientImpl, navController, 1);
            viewModel2.openScreen(navigator);
            viewModel2.navigation = navigator;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
