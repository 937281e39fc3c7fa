package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.databinding.SettingsBinding;

/**
 * A callback over a screen's binding, with kind picking what it does; 24, the settings info
 * balloon's dismissal, takes the mark off the info button that opened it.
 */
public final class BindingLambda extends Lambda implements Function0 {
    public final Object binding;
    public final int kind;

    public BindingLambda(Object binding, int kind) {
        super(0);
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SettingsBinding) this.binding).dontLoseYourSettingsInfoImageButton.setSelected(false);
        return Unit.INSTANCE;
    }
}
