package common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The tag dialog's button: a tag is chosen by tapping it, so the button only closes the dialog and
 * sends no result, leaving the list's filter as it was.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public AcceptClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
