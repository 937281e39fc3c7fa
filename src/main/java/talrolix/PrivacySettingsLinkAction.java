/*
 * No-argument callback for the two external links in the privacy settings dialog. Kind 0 and any
 * other kind each open a different fixed external page, using the activity held by the view
 * model's navigation.
 */
package talrolix;

import adapters.AdapterFactory;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.obrezo.app.ui.dataPreferences.PrivacySettingsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.providers.PrivacyNavigation;

import util.LogHolder;

public final class PrivacySettingsLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final PrivacySettingsDialog dialog;

    public PrivacySettingsLinkAction(PrivacySettingsDialog dialog, int kind) {
        super(0);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PrivacyNavigation navigation = this.dialog.getViewModel().navigation;
                // A null navigation means the view model was not set up yet. In that case the call
                // throws rather than skipping the link.
                if (navigation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                ((AdapterFactory) navigation.adapterFactory).getClass();
                // The activity is cast to FragmentActivity, so navigation must hold one. Unlike
                // the privacy dialog's links, these pages open through the activity, not the nav
                // controller.
                LogHolder.openExternalUrl((FragmentActivity) (Activity) navigation.activity, "https://www.google.com/intl/en/privacy.html");
                return Unit.INSTANCE;
            default:
                PrivacyNavigation navigation2 = this.dialog.getViewModel().navigation;
                if (navigation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                ((AdapterFactory) navigation2.adapterFactory).getClass();
                LogHolder.openExternalUrl((FragmentActivity) (Activity) navigation2.activity, "https://admob.google.com/home/bidding/bidding-partners/");
                return Unit.INSTANCE;
        }
    }
}
