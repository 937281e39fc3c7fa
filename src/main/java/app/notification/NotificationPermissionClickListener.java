package app.notification;

import Sd.k_2;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import ce.A_2;

import com.obrezo.app.ui.notificationRequest.NotificationPermissionPrimerDialogFragment;

import app.permission.MarkAskLaterAction;
import app.permission.MarkNeverAskAgainAction;
import permission.NotificationPermissionViewModel;
import app.permission.RequestNotificationPermissionAction;

/**
 * Maps one tapped button of the notification permission primer dialog to a view model action. The
 * fragment supplies the button through the action code.
 */
public final class NotificationPermissionClickListener implements DialogInterface.OnClickListener {

    // 0 = "No", 1 = "Remind Me Later", anything else = "Yes"
    public final int action;
    public final NotificationPermissionPrimerDialogFragment fragment;

    public NotificationPermissionClickListener(NotificationPermissionPrimerDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Each branch logs the tap and then launches its action on the view model's scope, so the
        // work outlives this click callback but not the view model.
        switch (this.action) {
            case 0:
                NotificationPermissionPrimerDialogFragment fragment = this.fragment;
                k_2.f(fragment, "this$0");
                fragment.logger.log("'No' tapped");
                NotificationPermissionViewModel viewModel = (NotificationPermissionViewModel) fragment.viewModel.getValue();
                A_2.w(ViewModelKt.getViewModelScope(viewModel), null, 0, new MarkNeverAskAgainAction(viewModel, null), 3);
                return;
            case 1:
                NotificationPermissionPrimerDialogFragment fragment2 = this.fragment;
                k_2.f(fragment2, "this$0");
                fragment2.logger.log("'Remind Me Later' tapped");
                NotificationPermissionViewModel viewModel2 = (NotificationPermissionViewModel) fragment2.viewModel.getValue();
                A_2.w(ViewModelKt.getViewModelScope(viewModel2), null, 0, new MarkAskLaterAction(viewModel2, null), 3);
                return;
            // Any code other than 0 or 1 requests the permission, so an unexpected value behaves
            // like "Yes".
            default:
                NotificationPermissionPrimerDialogFragment fragment3 = this.fragment;
                k_2.f(fragment3, "this$0");
                fragment3.logger.log("'Yes' tapped");
                // The view model is fetched lazily from the fragment at tap time rather than held
                // by the listener.
                NotificationPermissionViewModel viewModel3 = (NotificationPermissionViewModel) fragment3.viewModel.getValue();
                A_2.w(ViewModelKt.getViewModelScope(viewModel3), null, 0, new RequestNotificationPermissionAction(viewModel3, null), 3);
                return;
        }
    }
}
