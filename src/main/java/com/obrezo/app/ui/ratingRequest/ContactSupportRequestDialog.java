/*
 * Builds the contact-support prompt as an AlertDialog with three buttons. Each button has its own
 * ContactSupportClickListener, built with this dialog and a distinct number.
 */
package com.obrezo.app.ui.ratingRequest;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.ratingdialog.ContactSupportClickListener;

import com.obrezo.app.R;

/**
 * After a low rating: asks the member to tell support what went wrong.
 */
public final class ContactSupportRequestDialog extends RatingRequestDialog {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The numbers 0, 1 and 2 go with the contact-form, do-not-ask-again and not-now buttons,
        // so one listener class can tell the buttons apart. requireContext throws if the fragment
        // is not attached.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.contact_support_request_title)
                .setMessage(R.string.contact_support_request_message)
                .setPositiveButton(R.string.contactform_title, new ContactSupportClickListener(this, 0))
                .setNegativeButton(R.string.prompt_do_not_ask_again, new ContactSupportClickListener(this, 1))
                .setNeutralButton(R.string.prompt_not_now, new ContactSupportClickListener(this, 2))
                .create();
    }
}
