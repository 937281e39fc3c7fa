package app.core2;

import util.Utils;

/**
 * The providers' small tasks, one class for all of them; the kind says which, the owner and the
 * value are what it works on. Kind 18 tells each listener of a registry the value it reported.
 */
public final class SkipRuleset extends ErrorEvent {
    public final int kind;
    public final Object owner;
    public final Object value;

    public SkipRuleset(int kind, Object owner, Object value, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public SkipRuleset(int kind, Object owner, Object value) {
        this(kind, owner, value, false);
    }

    // The SDK's log, at an android.util.Log priority.
    public static void log(int level, String message) {
        Utils.log(level, message);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                ListenerRegistry registry = (ListenerRegistry) owner;
                // The set only changes on the registry's thread, which this task runs on.
                for (Object listener : registry.listeners) {
                    ((Callback) listener).onResult(value);
                }
                return;
            }
            default:
                // The other kinds belong to providers not yet in the build.
                throw new IllegalStateException("No provider task of kind " + kind);
        }
    }
}
