package spans;

import app.account.ui.CallbackObserver;

import kotlin.jvm.functions.Function1;

/**
 * The observer that hands each value to a function, under the name the privacy settings screen
 * gives it: the same class.
 */
public final class FunctionObserver extends CallbackObserver {
    public FunctionObserver(int kind, Function1 callback) {
        super(kind, callback);
    }
}
