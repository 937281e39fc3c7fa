/*
 * Reacts to purchase results pushed onto the view model's transaction bus and acts only on the two
 * failure shapes. Each handled result first detaches the listener that the view model holds, so
 * later bus values no longer reach it. It then either runs a dispatch task on the UI thread or
 * reports the failed purchases to the navigation holder. Results of any other kind are ignored,
 * and the listener stays attached.
 */
package app.premium;

import android.app.Activity;

import billing.BillingClient;
import billing.Consumer;
import app.data.network.GenericHolder;
import app.premium.billing.PendingProduct;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseStatus;
import app.billing2.PurchasesFailed;

public final class PaymentResultListener implements Consumer {
    public final PendingProduct productData;
    public final GenericHolder navigation;
    public final PaymentProcessingViewModel viewModel;

    public PaymentResultListener(PaymentProcessingViewModel viewModel, GenericHolder navigation, PendingProduct productData) {
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.productData = productData;
    }

    @Override
    public final void accept(Object result) {
        // The cast fails with ClassCastException for anything that is not a PurchaseResult, and
        // the null checks below fail fast on a null result or captured value.
        PurchaseResult purchaseResult = (PurchaseResult) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseResult, "it");

        PaymentProcessingViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");

        GenericHolder navigation = this.navigation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigation, "$navigation");

        PendingProduct productData = this.productData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productData, "$productData");

        // The exact PurchaseStatus.failed value is tested before the PurchasesFailed type, and
        // only one branch runs per result.
        if (purchaseResult.equals(PurchaseStatus.failed)) {
            BillingClient transactionProcessingStateBus = viewModel.getTransactionProcessingStateBus();
            PaymentResultListener paymentProcessorListener = viewModel.paymentProcessorListener;
            if (paymentProcessorListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentProcessorListener");
                throw null;
            }
            transactionProcessingStateBus.removeListener(paymentProcessorListener);

            Runnable task = new app.runner.DispatchRunnable(navigation, productData, null, 30);
            ((Activity) navigation.primary).runOnUiThread(task);

        } else if (purchaseResult instanceof PurchasesFailed) {
            BillingClient transactionProcessingStateBus2 = viewModel.getTransactionProcessingStateBus();
            PaymentResultListener listener = viewModel.paymentProcessorListener;
            if (listener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentProcessorListener");
                throw null;
            }
            transactionProcessingStateBus2.removeListener(listener);
            navigation.notifyProductPurchased(productData, ((PurchasesFailed) purchaseResult).purchases);
        }
    }
}
