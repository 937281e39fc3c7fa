/*
 * One dismiss listener class serves three kinds of dialog. The kind field chooses the behaviour,
 * and target holds the object that kind expects. Kind 0 detaches a privacy settings dialog's
 * consent observer, kind 1 passes the dismissal to y_2.b, and any other kind runs a BubbleDialog's
 * optional dismiss action.
 */
package talrolix;

import android.content.DialogInterface;

import com.obrezo.app.ui.dataPreferences.PrivacySettingsDialog;
import com.vungle.ads.internal.presenter.y_2;

import bubble.BubbleDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /**
     * target must have the type that the given kind casts it to in onDismiss, or the cast fails
     * when the dialog closes.
     */
    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                PrivacySettingsDialog privacySettingsDialog = (PrivacySettingsDialog) this.target;
                Intrinsics.checkNotNullParameter(privacySettingsDialog, "this$0");
                // Closing the settings dialog stops its consent observer, which observes for the
                // activity.
                privacySettingsDialog.getViewModel().state.removeObserver(privacySettingsDialog.consentObserver);
                break;
            case 1:
                y_2.b((y_2) this.target, dialogInterface);
                break;
            default:
                BubbleDialog dismissHost = (BubbleDialog) this.target;
                Intrinsics.checkNotNullParameter(dismissHost, "this$0");
                // The dismiss action is optional. When it is null, the dismissal does nothing
                // more.
                Function0 function0 = dismissHost.onDismissAction;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
