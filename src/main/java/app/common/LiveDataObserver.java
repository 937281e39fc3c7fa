package app.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a live value for a screen by handing each new value to the screen's handler. The
 * kind tells apart the screens that share this class and changes nothing in what it does.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two observers around the same handler are the same observer, so removing one built anew
     * finds the one that was added.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof LiveDataObserver && Intrinsics.areEqual(this.function, ((LiveDataObserver) other).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
