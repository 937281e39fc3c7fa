/*
 * Runs the generic notice's button action as a coroutine. invoke builds a fresh copy bound to the
 * same view model and starts it. invokeSuspend then has the notices' repository, reached through
 * the view model's use case, mark the notice seen. The view model's notificationUseCase must be
 * set before the button runs, or the body throws.
 */
package app.notification;

import wrappers.SingleDependencyUseCase;

import kotlin.jvm.internal.Intrinsics;

import notices.NotificationRepository;

/**
 * The generic notice's button: the member has read the notice, so the notices' repository marks
 * it seen and it is not shown again.
 */
public final class NotificationActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GenericNotificationViewModel viewModel;
    public int label;

    public NotificationActionCoroutine(final GenericNotificationViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        // The 2 is the lambda's arity: it takes a scope and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new NotificationActionCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((NotificationActionCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final SingleDependencyUseCase useCase = this.viewModel.notificationUseCase;
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationUseCase");
                    throw null;
                }
                // The label is set before the call, so that if the repository suspends, the
                // resumption lands in case 1 and the notice is not marked twice.
                this.label = 1;
                if (((NotificationRepository) useCase.dependency).markGenericNotificationSeen(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
