package app.observers;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a screen's disposable effect hands back for the source it watches (SwitchLambda kinds
 * 17, 18 and 24): kind 0 a DataSource, kind 2 a ResultSource, kind 3 a ListSink.
 */
public final class ValueObserver implements DisposableEffectResult {
    public final Object source;
    public final int kind;

    public ValueObserver(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Nothing in the code shows what leaving the screen undoes on these sources: no caller
        // registers anything with them, so there is nothing to take back here.
    }
}
