/*
 * Shows a progress screen while a purchase is processed. onAttach gives the view model its billing
 * result stream, its purchase event stream and a PlaylistUseCases built from the AppsFlyer tracker
 * and the Google purchase processor. onViewCreated reads the navigation arguments and converts the
 * product and the optional purchase list into domain objects. It then registers listeners on both
 * streams and, if purchases were passed in, launches a coroutine to complete them. The streams
 * must be injected in onAttach first; otherwise onViewCreated throws uninitialized-property
 * exceptions.
 */
package com.obrezo.app.ui.premium;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.billing.GooglePurchaseProcessor;

import app.premium.PaymentProcessingViewModel;
import app.premium.PaymentResultListener;
import app.premium.PurchaseCompletion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.player3.ViewModelStoreLookup;
import app.player3.ViewModelStoreSupplier;

import helpers.FragmentHelpers;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.premium.ui.OwnerViewModelProvider;
import app.premium.ui.PremiumProcessingFragmentArgs;
import app.premium.ui.ProcessingPaymentBinder;

import app.analytics.AppsFlyerTracker;

import app.data.network.GenericHolder;

import app.databinding.LoadingBinding;

import androidx.navigation.NavArgsLazy;

import java.util.ArrayList;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import rb.FragmentViewBinding;

import products.DeveloperPayload;
import app.premium.billing.PendingProduct;
import app.premium.billing.Purchase;

import app.playback4.PlaylistUseCases;

import billing.BillingClient;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

public final class PremiumProcessingFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Arguments are parsed on the first getValue and then cached, so the two reads in
     * onViewCreated return the same object.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PremiumProcessingFragmentArgs.class), new FragmentArgumentsLambda(this, 15));
    public final ViewModelLazy viewModel;
    public final PurchaseFlowHolder binding;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PremiumProcessingFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentProcessingPaymentBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public PremiumProcessingFragment() {
        super(2131624074);
        FragmentArgumentsLambda fragmentArgumentsLambda = new FragmentArgumentsLambda(this, 16);
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(10, fragmentArgumentsLambda));
        // All three producers share one lazily found store owner; the creation extras come from an
        // OwnerViewModelProvider.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PaymentProcessingViewModel.class), new ViewModelStoreLookup(lazy, 29), new DefaultViewModelFactoryGetter(this, lazy, 7), new OwnerViewModelProvider(lazy, 0));
        this.binding = FragmentViewBinding.viewBinding(this, ProcessingPaymentBinder.INSTANCE);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        PaymentProcessingViewModel viewModel2 = (PaymentProcessingViewModel) this.viewModel.getValue();
        AppComponent appComponent = activityComponent.appComponent;
        // Both fields have the BillingClient type but come from different providers, one for
        // billing results and one for purchase events. onViewCreated registers a different
        // listener on each.
        viewModel2.billingResultStream = (BillingClient) appComponent.billingResultStreamProvider.get();
        viewModel2.transactionProcessingStateBus = (BillingClient) appComponent.purchaseEventStreamProvider.get();
        viewModel2.playlistUseCases = new PlaylistUseCases((AppsFlyerTracker) appComponent.appsFlyerTrackerProvider.get(), (GooglePurchaseProcessor) appComponent.googlePurchaseProcessorProvider.get());
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(2132083380);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PaymentProcessingViewModel viewModel2 = (PaymentProcessingViewModel) this.viewModel.getValue();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The GenericHolder pairs the activity with the nav controller. It becomes the view
        // model's navigation and is also handed to the result listener.
        GenericHolder genericHolder = new GenericHolder(requireActivity, NavHostFragment.findNavController(this));
        // The product is converted first because PaymentResultListener takes the PendingProduct
        // when it is constructed.
        PendingProduct pendingProduct = ProductDataParcelableKt.toPendingProduct(((PremiumProcessingFragmentArgs) this.navArgs.getValue()).product);
        PurchaseParcelable[] purchasesToProcess = ((PremiumProcessingFragmentArgs) this.navArgs.getValue()).purchasesToProcess;
        // This stays null when the argument array is absent. An empty array gives an empty list,
        // and both cases skip the completion coroutine below.
        ArrayList purchases = null;
        if (purchasesToProcess != null) {
            // Sized to the array length because each parcelable maps to exactly one Purchase, kept
            // in the same order.
            ArrayList arrayList = new ArrayList(purchasesToProcess.length);
            for (PurchaseParcelable purchaseParcelable : purchasesToProcess) {
                Intrinsics.checkNotNullParameter(purchaseParcelable, "<this>");
                DeveloperPayloadParcelable developerPayload = purchaseParcelable.developerPayload;
                DeveloperPayload developerPayload2 = null;
                // A missing payload stays null. Otherwise memberId and nonce are copied into the
                // domain DeveloperPayload.
                if (developerPayload != null) {
                    developerPayload2 = new DeveloperPayload(developerPayload.memberId, developerPayload.nonce);
                }
                // The values must follow the Purchase constructor's parameter order. Several are
                // adjacent Strings, so swapping two of them would still compile.
                arrayList.add(new Purchase(purchaseParcelable.skus, purchaseParcelable.acknowledged, purchaseParcelable.orderId, purchaseParcelable.purchaseTime, developerPayload2, purchaseParcelable.originalJson, purchaseParcelable.token, purchaseParcelable.signature));
            }
            purchases = arrayList;
        }
        // Assigned before the streams are registered, because the purchase event stream receives
        // this same listener below.
        viewModel2.paymentProcessorListener = new PaymentResultListener(viewModel2, genericHolder, pendingProduct);
        viewModel2.navigation = genericHolder;
        viewModel2.productData = pendingProduct;
        // This path is reached only if onAttach did not inject the result stream.
        BillingClient billingResultStream = viewModel2.billingResultStream;
        if (billingResultStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingResultStream");
            throw null;
        }
        // The view model's own billingResultListener goes on the result stream, while the
        // screen-specific PaymentResultListener goes on the event stream.
        billingResultStream.addListener(viewModel2.billingResultListener);
        BillingClient purchaseEventStream = viewModel2.getPurchaseEventStream();
        PaymentResultListener paymentResultListener = viewModel2.paymentProcessorListener;
        if (paymentResultListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentProcessorListener");
            throw null;
        }
        purchaseEventStream.addListener(paymentResultListener);
        // Completion runs only for a non-null, non-empty list. It runs in viewModelScope, so it is
        // cancelled when the view model is cleared, not when the view is destroyed.
        if (purchases != null && !purchases.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseCompletion(viewModel2, purchases, null));
        }
        // The color is resolved against the current context and used to tint the progress bar's
        // indeterminate drawable.
        int color = ContextCompat.getColor(requireContext(), 2131100268);
        DrawableCompat.setTint(((LoadingBinding) this.binding.getBinding(this, $$delegatedProperties[0])).progressBar.getIndeterminateDrawable(), color);
    }
}
