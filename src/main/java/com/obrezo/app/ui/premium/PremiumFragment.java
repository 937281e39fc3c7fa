package com.obrezo.app.ui.premium;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.android.billingclient.api.BillingClientImpl;
import com.obrezo.app.R;

import app.coroutines2.DispatchingCallback;
import app.databinding.DetailBinding;
import app.databinding.PremiumFragmentBinding;
import app.di.providers.PurchaseFlowHolder;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.billing.GooglePurchaseProcessor;
import app.follow.MemberSessionStore;
import app.home.UiStateManager;
import app.pkg.PackageName;
import toolbar.ToolbarUpdater;
import app.follow.MemberSessionManager;
import app.navigation.Navigator;
import app.playlist.ui.FragmentArgumentsLambda;
import app.premium.PremiumInfo;
import app.premium.PremiumViewModel;
import app.billing.IapManagerImpl;
import app.premium.billing.PendingProduct;
import app.premium.billing.PremiumStatusManager;
import app.premium.billing.PurchaseRepository;
import app.premium3.PremiumStatusFetcher;
import app.premium3.ProductsManagerHolder;
import app.premium.ui.PremiumBinder;
import app.premium.ui.PremiumClickListener;
import app.premium.ui.PremiumFragmentArgs;
import app.routing.ObserverAdapter;
import helpers.FragmentHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import pricing.PricingCtaBinder;
import rb.FragmentViewBinding;
import renewal.GetRenewalDateUseCase;

/**
 * The premium screen: the member's membership (none yet, active, expired) and the offer to buy
 * one. The view model's premium state is rendered by DispatchingCallback kind 24, which calls back
 * into renderState and updatePricingText for the offer.
 */
