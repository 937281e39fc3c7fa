package textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Text watcher that hands the field's new text, as a String, to an action once each edit is done.
 * The kind tells apart the watchers that share this class; every kind reports after the change.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function1 action;
    public final int kind;

    public TextWatcherAdapter(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.action.invoke(String.valueOf(editable));
    }
}
