package app.premium;

import androidx.lifecycle.ViewModelKt;

import billing.BillingClient;
import app.data.network.GenericHolder;
import app.premium.billing.PendingProduct;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseStatus;
import purchases.PurchasesCancelled;
import app.billing2.PurchasesSuccess;

import ce.A_2;
import ce.z_2;

/**
 * Coroutine that reacts to one purchase result. Success unregisters the processing listener and
 * starts follow-up work with the purchases. Cancellation resets the bus to initial and then
 * reports with no purchases. Any other result reports without resetting the bus.
 */
public final class PurchaseStateCoroutine extends Kd.i_2 implements Rd.e_2 {
    public final PurchaseResult purchaseState;
    public final PaymentProcessingViewModel viewModel;

    public PurchaseStateCoroutine(PurchaseResult purchaseResult, PaymentProcessingViewModel paymentProcessingViewModel, Id.e_2 continuation) {
        super(2, continuation);
        this.purchaseState = purchaseResult;
        this.viewModel = paymentProcessingViewModel;
    }

    @Override
    public final Id.e_2 create(Object obj, Id.e_2 continuation) {
        return new PurchaseStateCoroutine(this.purchaseState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseStateCoroutine purchaseStateCoroutine = (PurchaseStateCoroutine) create((z_2) obj, (Id.e_2) obj2);
        Dd.D_2 unit = Dd.D_2.a;
        purchaseStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jd.a_2 suspended = Jd.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.u(obj);
        PurchaseResult purchaseResult = this.purchaseState;
        boolean z = purchaseResult instanceof PurchasesSuccess;
        PaymentProcessingViewModel paymentProcessingViewModel = this.viewModel;
        if (z) {
            BillingClient transactionProcessingStateBus = paymentProcessingViewModel.getTransactionProcessingStateBus();
            PaymentResultListener paymentProcessorListener = paymentProcessingViewModel.paymentProcessorListener;
            // The listener must already be set when a success arrives, otherwise this throws.
            if (paymentProcessorListener != null) {
                transactionProcessingStateBus.removeListener(paymentProcessorListener);
                PurchasesSuccess purchasesSuccess = (PurchasesSuccess) purchaseResult;
                A_2.w(ViewModelKt.getViewModelScope(paymentProcessingViewModel), null, 0, new GetAuthenticatedCalendarDataUseCase(paymentProcessingViewModel, purchasesSuccess.purchases, null), 3);
            } else {
                Sd.k_2.m("paymentProcessorListener");
                throw null;
            }
        } else if (purchaseResult instanceof PurchasesCancelled) {
            // The bus is reset before notifying, so observers see initial and do not see the
            // cancelled result again.
            paymentProcessingViewModel.getTransactionProcessingStateBus().setValue(PurchaseStatus.initial);
            GenericHolder genericHolder = paymentProcessingViewModel.navigation;
            if (genericHolder == null) {
                Sd.k_2.m("navigation");
                throw null;
            }
            PendingProduct pendingProduct = paymentProcessingViewModel.productData;
            if (pendingProduct != null) {
                genericHolder.notifyProductPurchased(pendingProduct, null);
            } else {
                Sd.k_2.m("productData");
                throw null;
            }
        } else {
            GenericHolder genericHolder2 = paymentProcessingViewModel.navigation;
            if (genericHolder2 == null) {
                Sd.k_2.m("navigation");
                throw null;
            }
            PendingProduct pendingProduct2 = paymentProcessingViewModel.productData;
            if (pendingProduct2 != null) {
                genericHolder2.notifyProductPurchased(pendingProduct2, null);
            } else {
                Sd.k_2.m("productData");
                throw null;
            }
        }
        return Dd.D_2.a;
    }
}
