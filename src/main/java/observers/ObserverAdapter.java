package observers;

import app.account.ui.CallbackObserver;

import kotlin.jvm.functions.Function1;

/**
 * The observer that hands each value to a function, under the name the premium upsell tour gives
 * it: the same class.
 */
public final class ObserverAdapter extends CallbackObserver {
    public ObserverAdapter(int kind, Function1 callback) {
        super(kind, callback);
    }
}
