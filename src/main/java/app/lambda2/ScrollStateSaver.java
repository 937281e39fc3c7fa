package app.lambda2;

import androidx.compose.foundation.ScrollState;

import app.core4.LoginCompleteUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** rememberScrollState's saver: a scroll state is saved as its position and restored at it. */
public final class ScrollStateSaver {
    public static final LoginCompleteUseCase saver = new LoginCompleteUseCase(0,
            (Function2<Object, Object, Object>) (scope, state) -> ((ScrollState) state).value.getIntValue(),
            (Function1<Object, Object>) position -> new ScrollState((Integer) position));

    private ScrollStateSaver() {
    }
}
