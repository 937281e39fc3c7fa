/*
 * Show listener for an update-required alert dialog that, once the dialog appears, sends its
 * positive button clicks to a ViewClickHandler bound to the fragment.
 */
package app.ui.notification;

import androidx.appcompat.app.AlertDialog;

import app.routing.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.obrezo.app.ui.notification.UpdateRequiredDialogFragment;

public final class UpdateRequiredOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public final UpdateRequiredDialogFragment fragment;

    public UpdateRequiredOnShowListener(AlertDialog dialog, UpdateRequiredDialogFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        UpdateRequiredDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The button view exists only after the dialog has been created, hence this runs on show;
        // a listener set directly on the button replaces the dialog's own click handling for it.
        dialog.controller.positiveButton.setOnClickListener(new ViewClickHandler(fragment, 17));
    }
}
