package googleplay;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import app.follow.Member;
import app.premium.billing.GooglePlayProduct;
import logging.Logger2;
import products.BillingFlowResult;

/**
 * Starts Google Play's purchase flow for one store product. Whether anything is bought is only
 * known later, from the purchases Play reports; this only tells whether Play took the request.
 */
public final class GooglePlayBilling {
    private static final Logger2 logger = new Logger2("GooglePlayBilling");

    private GooglePlayBilling() {
    }

    /**
     * The purchase is tied to the member's account, so that a purchase Play reports back can be
     * matched to the member who made it.
     */
    public static BillingFlowResult launchPurchase(Member member, GooglePlayProduct product, Activity activity, BillingClientImpl billingClient) {
        SkuDetails skuDetails;
        try {
            skuDetails = new SkuDetails(product.rawProduct);
        } catch (JSONException e) {
            logger.error("launchPurchase: unreadable store product " + product.skus + ": " + e.getMessage());
            return BillingFlowResult.FAILURE;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(String.valueOf(member.memberId))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            logger.error("launchPurchase: Play refused the purchase flow (" + result.getResponseCode() + ": " + result.debugMessage + ")");
            return BillingFlowResult.FAILURE;
        }
        return BillingFlowResult.SUCCESS;
    }
}
