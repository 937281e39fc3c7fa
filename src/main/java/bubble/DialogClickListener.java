/*
 * Click handler for BubbleDialog whose action code picks the behaviour. 0, used for the close
 * button, dismisses the dialog. Any other value, used for the bubble body, dismisses only when
 * dismissable is set and then fires the pending dismiss callback.
 */
package bubble;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final BubbleDialog bubble;

    public final int action;

    public DialogClickListener(BubbleDialog bubbleDialog, int i) {
        this.action = i;
        this.bubble = bubbleDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BubbleDialog owner = this.bubble;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Dialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                BubbleDialog owner = this.bubble;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // When dismissable is false the dialog stays open, but onDismissAction still runs.
                if (owner.dismissable) {
                    Dialog dialog = owner.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                Function0 function0 = owner.onDismissAction;
                if (function0 != null) {
                    function0.invoke();
                }
                // Clearing the callback after the call makes it fire at most once, even across
                // repeated taps.
                owner.onDismissAction = null;
                return;
            }
        }
    }
}
