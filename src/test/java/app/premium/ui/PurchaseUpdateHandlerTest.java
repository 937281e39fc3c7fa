package app.premium.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obrezo.framework.billing.DeveloperPayloadAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.billing2.PurchasesEmpty;
import app.billing2.PurchasesSuccess;
import app.state.StateStream;
import products.DeveloperPayload;

/** The Play billing client's purchases listener: what it publishes on the purchase state stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseUpdateHandlerTest {
    /**
     * JUnit makes a new instance per test, so the list starts empty and index 0 is the first value
     * set.
     */
    private final List<Object> published = new ArrayList<>();
    // The app's parser carries the payload adapter (MultiTypeDelegate kind 22 adds it the same way).
    private final PurchaseUpdateHandler handler = new PurchaseUpdateHandler(
            new Moshi.Builder().add(new DeveloperPayloadAdapter()).build(),
            new StateStream() {
                @Override
                public void setValue(Object value) {
                    published.add(value);
                }
            });

    /**
     * In the billing library, code 0 is OK and 1 is USER_CANCELED; the debug message plays no part
     * in the checks.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("m").build();
    }

    @Test
    public void purchaseWithPayloadIsPublishedWithItsMemberAndToken() throws Exception {
        // The payload is JSON inside a JSON string, hence the double escapes; it reads as
        // member_id 7 and nonce 9.
        Purchase purchase = new Purchase("{\"productId\":\"premium_monthly\",\"orderId\":\"GPA.1\","
                + "\"purchaseTime\":1700,\"autoRenewing\":true,\"purchaseToken\":\"tok\","
                + "\"developerPayload\":\"{\\\"member_id\\\":7,\\\"nonce\\\":9}\"}", "sig");
        handler.onPurchasesUpdated(result(0), Collections.singletonList(purchase));

        PurchasesSuccess success = (PurchasesSuccess) published.get(0);
        app.premium.billing.Purchase stored = (app.premium.billing.Purchase) success.purchases.get(0);
        assertEquals(new DeveloperPayload(7, 9), stored.developerPayload);
        assertEquals("GPA.1", stored.orderId);
        assertEquals("tok", stored.purchaseToken);
        // purchaseTime 1700 comes out as a boxed Long, so the expected value is boxed too.
        assertEquals(Long.valueOf(1700), stored.purchaseTime);
        assertEquals("sig", stored.purchaseSignature);
    }

    @Test
    public void withoutPayloadTheMemberComesFromTheObfuscatedAccountIdAndAnEmptyOrderIdIsAbsent() throws Exception {
        // The order id is empty, there is no developerPayload, and the token sits under the key
        // token.
        Purchase purchase = new Purchase("{\"productId\":\"p\",\"orderId\":\"\",\"obfuscatedAccountId\":\"42\","
                + "\"token\":\"t\"}", "s");
        handler.onPurchasesUpdated(result(0), Collections.singletonList(purchase));

        app.premium.billing.Purchase stored = (app.premium.billing.Purchase)
                ((PurchasesSuccess) published.get(0)).purchases.get(0);
        // The account id string "42" becomes the member id as a long.
        assertEquals(42L, stored.developerPayload.memberId);
        // An empty order id is stored as null, not as an empty string.
        assertNull(stored.orderId);
        assertEquals("t", stored.purchaseToken);
    }

    @Test
    public void aFailedUpdatePublishesNoPurchases() {
        // Even with a null purchase list, a failed update publishes the PurchasesEmpty singleton.
        handler.onPurchasesUpdated(result(1), null);
        assertSame(PurchasesEmpty.INSTANCE, published.get(0));
    }
}
