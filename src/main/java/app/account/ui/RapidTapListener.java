package app.account.ui;

import android.os.SystemClock;
import android.view.View;

import com.obrezo.app.R;
import com.obrezo.app.ui.settings.SettingsFragment;

/**
 * Taps on the settings logo that follow each other quickly count toward the hidden settings, as
 * taps on the version do; a slow tap starts the count again.
 */
public final class RapidTapListener implements View.OnClickListener {
    // The longest pause, in milliseconds, between two taps of one run.
    private static final long MAX_PAUSE = 500L;

    public final SettingsFragment fragment;
    public long lastTapAt;

    public RapidTapListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        SettingsFragment fragment = this.fragment;
        fragment.easterEggClicks = now - this.lastTapAt <= MAX_PAUSE ? fragment.easterEggClicks + 1 : 1;
        this.lastTapAt = now;
        if (fragment.easterEggClicks >= 7) {
            fragment.getBinding().easterEggLayout.setVisibility(View.VISIBLE);
            fragment.requireActivity().setTitle(R.string.easter_egg_on);
        }
    }
}
