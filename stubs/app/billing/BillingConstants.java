// Stand-in for the Play Billing Library's (com.android.billingclient:billing) table of the results
// that the client answers by itself, without asking Play.
package app.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;

public final class BillingConstants {
    public static final BillingResult notConnected =
            result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult serviceTimeout =
            result(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult notReady =
            result(BillingResponseCode.ERROR, "Client is not ready.");
    public static final BillingResult emptyProductType =
            result(BillingResponseCode.DEVELOPER_ERROR, "Product type must be provided.");
    public static final BillingResult emptySkuType =
            result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty.");
    public static final BillingResult emptySkuList =
            result(BillingResponseCode.DEVELOPER_ERROR, "SKU list can't be null.");

    private BillingConstants() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
