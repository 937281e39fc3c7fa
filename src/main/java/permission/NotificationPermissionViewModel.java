package permission;

import androidx.lifecycle.ViewModel;

import permissionusecases.RequestPermissionUseCase;
import prompts.PermissionStatusUseCase;
import wrappers.SingleDependencyUseCase;

/**
 * The notification permission primer's view model. The dialog fills its use cases once attached,
 * since the default factory that builds it has none to give; the buttons' actions then read them
 * on the view model's scope.
 */
public final class NotificationPermissionViewModel extends ViewModel {
    public RequestPermissionUseCase requestPermissionUseCase;
    public PermissionStatusUseCase permissionStatusUseCase;
    // Holds the reminder repository, where "remind me later" keeps the date before which the
    // primer is not shown again.
    public SingleDependencyUseCase remindLaterUseCase;
}
