package app.notification;

import androidx.lifecycle.ViewModel;

import wrappers.SingleDependencyUseCase;

/**
 * The generic notice dialog's view model: the fragment gives it the use case over the notices'
 * repository when it attaches, and the dialog's button runs NotificationActionCoroutine on it.
 */
public final class GenericNotificationViewModel extends ViewModel {
    public SingleDependencyUseCase notificationUseCase;
}
