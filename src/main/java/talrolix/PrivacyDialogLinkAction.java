/*
 * No-argument callback for the three links in the privacy dialog, with kind choosing which one.
 * Kind 0 opens the terms of service page, kind 1 opens the privacy policy page, and any other kind
 * navigates to the privacy settings dialog. Each branch logs the click first, then reads
 * navigation from the dialog's view model.
 */
package talrolix;

import androidx.navigation.NavController;

import com.obrezo.app.R;
import com.obrezo.app.ui.dataPreferences.PrivacyDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.providers.PrivacyNavigation;

import util.LogHolder;

public final class PrivacyDialogLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final PrivacyDialog dialog;

    public PrivacyDialogLinkAction(PrivacyDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PrivacyDialog privacyDialog = this.dialog;
                privacyDialog.logger.debug("User clicked 'terms of service' link.");
                PrivacyNavigation navigation = privacyDialog.getViewModel().navigation;
                // Navigation must be set on the view model before any link is clicked. If it is
                // still null, the call throws an uninitialized property exception instead of
                // returning.
                if (navigation != null) {
                    LogHolder.openUrl((NavController) navigation.navController, "https://www.app.example/member/tos");
                    // Returns Unit because Function0 must yield a value, once the url has been
                    // passed to the nav controller.
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                // Never reached, since the helper above always throws. This throw only ends the
                // branch for Java's flow analysis.
                throw null;
            case 1:
                PrivacyDialog privacyDialog2 = this.dialog;
                privacyDialog2.logger.debug("User clicked 'privacy policy' link.");
                PrivacyNavigation navigation2 = privacyDialog2.getViewModel().navigation;
                if (navigation2 != null) {
                    LogHolder.openUrl((NavController) navigation2.navController, "https://www.app.example/member/privacy");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            default:
                PrivacyDialog privacyDialog3 = this.dialog;
                privacyDialog3.logger.debug("User clicked 'settings' link.");
                PrivacyNavigation navigation3 = privacyDialog3.getViewModel().navigation;
                if (navigation3 != null) {
                    // The settings branch navigates by action id with no arguments bundle, unlike
                    // the two url branches.
                    navigation3.navigate((NavController) navigation3.navController, R.id.action_privacyDialog_to_privacySettingsDialog, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
        }
    }
}
