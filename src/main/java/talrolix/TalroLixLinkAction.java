/*
 * No-argument callback for the two links of TalroLixDialog, with kind choosing the page. Kind 0
 * opens the privacy page and any other kind opens the terms page, each through the nav controller
 * from the view model's navigation.
 */
package talrolix;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obrezo.app.ui.dataPreferences.TalroLixDialog;

import util.LogHolder;

import app.signup.AuthNavDestination;

import kotlin.jvm.functions.Function0;

public final class TalroLixLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final TalroLixDialog dialog;

    public TalroLixLinkAction(TalroLixDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AuthNavDestination authNavDestination = this.dialog.getViewModel().navigation;
                // Navigation must be set on the view model before a link is tapped. A null value
                // throws an uninitialized property exception, and nothing opens.
                if (authNavDestination != null) {
                    LogHolder.openUrl(authNavDestination.navController, "https://www.app.example/member/privacy");
                    // Returns Unit because Function0 must yield a value.
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            default:
                AuthNavDestination authNavDestination2 = this.dialog.getViewModel().navigation;
                if (authNavDestination2 != null) {
                    LogHolder.openUrl(authNavDestination2.navController, "https://www.app.example/member/tos");
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
        }
    }
}
