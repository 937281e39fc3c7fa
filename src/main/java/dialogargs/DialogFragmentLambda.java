package dialogargs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies a dialog fragment's arguments (kinds 0 and 2, for its navigation arguments) or
 * the dialog fragment itself (every other kind, the owner its view model is scoped to).
 */
public final class DialogFragmentLambda extends Lambda implements Function0 {
    public final DialogFragment fragment;
    public final int kind;

    public DialogFragmentLambda(DialogFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 2: {
                // Read on each call, so a dialog shown without arguments fails at the first read.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default:
                return fragment;
        }
    }
}
