// Stand-in for the callback that androidx.activity.OnBackPressedDispatcherKt.addCallback makes
// from a lambda (AndroidX ships it only from Google's repository).
package backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaOnBackPressedCallback extends OnBackPressedCallback {
    private final Function1<OnBackPressedCallback, Unit> onBackPressed;

    public LambdaOnBackPressedCallback(boolean enabled, Function1<OnBackPressedCallback, Unit> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
