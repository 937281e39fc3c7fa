/*
 * Click handler for the notification permission primer dialog; one class serves three buttons,
 * picked by the action code given at construction. Each branch logs the tapped button on the
 * fragment's logger and fetches the fragment's view model. It then launches, in that view model's
 * scope, the matching action: MarkNeverAskAgainAction, MarkAskLaterAction or
 * RequestNotificationPermissionAction. The work is thus bound to the view model's lifetime, not to
 * the dialog's.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.notificationRequest.NotificationPermissionPrimerDialogFragment;

import app.permission.MarkAskLaterAction;
import app.permission.MarkNeverAskAgainAction;
import permission.NotificationPermissionViewModel;
import app.permission.RequestNotificationPermissionAction;

public final class NotificationPermissionClickListener implements DialogInterface.OnClickListener {

    // 0 = "No", 1 = "Remind Me Later", anything else = "Yes"
    public final int action;
    /**
     * Read on every click, so the view model is obtained when the button is tapped, not when the
     * listener is built.
     */
    public final NotificationPermissionPrimerDialogFragment fragment;

    public NotificationPermissionClickListener(NotificationPermissionPrimerDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                NotificationPermissionPrimerDialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.logger.log("'No' tapped");
                NotificationPermissionViewModel viewModel = (NotificationPermissionViewModel) fragment.viewModel.getValue();
                // CoroutineStart.DEFAULT schedules the action right away on the scope's
                // dispatcher. onClick returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkNeverAskAgainAction(viewModel, null));
                return;
            case 1:
                NotificationPermissionPrimerDialogFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.logger.log("'Remind Me Later' tapped");
                NotificationPermissionViewModel viewModel2 = (NotificationPermissionViewModel) fragment2.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkAskLaterAction(viewModel2, null));
                return;
            default:
                NotificationPermissionPrimerDialogFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.logger.log("'Yes' tapped");
                NotificationPermissionViewModel viewModel3 = (NotificationPermissionViewModel) fragment3.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestNotificationPermissionAction(viewModel3, null));
                return;
        }
    }
}
