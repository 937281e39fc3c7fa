/*
 * Handles two kinds of events on the premium plans screen, chosen by the mode given at
 * construction. Mode 0 receives a screen state and, once subscription plans have arrived, swaps
 * the loading indicator for the plans list and hands the plans to the list adapter; any other
 * state is ignored. Any other mode receives a tapped product and records a checkout-initiated
 * analytics event. It then launches the Google Play purchase for the current member and navigates
 * to the processing screen on success or to the payment-failed screen otherwise. Both paths read
 * state from the fragment or its view model and throw UninitializedPropertyAccessException when
 * that state has not been set.
 */
package app.premium.ui;

import app.styles.StyleAdapter;
import analytics.SendInitiatedCheckoutAnalyticsUseCase;
import app.premium.billing.PendingProduct;
import products.BillingFlowResult;
import member.MemberProvider;
import app.follow.Member;
import app.navigation.Navigator;
import app.premium.SkipRuleset;
import app.premium.PremiumPlansViewModel;
import app.premium.ProductDisplayInfo;
import app.premium.SubscriptionsState;
import googleplay.GooglePlayBilling;
import navigation.NavigationStepsKt;

import com.obrezo.app.databinding.PremiumPlansBinding;
import com.obrezo.app.ui.premium.PremiumPlansFragment;
import com.obrezo.app.ui.premium.ProductDataParcelable;
import com.obrezo.app.ui.premium.ProductDataParcelableKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.List;

public final class PremiumPlansCallback extends Lambda implements Function1 {
    public final int mode;
    public final PremiumPlansFragment fragment;

    public PremiumPlansCallback(PremiumPlansFragment fragment, int i) {
        // Arity 1 matches Function1: the single argument is the state or the product, depending on
        // mode.
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                SkipRuleset it = (SkipRuleset) p0;
                // States other than SubscriptionsState fall through to return Unit without
                // touching the views, so the loading indicator stays up until a SubscriptionsState
                // arrives.
                if (it instanceof SubscriptionsState) {
                    PremiumPlansFragment premiumPlansFragment = this.fragment;
                    // The binding delegate is read with the property at index 0 of the fragment's
                    // delegated property table, which is the reference it is given back.
                    KProperty property = PremiumPlansFragment.$$delegatedProperties[0];
                    PremiumPlansBinding binding = (PremiumPlansBinding) premiumPlansFragment.binding.getValue(premiumPlansFragment, property);
                    View plansList = binding.plansList;
                    Intrinsics.checkNotNullExpressionValue(plansList, "plansList");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the list appears and the loading
                    // container stops taking layout space.
                    plansList.setVisibility(0);
                    View loadingContainer = binding.loadingContainer;
                    Intrinsics.checkNotNullExpressionValue(loadingContainer, "loadingContainer");
                    loadingContainer.setVisibility(8);
                    StyleAdapter adapter = premiumPlansFragment.adapter;
                    // An adapter not yet assigned throws, so this state must not arrive before the
                    // fragment has created its adapter.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List list = ((SubscriptionsState) it).list;
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    // Replaces the adapter's list wholesale with the plans carried by the state.
                    adapter.items = list;
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, treating the argument as the product the user
            // chose.
            default:
                ProductDisplayInfo it2 = (ProductDisplayInfo) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                PremiumPlansViewModel premiumPlansViewModel = (PremiumPlansViewModel) this.fragment.viewModel.getValue();
                PendingProduct productData = it2.productData;
                Intrinsics.checkNotNullParameter(productData, "productData");
                MemberProvider memberProvider = premiumPlansViewModel.getMemberUseCase;
                // A missing member provider throws, but a provider that returns no member makes
                // the tap do nothing: no analytics, no purchase, no navigation.
                if (memberProvider != null) {
                    Member member = memberProvider.getMember();
                    if (member != null) {
                        SendInitiatedCheckoutAnalyticsUseCase sendInitiatedCheckoutAnalyticsUseCase = premiumPlansViewModel.sendInitiatedCheckoutAnalyticsUseCase;
                        if (sendInitiatedCheckoutAnalyticsUseCase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sendInitiatedCheckoutAnalyticsUseCase");
                            throw null;
                        }
                        // The checkout event is sent before the purchase is launched, so it is
                        // recorded even when the billing flow then fails.
                        sendInitiatedCheckoutAnalyticsUseCase.execute();
                        Navigator navigation = premiumPlansViewModel.navigation;
                        if (navigation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigation");
                            throw null;
                        }
                        // Only BillingFlowResult.SUCCESS leads to processing; every other result
                        // leads to the payment-failed screen.
                        if (GooglePlayBilling.launchPurchase(member, productData.googlePlayProduct, navigation.activity, navigation.billingClient) == BillingFlowResult.SUCCESS) {
                            Navigator navigation2 = premiumPlansViewModel.navigation;
                            if (navigation2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                                throw null;
                            }
                            // Both destinations receive the product in its parcelable form so it
                            // can travel inside the navigation action.
                            ProductDataParcelable productDataParcelable = ProductDataParcelableKt.toProductDataParcelable(productData);
                            NavigationStepsKt.navigate(navigation2, navigation2.navController, new ActionPremiumPlansFragmentToPremiumProcessingFragment(productDataParcelable, null));
                        } else {
                            Navigator navigation3 = premiumPlansViewModel.navigation;
                            if (navigation3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                                throw null;
                            }
                            ProductDataParcelable productDataParcelable2 = ProductDataParcelableKt.toProductDataParcelable(productData);
                            NavigationStepsKt.navigate(navigation3, navigation3.navController, new ActionPremiumPlansFragmentToPaymentFailedFragment(productDataParcelable2, null));
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("getMemberUseCase");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
