// Stand-in for androidx.activity.OnBackPressedDispatcherKt (AndroidX ships it only from Google's
// repository): of its addCallback, the callback it makes from a lambda, which the shrinker left
// as a class of its own (LambdaOnBackPressedCallback) that the callers make themselves.
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnBackPressedDispatcherKt {
    private OnBackPressedDispatcherKt() {
    }

    public static final class LambdaOnBackPressedCallback extends OnBackPressedCallback {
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
}
