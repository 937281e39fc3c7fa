/*
 * Builds a themed AlertDialog that shows one string resource as its message and a single positive
 * button handled by a DialogDismissListener.
 */
package com.obrezo.app.ui.onboarding.auth.signup;

import app.signup.DialogDismissListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog that shows the Terms of Service message with a single confirm button.
 */
public final class AcceptToSDialogFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The second argument is a theme resource applied to the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), 2132148227);
        builder.setMessage(getString(2132083577));
        builder.setPositiveButton(2132083366, new DialogDismissListener(1));
        AlertDialog dialog = builder.create();
        return dialog;
    }
}
