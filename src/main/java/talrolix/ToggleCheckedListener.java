/*
 * Checked-change listener for one privacy option's toggle in the settings dialog. It first has the
 * button pair sync its checked state, then passes the pair's extra value to the view model as that
 * option's consent.
 */
package talrolix;

import android.widget.CompoundButton;

import com.obrezo.app.ui.dataPreferences.PrivacySettingsDialog;

import app.core2.MultiTypeDelegate;

import kotlin.jvm.internal.Intrinsics;

import onboarding.PrivacyOption;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeDelegate buttonPair;
    public final PrivacySettingsDialog dialog;
    public final PrivacyOption toggle;

    public ToggleCheckedListener(MultiTypeDelegate buttonPair, PrivacySettingsDialog dialog, PrivacyOption toggle) {
        this.buttonPair = buttonPair;
        this.dialog = dialog;
        this.toggle = toggle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MultiTypeDelegate multiTypeDelegate = this.buttonPair;
        Intrinsics.checkNotNullParameter(multiTypeDelegate, "$buttonPair");
        PrivacySettingsDialog privacySettingsDialog = this.dialog;
        Intrinsics.checkNotNullParameter(privacySettingsDialog, "this$0");
        PrivacyOption privacyOption = this.toggle;
        Intrinsics.checkNotNullParameter(privacyOption, "$toggle");
        // The sync runs before extra is read. The value sent to the view model is extra, not the
        // isChecked argument.
        multiTypeDelegate.syncCheckedState();
        Boolean bool = (Boolean) multiTypeDelegate.extra;
        // When extra is null, no consent update is sent for this change.
        if (bool != null) {
            privacySettingsDialog.getViewModel().updateConsent(privacyOption, bool.booleanValue());
        }
    }
}
