package com.obrezo.app.ui.ratingRequest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.ratingdialog.RatingBarListener;
import app.ratingdialog.RatingDialogClickListener;

import com.obrezo.app.R;

/**
 * Asks the member for a star rating; a rating leads on to a review or to support, the buttons
 * put the request off for now or for good.
 */
public final class RatingDialog extends RatingRequestDialog {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getLayoutInflater().inflate(R.layout.dialog_rating_request, null, false);
        RatingBar ratingBar = (RatingBar) content.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rating_request_title)
                .setView(content)
                .setNeutralButton(R.string.prompt_not_now, new RatingDialogClickListener(this, 0))
                .setNegativeButton(R.string.prompt_do_not_ask_again, new RatingDialogClickListener(this, 1))
                .create();
    }
}
