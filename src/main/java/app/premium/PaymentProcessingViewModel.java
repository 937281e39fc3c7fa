/*
 * Holds the state of the purchase-processing screen: the product being bought, the navigation
 * holder and two billing streams that listeners attach to. PaymentResultListener and
 * PurchaseStateCoroutine read the product, the navigation holder and the listener field. They
 * detach paymentProcessorListener from the transaction bus once a purchase succeeds or fails, and
 * onCleared detaches both listeners when the view model is discarded. The lateinit-style fields
 * throw UninitializedPropertyAccessException when read while null, so they must be injected before
 * processing starts.
 */
package app.premium;

import androidx.lifecycle.ViewModel;

import billing.BillingClient;
import app.data.network.GenericHolder;
import app.playlist.PlaylistEventHandler;
import app.playback4.PlaylistUseCases;
import app.premium.billing.PendingProduct;

public final class PaymentProcessingViewModel extends ViewModel {
    public PendingProduct productData;
    /**
     * Built with this view model as its first argument; onCleared removes it from
     * billingResultStream.
     */
    public final PlaylistEventHandler billingResultListener = new PlaylistEventHandler(this, 2);
    public PaymentResultListener paymentProcessorListener;
    public BillingClient billingResultStream;
    public BillingClient transactionProcessingStateBus;
    public GenericHolder navigation;
    public PlaylistUseCases playlistUseCases;

    /** The purchase steps read the processing use case, which the screen injects as playlistUseCases. */
    public final PlaylistUseCases getProcessPurchaseUseCase() {
        return this.playlistUseCases;
    }

    @Override
    public final void onCleared() {
        // billingResultStream is checked first, so clearing a view model that was never injected
        // throws before either listener is touched.
        BillingClient billingResultStream = this.billingResultStream;
        if (billingResultStream != null) {
            billingResultStream.removeListener(this.billingResultListener);
            // The bus getter throws in the same way when the bus was never set.
            BillingClient transactionProcessingStateBus = getTransactionProcessingStateBus();
            PaymentResultListener paymentProcessorListener = this.paymentProcessorListener;
            if (paymentProcessorListener != null) {
                transactionProcessingStateBus.removeListener(paymentProcessorListener);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentProcessorListener");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingResultStream");
            throw null;
        }
    }

    /** The screen listens for the processor's states on the bus that the listener later leaves. */
    public final BillingClient getPurchaseEventStream() {
        return getTransactionProcessingStateBus();
    }

    public final BillingClient getTransactionProcessingStateBus() {
        BillingClient transactionProcessingStateBus = this.transactionProcessingStateBus;
        if (transactionProcessingStateBus != null) {
            return transactionProcessingStateBus;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("transactionProcessingStateBus");
        throw null;
    }
}
