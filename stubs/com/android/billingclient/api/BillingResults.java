// Stand-in for the Play Billing Library's (com.android.billingclient:billing) table of the results
// that the client answers by itself, without asking Play (BillingResults; later versions ship it
// under a shortened name), with the field names its callers use.
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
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

    private BillingResults() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
