/*
 * Writes each value it is given into one held MutableState, with kind deciding how the value is
 * prepared first, and returns Unit.
 */
package app.auth.args;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class StateUpdateLambda extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                // Kinds 0 and 1 both store a non-null String unchanged.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 2: {
                Configuration config = (Configuration) obj;
                // A copy is stored, so later changes to the caller's Configuration object do not
                // alter the stored value.
                Configuration copy = new Configuration(config);
                this.state.setValue(copy);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue substitution = (androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.TextSubstitutionValue) obj;
                // Stores the substitution text while isShowingSubstitution is true and the
                // original text otherwise.
                androidx.compose.ui.text.AnnotatedString shown = substitution.isShowingSubstitution() ? substitution.getSubstitution() : substitution.getOriginal();
                this.state.setValue(shown);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                MutableState target = this.state;
                // Only this branch accepts a null state, and then it does nothing; the other kinds
                // would throw NullPointerException on setValue.
                if (target != null) {
                    target.setValue(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
