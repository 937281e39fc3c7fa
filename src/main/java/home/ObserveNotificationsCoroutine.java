package home;

import app.home.MainViewModel;
import androidx.navigation.NavController;
import app.model.MobileNotification;
import app.model.NotificationType;
import app.notifications.MobileNotificationsRepositoryImpl;
import app.option.Some;
import com.obrezo.app.R;
import host.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

import wrappers.SingleDependencyUseCase;

/**
 * Asks the service once per main screen for a message to the member and hands its text to the
 * view model's message value, which the activity shows; a forced update opens the update-required
 * dialog instead. No message, or a failed fetch, shows nothing.
 */
public final class ObserveNotificationsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public int label;

    public ObserveNotificationsCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ObserveNotificationsCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ObserveNotificationsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final SingleDependencyUseCase useCase = this.viewModel.notificationsUseCase;
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationsUseCase");
                    throw null;
                }
                final MobileNotificationsRepositoryImpl repository = (MobileNotificationsRepositoryImpl) useCase.dependency;
                this.label = 1;
                result = repository.fetchMobileNotification(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result instanceof Some) {
            final MobileNotification notification = (MobileNotification) ((Some) result).getValue();
            final ActivityHolder holder = this.viewModel.getActivityHolder();
            // A forced update opens its own dialog, which cannot be dismissed and leads to the
            // store; any other notification is a message to the member.
            if (notification.getNotificationType() == NotificationType.FORCED_UPDATE) {
                if (holder != null) {
                    ((NavController) holder.navController).navigate(R.id.updateRequiredDialogFragment, null, null);
                }
            } else {
                this.viewModel.getSnackbarLiveData().setValue(notification.getMessage());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