public final class PremiumFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;
    // The premium state's rendering reads the same property table under this name.
    public static final KProperty[] delegatedProperties;
    public BillingClientImpl billingClient;
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PremiumBinder.INSTANCE);
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PremiumFragmentArgs.class), new FragmentArgumentsLambda(this, 0));
    // Set when the purchase that the arguments ask for has started, so a later state does not
    // start it again.
    public boolean purchaseRequestProcessed;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PremiumFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentPremiumBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
        delegatedProperties = $$delegatedProperties;
    }

    public PremiumFragment() {
        super(R.layout.fragment_premium);
    }

    public final PremiumFragmentBinding getBinding() {
        return (PremiumFragmentBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
    }

    // The call-to-action's views sit inside the screen's layout, so they are bound from its root.
    public final DetailBinding getPricingCtaBinding() {
        View root = requireView();
        return DetailBinding.bind(root);
    }

    public final PremiumViewModel getViewModel() {
        return new ViewModelProvider(this).get(PremiumViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Read here so that onViewCreated can build the navigation that purchases go through.
        this.billingClient = (BillingClientImpl) FragmentHelpers.activityComponent(this).appComponent.billingClientProvider.get();
        AppComponent appComponent = FragmentHelpers.activityComponent(this).appComponent;
        PremiumViewModel viewModel = getViewModel();
        viewModel.getRenewalDateUseCase = new GetRenewalDateUseCase((MemberSessionManager) appComponent.memberSessionManagerProvider.get());
        // The premium checks are the app's own, on the status manager that the native check
        // answers.
        viewModel.premiumChecker = appComponent.premiumChecker();
        viewModel.premiumStatusFetcher = new PremiumStatusFetcher((PremiumStatusManager) appComponent.premiumStatusManagerProvider.get());
        viewModel.secondaryPremiumStatusFetcher = new PremiumStatusFetcher((PremiumStatusManager) appComponent.premiumStatusManagerProvider.get());
        viewModel.getProductInfoUseCase = (IapManagerImpl) appComponent.iapManagerProvider.get();
        viewModel.productsManagerHolder = new ProductsManagerHolder((PurchaseRepository) appComponent.purchaseRepositoryProvider.get(), 0);
        viewModel.getMemberUseCase = AppComponent.createMemberRepository(appComponent);
        // The base screen's collaborators, as the plans screen sets them.
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = activityComponent.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // The visit and checkout events, the store the app came from and the purchase state that
        // the purchase processor publishes.
        viewModel.sendPremiumPageVisitAnalyticsUseCase = activityComponent.createPremiumPageVisitUseCase();
        viewModel.sendInitiatedCheckoutAnalyticsUseCase = activityComponent.createNotificationHelper();
        viewModel.appStore = appComponent.provideStringProvider();
        viewModel.purchaseStateStream = ((GooglePurchaseProcessor) appComponent.googlePurchaseProcessor.get()).billingClient;
        // What the status loader reads besides the checks and fetchers above.
        viewModel.pendingPurchaseRestorer = appComponent.pendingPurchaseRestorer();
        viewModel.secondaryForwardingAdapter = activityComponent.createTrialProductsAdapter();
        viewModel.contentAvailabilityUseCase = appComponent.contentAvailabilityUseCase();
        // The web purchase opens the member's premium page signed in with an SSO token.
        viewModel.featureFactory = new app.di2.FeatureFactory((MemberSessionManager) appComponent.memberSessionManagerProvider.get(), new bradezo.PremiumUrl(), (app.analytics.ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.packageName = (PackageName) appComponent.packageNameProvider.get();
        // The status loader names the network of the app that a subscription was paid in.
        viewModel.networkNameMapper = new network.NetworkNameMapper();
        viewModel.secondaryProductsManagerHolder = new ProductsManagerHolder((PurchaseRepository) appComponent.purchaseRepositoryProvider.get(), 1);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PremiumViewModel viewModel = getViewModel();
        LiveData premiumState = viewModel.premiumState;
        // Observed with the view's owner, as the state writes into this view's binding.
        premiumState.observe(getViewLifecycleOwner(), new ObserverAdapter(24, new DispatchingCallback(this, 24)));
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        BillingClientImpl billingClientImpl = this.billingClient;
        if (billingClientImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        viewModel.attachNavigation(new Navigator(activity, billingClientImpl, navController, 1));
        getPricingCtaBinding().subscribeButton.setOnClickListener(new PremiumClickListener(this, 0));
        getBinding().viewAllPlansButton.setOnClickListener(new PremiumClickListener(this, 1));
    }

    // The view model replays a navigation that came while the screen was not resumed. The title is
    // set on each resume, as the plans and processing screens set theirs.
    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.premium_title);
        getViewModel().onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    /**
     * The offer to a member who can buy: the never-premium part with the subscribe button, the
     * plans button and the call-to-action bound to the promoted product.
     */
    public final void renderState(PremiumInfo premiumInfo) {
        Intrinsics.checkNotNullParameter(premiumInfo, "premiumInfo");
        PremiumFragmentBinding binding = getBinding();
        binding.premiumActiveLinearLayout.setVisibility(View.GONE);
        binding.premiumExpiredLinearLayout.setVisibility(View.GONE);
        binding.neverPremiumLinearLayout.setVisibility(View.VISIBLE);
        binding.pricingCtaWrapperLayout.setVisibility(View.VISIBLE);
        binding.viewAllPlansButton.setVisibility(View.VISIBLE);
        binding.billRecurrenceTextView.setVisibility(View.VISIBLE);
        DetailBinding ctaBinding = getPricingCtaBinding();
        ctaBinding.subscribeButton.setVisibility(View.VISIBLE);
        new PricingCtaBinder(ctaBinding, PricingCtaBinder.NAME | PricingCtaBinder.PRICE | PricingCtaBinder.TRIAL | PricingCtaBinder.DESCRIPTION).bind(premiumInfo.promotedProductData, getResources());
        updatePricingText(premiumInfo);
    }

    /**
     * The line under the subscribe button: what the promoted product costs, or the generic deal
     * when neither the store nor the catalogue gave a price.
     */
    public final void updatePricingText(PremiumInfo premiumInfo) {
        Intrinsics.checkNotNullParameter(premiumInfo, "premiumInfo");
        PendingProduct promoted = premiumInfo.promotedProductData;
        String price = promoted != null ? promoted.price : null;
        getBinding().billRecurrenceTextView.setText(price == null ? getString(R.string.price_deal) : getString(R.string.starting_from, price));
    }
}
