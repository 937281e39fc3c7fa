// Stand-in for small background tasks of two libraries (both served only as AARs) that the shrinker
// merged under one name, which its callers use; the constructor picks the task. The Play Billing
// Library's subscriptions query that the client runs on its worker thread: the library asks Play's
// billing service for the purchases and hands them to the listener; with no Play here the client's
// own store answers (it owns nothing). The CleverTap SDK's task that records an inbox message as
// shown (CleverTapAPI's messageDidShow) on its I/O thread.
package app.inapp;

import app.media2.MultiTypeHolder;

import com.android.billingclient.api.BillingClientImpl;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Logger;
import com.clevertap.android.sdk.inbox.CTInboxMessage;

import java.util.concurrent.Callable;

public final class MessageShownTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final MultiTypeHolder listener;
    public final CleverTapAPI cleverTap;
    public final CTInboxMessage message;

    public MessageShownTask(BillingClientImpl client, MultiTypeHolder listener) {
        this.client = client;
        this.listener = listener;
        this.cleverTap = null;
        this.message = null;
    }

    public MessageShownTask(CleverTapAPI cleverTap, CTInboxMessage message) {
        this.client = null;
        this.listener = null;
        this.cleverTap = cleverTap;
        this.message = message;
    }

    @Override
    public Object call() {
        if (cleverTap != null) {
            // The viewed event goes to CleverTap's analytics, which send nothing here.
            Logger.v("Inbox message shown: " + message.l);
            return null;
        }
        // The caller's query is always for subscriptions, so the product type is not passed in.
        client.queryPurchasesAsync("subs", listener::onPurchasesUpdated);
        return null;
    }
}
