// Stand-in for the Play Billing Library's (com.android.billingclient:billing, served only as an
// AAR) SKU details query that the client runs on its worker thread, under the name its caller
// uses. The library asks Play's billing service for the SKUs and hands the answer to the listener;
// with no Play here the client's own store answers (it lists no products).
package app.profile;

import app.billing.BillingListener;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SkuDetailsTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final ArrayList<String> skusList;
    public final BillingListener listener;

    public SkuDetailsTask(BillingClientImpl client, String skuType, ArrayList<String> skusList, BillingListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skusList = skusList;
        this.listener = listener;
    }

    @Override
    public Object call() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skusList).build();
        client.querySkuDetailsAsync(params, listener::onResult);
        return null;
    }
}
