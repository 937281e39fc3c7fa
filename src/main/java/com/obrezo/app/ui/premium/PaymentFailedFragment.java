package com.obrezo.app.ui.premium;

import androidx.fragment.app.Fragment;

import com.obrezo.app.R;

/**
 * Where a purchase that did not go through ends: the store cancelled or refused it, or its
 * processing failed (the processing screen, the premium screen and the plans screen lead here with
 * the product). The member is told that nothing was bought. Its buttons' listener
 * (PaymentFailedClickListener) is not built: its purchase launcher, billing connection and result
 * status exist nowhere, so the screen shows the message alone.
 */
public final class PaymentFailedFragment extends Fragment {
    public PaymentFailedFragment() {
        super(R.layout.fragment_payment_failed);
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.title_payment_failed);
    }
}
