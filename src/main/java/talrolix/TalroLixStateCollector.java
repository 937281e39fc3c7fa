/*
 * Flow collector that applies the dialog's view-model state to its UI, with kind choosing which
 * flow it handles. Kind 0 receives signup error codes and shows a long toast for each one. Any
 * other kind receives a loading flag and swaps the button for the progress layout. Each emit
 * returns at once without suspending.
 */
package talrolix;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obrezo.app.ui.dataPreferences.TalroLixDialog;

import app.databinding.ListItemBinding;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import onboarding.SignupErrorCode;

public final class TalroLixStateCollector implements FlowCollector {
    public final int kind;
    public final TalroLixDialog dialog;

    public TalroLixStateCollector(TalroLixDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SignupErrorCode errorCode = (SignupErrorCode) value;
                // A null code means there is no error to show, so the value passes without a
                // toast.
                if (errorCode != null) {
                    int ordinal = errorCode.ordinal();
                    int messageId;
                    // Ordinals 0 and 2 share one message and ordinal 1 has its own. Any other
                    // ordinal throws NoWhenBranchMatchedException, so adding a constant to
                    // SignupErrorCode needs a new branch here.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            messageId = 2132082976;
                        } else {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            messageId = 2132082991;
                        }
                    } else {
                        messageId = 2132082991;
                    }
                    // The duration argument 1 is Toast.LENGTH_LONG. requireContext throws if the
                    // dialog is no longer attached.
                    Toast.makeText(this.dialog.requireContext(), messageId, 1).show();
                }
                return Unit.INSTANCE;
            default:
                boolean isLoading = (Boolean) value;
                ListItemBinding binding = this.dialog.binding;
                // binding must be set before this flow is collected, or emit throws. The 0 and 8
                // below are View.VISIBLE and View.GONE, so the hidden view takes no layout space.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While loading, the progress layout replaces the button.
                ((RelativeLayout) binding.loadingLayout).setVisibility(isLoading ? 0 : 8);
                ((Button) binding.button).setVisibility(!isLoading ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
