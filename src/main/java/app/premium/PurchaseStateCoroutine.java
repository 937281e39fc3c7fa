/*
 * One-shot coroutine body that acts on a single purchase result for the processing view model. A
 * success detaches the view model's paymentProcessorListener from the transaction bus and launches
 * GetAuthenticatedCalendarDataUseCase with the bought purchases. A cancellation resets the bus to
 * PurchaseStatus.initial and reports the product to the navigation holder, and any other result
 * only reports the product. The body never suspends, and the launched coroutine runs separately in
 * the view model scope; navigation and productData must be set or the run throws.
 */
package app.premium;

import androidx.lifecycle.ViewModelKt;

import billing.BillingClient;
import app.data.network.GenericHolder;
import app.premium.billing.PendingProduct;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseStatus;
import purchases.PurchasesCancelled;
import app.billing2.PurchasesSuccess;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PurchaseResult purchaseState;
    public final PaymentProcessingViewModel viewModel;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives, and the result and view
     * model are captured for the run.
     */
    public PurchaseStateCoroutine(PurchaseResult purchaseResult, PaymentProcessingViewModel paymentProcessingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.purchaseState = purchaseResult;
        this.viewModel = paymentProcessingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance holding the same result and view model, so no instance
        // is reused across runs.
        return new PurchaseStateCoroutine(this.purchaseState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body straight away and returns Unit.
        PurchaseStateCoroutine purchaseStateCoroutine = (PurchaseStateCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        purchaseStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any branch runs.
        kotlin.ResultKt.throwOnFailure(obj);
        PurchaseResult purchaseResult = this.purchaseState;
        boolean z = purchaseResult instanceof PurchasesSuccess;
        PaymentProcessingViewModel paymentProcessingViewModel = this.viewModel;
        if (z) {
            BillingClient transactionProcessingStateBus = paymentProcessingViewModel.getTransactionProcessingStateBus();
            PaymentResultListener paymentProcessorListener = paymentProcessingViewModel.paymentProcessorListener;
            if (paymentProcessorListener != null) {
                // The listener is removed before the follow-up coroutine starts, so later bus
                // values no longer reach it.
                transactionProcessingStateBus.removeListener(paymentProcessorListener);
                PurchasesSuccess purchasesSuccess = (PurchasesSuccess) purchaseResult;
                BuildersKt.launch(ViewModelKt.getViewModelScope(paymentProcessingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetAuthenticatedCalendarDataUseCase(paymentProcessingViewModel, purchasesSuccess.purchases, null));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentProcessorListener");
                throw null;
            }
        } else if (purchaseResult instanceof PurchasesCancelled) {
            // On cancellation the listener stays attached, and the bus is set back to the initial
            // status.
            paymentProcessingViewModel.getTransactionProcessingStateBus().set(PurchaseStatus.initial);
            GenericHolder genericHolder = paymentProcessingViewModel.navigation;
            if (genericHolder == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            PendingProduct pendingProduct = paymentProcessingViewModel.productData;
            if (pendingProduct != null) {
                // Purchases are passed as null here, whereas PaymentResultListener passes the
                // failed purchase list.
                genericHolder.notifyProductPurchased(pendingProduct, null);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productData");
                throw null;
            }
        } else {
            // Any other result leaves the bus and the listener as they are and only reports the
            // product.
            GenericHolder genericHolder2 = paymentProcessingViewModel.navigation;
            if (genericHolder2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            PendingProduct pendingProduct2 = paymentProcessingViewModel.productData;
            if (pendingProduct2 != null) {
                genericHolder2.notifyProductPurchased(pendingProduct2, null);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productData");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
