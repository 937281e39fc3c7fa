/*
 * Describes the navigation from the payment-failed screen to the premium screen, carrying an
 * optional product SKU and a promoted-purchase flag as its arguments, with value equality over
 * both.
 */
package app.premium.ui;

import android.os.Bundle;

import com.obrezo.app.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFailedToPremiumAction implements NavDirections {
    public final String productSku;
    public final boolean startPromotedPurchase;
    public PaymentFailedToPremiumAction(String str, boolean z10) {
        this.productSku = str;
        this.startPromotedPurchase = z10;
    }
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys match the ones PremiumFragmentArgs.fromBundle reads. A null SKU is stored as
        // a null string value, so the key is still present in the bundle.
        bundle.putString("productSku", this.productSku);
        bundle.putBoolean("startPromotedPurchase", this.startPromotedPurchase);
        return bundle;
    }
    @Override
    public final int getActionId() {
        return R.id.action_paymentFailedFragment_to_premiumFragment;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentFailedToPremiumAction)) {
            return false;
        }
        PaymentFailedToPremiumAction paymentFailedToPremiumAction = (PaymentFailedToPremiumAction) other;
        return Intrinsics.areEqual(this.productSku, paymentFailedToPremiumAction.productSku) && this.startPromotedPurchase == paymentFailedToPremiumAction.startPromotedPurchase;
    }
    /**
     * Uses the same formula as PremiumFragmentArgs: the SKU hash times 31, plus Boolean's 1231 for
     * true or 1237 for false. A null SKU with false gives 1237.
     */
    public final int hashCode() {
        String str = this.productSku;
        return ((str == null ? 0 : str.hashCode()) * 31) + (this.startPromotedPurchase ? 1231 : 1237);
    }
    public final String toString() {
        return "ActionPaymentFailedFragmentToPremiumFragment(productSku=" + this.productSku + ", startPromotedPurchase=" + this.startPromotedPurchase + ")";
    }
}
