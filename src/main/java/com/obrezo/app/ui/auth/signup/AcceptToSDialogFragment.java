/*
 * Builds a one-message alert dialog with its own theme and a single positive button whose click
 * goes to DialogDismissListener.
 */
package com.obrezo.app.ui.auth.signup;

import app.signup.DialogDismissListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class AcceptToSDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The second constructor argument is a theme resource, and getString and setPositiveButton
        // take string resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), 2132148227);
        builder.setMessage(getString(2132083665));
        builder.setPositiveButton(2132083443, new DialogDismissListener(0));
        AlertDialog create = builder.create();
        // checkNotNullExpressionValue throws if create() returned null, so callers get a dialog or
        // an exception.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }
}
