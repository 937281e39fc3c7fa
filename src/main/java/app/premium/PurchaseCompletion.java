package app.premium;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the processing screen launches in the view model's scope for the purchases its
 * arguments hand back: it completes them (PurchaseCompletion.kt), so the completion outlives a
 * recreated view.
 */
public final class PurchaseCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PaymentProcessingViewModel viewModel;
    public final List purchases;

    public PurchaseCompletion(PaymentProcessingViewModel viewModel, List purchases, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.purchases = purchases;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseCompletion(this.viewModel, this.purchases, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseCompletion) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PurchaseCompletionKt.PurchaseCompletion(this.viewModel, this.purchases, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
