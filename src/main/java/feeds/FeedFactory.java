package feeds;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class FeedFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public FeedFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 27: {
                // The Play billing client: Play hands every purchase update to the listener it is
                // built with (SessionCoordinator kind 26, the app's PurchaseUpdateHandler).
                Context context = (Context) ((Provider) first).get();
                PurchasesUpdatedListener listener = (PurchasesUpdatedListener) ((Provider) second).get();
                return BillingClient.newBuilder(context).setListener(listener).build();
            }
            default:
                throw new IllegalStateException("FeedFactory has no binding of kind " + kind);
        }
    }
}
