package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of a view holder, by kind: 11 is the input method manager of the holder's view
 * (its primary).
 */
public final class IndexedInitializer implements Function0<Object> {
    public final app.core2.ServiceHolder owner;
    public final int kind;

    public IndexedInitializer(app.core2.ServiceHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        View view = (View) owner.primary;
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
