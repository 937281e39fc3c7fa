/*
 * Holds the privacy settings screen's views, all handed in through the constructor and stored
 * unchanged. Each of the three consents (newsletters, offers and promotions, personalised ads) has
 * a switch paired with its own progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/** The views of the privacy settings screen: the two notices and a switch with its progress bar per consent. */
public final class PrivacySettingsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView adsTextView;
    public final ProgressBar newslettersProgressBar;
    public final SwitchCompat newslettersSwitch;
    public final ProgressBar offersAndPromotionsProgressBar;
    public final SwitchCompat offersAndPromotionsSwitch;
    public final TextView privacyTextView;
    public final ProgressBar personalizeAdsProgressBar;
    public final SwitchCompat personalizeAdsSwitch;

    /**
     * Parameters alternate ProgressBar and SwitchCompat per consent, so passing one consent's pair
     * in another's slot still compiles. Keep the order matched to the fields.
     */
    public PrivacySettingsBinding(RelativeLayout rootView, TextView adsTextView, ProgressBar newslettersProgressBar,
                                  SwitchCompat newslettersSwitch, ProgressBar offersAndPromotionsProgressBar,
                                  SwitchCompat offersAndPromotionsSwitch, TextView privacyTextView,
                                  ProgressBar personalizeAdsProgressBar, SwitchCompat personalizeAdsSwitch) {
        this.rootView = rootView;
        this.adsTextView = adsTextView;
        this.newslettersProgressBar = newslettersProgressBar;
        this.newslettersSwitch = newslettersSwitch;
        this.offersAndPromotionsProgressBar = offersAndPromotionsProgressBar;
        this.offersAndPromotionsSwitch = offersAndPromotionsSwitch;
        this.privacyTextView = privacyTextView;
        this.personalizeAdsProgressBar = personalizeAdsProgressBar;
        this.personalizeAdsSwitch = personalizeAdsSwitch;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout that contains every view above.
        return rootView;
    }
}
