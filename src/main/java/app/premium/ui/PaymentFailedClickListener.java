/*
 * Handles the clicks of the payment-failed screen in one listener class, with the branch chosen by
 * the action code given at construction. Code 0 retries the purchase, 1 navigates to a fixed
 * destination, and any other value goes to the premium screen with no product and no promoted
 * purchase. Each branch reaches the fragment's view model, whose late-initialized fields
 * (navigation, product and the use cases) must be set before a click, or Kotlin throws
 * UninitializedPropertyAccessException. The retry branch reads the current purchase result from
 * the view model's state stream and uses it to choose between launching billing and reopening the
 * purchase flow.
 */
package app.premium.ui;

import android.app.Activity;
import android.view.View;

import com.obrezo.app.ui.premium.PaymentFailedFragment;

import app.billing.BillingConnection;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseStatus;
import app.billing2.PurchasesFailed;
import app.checkout.PurchaseLauncher;
import app.di.providers.PurchaseFlowHolder;
import app.follow.Member;
import app.member.MemberProvider;
import app.navigation.NavController;
import app.premium.PremiumPurchaseViewModel;
import app.premium.billing.BillingResultStatus;
import app.premium.billing.PendingProduct;
import kotlin.reflect.KProperty;
import app.routing.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.state.StateStream;
import app.usecases.GetFollowedPlaylistsUseCase;

public final class PaymentFailedClickListener implements View.OnClickListener {
    public final PaymentFailedFragment fragment;
    /**
     * Selects the onClick branch: 0 for retry, 1 for the fixed navigation, any other value for the
     * premium screen.
     */
    public final int action;

    public PaymentFailedClickListener(PaymentFailedFragment paymentFailedFragment, int i10) {
        this.action = i10;
        this.fragment = paymentFailedFragment;
    }

    @Override
    public final void onClick(View view) {
        BillingResultStatus billingResultStatus;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PaymentFailedFragment.$$delegatedProperties;
                PaymentFailedFragment paymentFailedFragment = this.fragment;
                // This check and the lateinit checks below throw instead of returning, so the
                // throw null lines after them never run.
                Intrinsics.checkNotNullParameter(paymentFailedFragment, "this$0");
                PremiumPurchaseViewModel viewModel = paymentFailedFragment.getViewModel();
                MemberProvider memberProvider = viewModel.getMemberUseCase;
                if (memberProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getMemberUseCase");
                    throw null;
                }
                // With no member the click does nothing at all, and the analytics use case below
                // is not invoked either.
                Member member = memberProvider.getMember();
                if (member != null) {
                    GetFollowedPlaylistsUseCase getFollowedPlaylistsUseCase = viewModel.sendInitiatedCheckoutAnalyticsUseCase;
                    if (getFollowedPlaylistsUseCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sendInitiatedCheckoutAnalyticsUseCase");
                        throw null;
                    }
                    // The use case runs before the purchase state is read, so it fires on every
                    // click that has a member, whichever branch follows.
                    getFollowedPlaylistsUseCase.invoke();
                    StateStream billingClient = viewModel.purchaseStateStream;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchaseStateStream");
                        throw null;
                    }
                    PurchaseResult purchaseResult = (PurchaseResult) billingClient.value;
                    // Only the initial status launches billing; a failed result reopens the flow
                    // with its purchases, and any other result reopens it with none.
                    if (Intrinsics.areEqual(purchaseResult, PurchaseStatus.initial)) {
                        PurchaseFlowHolder purchaseFlowHolder = viewModel.navigation;
                        if (purchaseFlowHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        PendingProduct pendingProduct = viewModel.product;
                        if (pendingProduct == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("product");
                            throw null;
                        }
                        // The holder's first and second supply the Activity and BillingConnection
                        // for the launch, together with the member and the product SKU.
                        billingResultStatus = PurchaseLauncher.launchPurchase(member, pendingProduct.productSku, (BillingConnection) purchaseFlowHolder.second, (Activity) purchaseFlowHolder.first);
                        // Any status other than SUCCESS ends the click without opening the
                        // purchase flow.
                        if (billingResultStatus == BillingResultStatus.SUCCESS) {
                            PurchaseFlowHolder purchaseFlowHolder1 = viewModel.navigation;
                            if (purchaseFlowHolder1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                                throw null;
                            }
                            PendingProduct pendingProduct2 = viewModel.product;
                            if (pendingProduct2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("product");
                                throw null;
                            }
                            // After a successful launch the flow opens with null as its purchases
                            // argument.
                            purchaseFlowHolder1.openPurchaseFlow(pendingProduct2, null);
                        }
                    } else if (purchaseResult instanceof PurchasesFailed) {
                        PurchaseFlowHolder purchaseFlowHolder2 = viewModel.navigation;
                        if (purchaseFlowHolder2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        PendingProduct pendingProduct3 = viewModel.product;
                        if (pendingProduct3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("product");
                            throw null;
                        }
                        // The purchases carried by the failed result are passed as the second
                        // argument instead of null.
                        purchaseFlowHolder2.openPurchaseFlow(pendingProduct3, ((PurchasesFailed) purchaseResult).purchases);
                    } else {
                        PurchaseFlowHolder purchaseFlowHolder3 = viewModel.navigation;
                        if (purchaseFlowHolder3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        PendingProduct pendingProduct4 = viewModel.product;
                        if (pendingProduct4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("product");
                            throw null;
                        }
                        // Any result that is neither initial nor failed reopens the flow with null
                        // purchases.
                        purchaseFlowHolder3.openPurchaseFlow(pendingProduct4, null);
                    }
                    return;
                }
                return;
            case 1:
                KProperty[] kPropertyArr2 = PaymentFailedFragment.$$delegatedProperties;
                PaymentFailedFragment paymentFailedFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentFailedFragment2, "this$0");
                // The holder's third is used as the NavController, and the fixed destination id is
                // navigated to with no arguments or options.
                PurchaseFlowHolder purchaseFlowHolder4 = paymentFailedFragment2.getViewModel().navigation;
                if (purchaseFlowHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                ((NavController) purchaseFlowHolder4.third).navigate(2131427428, null, null);
                return;
            default:
                KProperty[] kPropertyArr3 = PaymentFailedFragment.$$delegatedProperties;
                PaymentFailedFragment paymentFailedFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(paymentFailedFragment3, "this$0");
                PurchaseFlowHolder purchaseFlowHolder5 = paymentFailedFragment3.getViewModel().navigation;
                if (purchaseFlowHolder5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                // A null SKU and a false flag: PaymentFailedToPremiumAction writes them under the
                // keys that PremiumFragmentArgs.fromBundle reads back as productSku null and
                // startPromotedPurchase false.
                PaymentFailedToPremiumAction paymentFailedToPremiumAction = new PaymentFailedToPremiumAction(null, false);
                // Unlike the branch above, this navigation goes through navigateSafely, which
                // receives the holder, its NavController and the directions.
                NavigationHelper.navigateSafely(purchaseFlowHolder5, (NavController) purchaseFlowHolder5.third, paymentFailedToPremiumAction);
                return;
        }
    }
}
