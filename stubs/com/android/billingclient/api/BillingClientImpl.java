// Stand-in for the Play Billing Library (com.android.billingclient:billing), served only as an AAR.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The store as an unpaid user sees it: it connects, owns nothing, lists the products it has on sale
 * (handed over at the app's start as the server gets its catalogue: products.json beside this file
 * for the start, a test's own), and a purchase flow ends cancelled with nothing bought. Answers
 * come on the main thread, as Play's do. Only a test's own call makes a purchase go through: the
 * purchase that the next purchase flow ends with, which the store then owns (setPurchase).
 */
public final class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed, as the library counts. */
    public int connectionState;
    /** The bound Play billing service; there is none here. */
    public Object service;
    private ExecutorService executor;

    /** The subscriptions the store has on sale for the app. */
    private final List<SkuDetails> onSale = new CopyOnWriteArrayList<>();
    /** What the store owns for the user: only a purchase a test set, once its flow ended. */
    private final List<Purchase> owned = new CopyOnWriteArrayList<>();
    /** The purchase a test set for the next purchase flow to end with. */
    private Purchase nextPurchase;

    /** The library's log of billing events for Play; with no Play here it keeps nothing. */
    public final EventLogger eventLogger = new EventLogger();

    /** Carries the app's purchases listener to the updates the client reports. */
    public final BillingBroadcastManager broadcastManager;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.broadcastManager = new BillingBroadcastManager(purchasesUpdatedListener);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    @Override
    public synchronized boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
            connectionState = 2;
        }
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    @Override
    public synchronized void endConnection() {
        ready = false;
        connectionState = 3;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult answer = isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        List<Purchase> purchases = isReady() ? new ArrayList<>(owned) : Collections.emptyList();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(answer, purchases));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult answer = isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        List<SkuDetails> details = new ArrayList<>();
        for (SkuDetails product : onSale) {
            if (params.getSkusList().contains(product.getSku())) {
                details.add(product);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(answer, isReady() ? details : null));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }
        Purchase purchase;
        synchronized (this) {
            purchase = nextPurchase;
            nextPurchase = null;
        }
        if (purchase != null) {
            owned.add(purchase);
        }
        // Play answers once its purchase screen closes, after the app has gone on with what it
        // does on the launch (its processing screen): here when the main thread next has nothing
        // else to do.
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            }
            return false;
        });
        return result(BillingResponseCode.OK, "");
    }

    /**
     * The products the store has on sale for the app, as Play details them (a JSON array of
     * product details: id, type, price, period, ...), handed over as the server gets its catalogue.
     */
    public void setProducts(String productsJson) {
        try {
            JSONArray products = new JSONArray(productsJson);
            List<SkuDetails> details = new ArrayList<>();
            for (int i = 0; i < products.length(); i++) {
                details.add(new SkuDetails(products.getJSONObject(i).toString()));
            }
            onSale.clear();
            onSale.addAll(details);
        } catch (JSONException e) {
            throw new IllegalArgumentException("the store's products are not Play's product details", e);
        }
    }

    /** A test's own call: the next purchase flow ends with this purchase, which the store then owns. */
    public synchronized void setPurchase(Purchase purchase) {
        nextPurchase = purchase;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean isOwned = false;
        for (Purchase purchase : owned) {
            isOwned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult answer = isOwned ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** The handler that answers go through: the calling thread's looper, else the main one. */
    public Handler getHandler() {
        return Looper.myLooper() == null ? mainHandler : new Handler(Looper.myLooper());
    }

    /** What a call answers when its work could not be started. */
    public synchronized BillingResult getUnavailableResult() {
        return ready ? BillingResults.notReady : BillingResults.notConnected;
    }

    /**
     * Runs the work on the client's worker thread. If it has not finished in time it is
     * cancelled and onTimeout runs on the handler, as the library does; null if it cannot start.
     */
    public synchronized <T> Future<T> executeWithTimeout(Callable<T> work, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        final Future<T> future;
        try {
            future = executor.submit(work);
        } catch (RuntimeException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public static final class EventLogger {
        public void logBillingEvent(Object event) {
        }
    }

    /** The connection to Play's billing service, which tells the app's state listener how it went. */
    public static final class BillingServiceConnection implements ServiceConnection {
        public final BillingClientImpl client;
        private final BillingClientStateListener listener;

        public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
            this.client = client;
            this.listener = listener;
        }

        public void notifyResult(BillingResult result) {
            if (listener != null) {
                listener.onBillingSetupFinished(result);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            client.service = binder;
            client.connectionState = 2;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            client.connectionState = 0;
            client.service = null;
            if (listener != null) {
                listener.onBillingServiceDisconnected();
            }
        }
    }
}
