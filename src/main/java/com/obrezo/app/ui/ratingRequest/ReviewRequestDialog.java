/*
 * Builds the store-review prompt as an AlertDialog with three buttons. Each button has its own
 * ReviewRequestClickListener, built with this dialog and a distinct number.
 */
package com.obrezo.app.ui.ratingRequest;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.ratingdialog.ReviewRequestClickListener;

import com.obrezo.app.R;

/**
 * After a high rating: asks the member to review the app in its store.
 */
public final class ReviewRequestDialog extends RatingRequestDialog {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The numbers 0, 1 and 2 go with the review, do-not-ask-again and not-now buttons, which
        // lets one listener class tell them apart.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.review_request_title)
                .setMessage(R.string.review_request_message)
                .setPositiveButton(R.string.review_request_review, new ReviewRequestClickListener(this, 0))
                .setNegativeButton(R.string.prompt_do_not_ask_again, new ReviewRequestClickListener(this, 1))
                .setNeutralButton(R.string.prompt_not_now, new ReviewRequestClickListener(this, 2))
                .create();
    }
}
