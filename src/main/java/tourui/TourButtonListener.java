package tourui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obrezo.app.R;
import com.obrezo.app.ui.onboarding.tour.TourFragment;

import app.signup.AuthNavDestination;

/**
 * The tour's three buttons: kind 0 is join (sign-up), 1 is sign in, 2 dismisses the tour.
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
                // Dismissing leaves the tour for the screen its navigation opens; onViewCreated sets
                // that navigation before the buttons get their listeners.
                AuthNavDestination navigation = this.fragment.getViewModel().tourNavigation;
                navigation.openLoggedInArea();
                return;
        }
    }
}
