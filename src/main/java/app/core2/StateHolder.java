package app.core2;

import java.util.Locale;
import java.util.TimeZone;

/**
 * One of the SDK's small providers, holding the last value it was given and telling its listeners
 * each new one. The kind says which: 0 the locale and 3 the time zone (both refreshed by their
 * system broadcasts), 1 the app's state as the state task reports it; the others take values set
 * from other code.
 */
public final class StateHolder extends ListenerRegistry {
    public final int kind;
    public Object value;

    public StateHolder(int kind) {
        this.kind = kind;
        this.value = current();
    }

    // The locale and time zone are read from the system; the other kinds have no source of their own.
    private Object current() {
        switch (kind) {
            case 0:
                return Locale.getDefault();
            case 3:
                return TimeZone.getDefault();
            default:
                return value;
        }
    }

    /** Called by the locale and time zone receivers when the system setting changed. */
    public final void refresh() {
        update(current());
    }

    public final void update(Object newValue) {
        dispatch(new ErrorEvent() {
            @Override
            public void run() {
                value = newValue;
                notifyListeners(newValue);
            }
        });
    }
}
