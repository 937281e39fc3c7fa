/*
 * Forwards a switch change on the privacy screen to the privacy view model's setToggle, with
 * variant choosing the option. Variant 0 is PERSONALIZE_ADS, 1 is MARKETING_AND_PROMOTIONS and any
 * other value is NEWSLETTERS. The new checked state is passed on unchanged.
 */
package app.account.ui;

import android.widget.CompoundButton;

import com.obrezo.app.ui.settings.PrivacySettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import onboarding.PrivacyOption;

public final class PrivacyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final PrivacySettingsFragment fragment;

    public PrivacyToggleListener(PrivacySettingsFragment privacySettingsFragment, int variant) {
        this.variant = variant;
        this.fragment = privacySettingsFragment;
    }

    /**
     * Called both for user taps and for programmatic setChecked calls that change the state. For
     * that reason PrivacySettingsStateHandler detaches these listeners while it restores saved
     * values.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KProperty[] properties;
        switch (this.variant) {
            case 0:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                // A null fragment throws here, before getPrivacyViewModel is reached.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getPrivacyViewModel().setToggle(PrivacyOption.PERSONALIZE_ADS, z);
                return;
            case 1:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getPrivacyViewModel().setToggle(PrivacyOption.MARKETING_AND_PROMOTIONS, z);
                return;
            default:
                properties = PrivacySettingsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getPrivacyViewModel().setToggle(PrivacyOption.NEWSLETTERS, z);
                return;
        }
    }
}
