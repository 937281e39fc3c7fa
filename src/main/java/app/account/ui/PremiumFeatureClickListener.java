/*
 * Handles clicks in PremiumFeatureDialog, with variant picking the action. Variants 0, 1 and 2
 * each dismiss through the dialog's view model. Any other value opens a destination through
 * ToggleAction, using the view model's navigation and its getNavController.
 */
package app.account.ui;

import android.view.View;

import com.obrezo.app.ui.settings.PremiumFeatureDialog;

import app.actions.ToggleAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.navigation.AccountNavigation;

public final class PremiumFeatureClickListener implements View.OnClickListener {
    public final int variant;
    public final PremiumFeatureDialog dialog;

    public PremiumFeatureClickListener(PremiumFeatureDialog premiumFeatureDialog, int variant) {
        this.variant = variant;
        this.dialog = premiumFeatureDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty[] properties;
        switch (this.variant) {
            case 0:
                properties = PremiumFeatureDialog.delegatedProperties;
                // A null dialog fails here with a null-parameter exception naming this$0, before
                // the view model is read.
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.getViewModel().dismiss();
                return;
            case 1:
                properties = PremiumFeatureDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.getViewModel().dismiss();
                return;
            case 2:
                properties = PremiumFeatureDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.getViewModel().dismiss();
                return;
            default:
                properties = PremiumFeatureDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                AccountNavigation accountNavigation = this.dialog.getViewModel().navigation;
                // navigation is read from the view model on every click. If it was never set, the
                // click throws UninitializedPropertyAccessException for navigation instead of
                // navigating, and the throw null after it is never reached.
                if (accountNavigation != null) {
                    ToggleAction.open(accountNavigation, accountNavigation.getNavController);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
        }
    }
}
