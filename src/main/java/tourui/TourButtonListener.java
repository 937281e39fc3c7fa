package tourui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obrezo.app.R;
import com.obrezo.app.ui.onboarding.tour.TourFragment;

/**
 * The tour's three buttons: kind 0 is join (sign-up), 1 is sign in, 2 goes on without an account.
 */
public final class TourButtonListener implements View.OnClickListener {
    public final TourFragment fragment;
    public final int kind;

    public TourButtonListener(TourFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.nav_signup, null, null);
                return;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.back_to_login, null, null);
                return;
            default:
                // "Not now" goes on without an account: the terms dialog signs the user up as an
                // unregistered member (its accept) or leaves them on the tour (its other button).
                // The tour's own navigation leads to the logged-in area, which sends a logged-out
                // user straight back here.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.talroLixDialog, null, null);
                return;
        }
    }
}
