package channels;

import javax.inject.Provider;

/**
 * The channel settings as the component wires them. An instance built from providers is their
 * factory: get() gives a store over what the five providers hold at that call. [kind] keeps the
 * component's number (2 over the playlist loader and preferences, 3 over the player's side).
 */
public final class SettingsStore implements Provider {
    /** The store itself, over resolved values rather than providers. */
    public static final int RESOLVED = -1;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsStore(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        if (this.kind == RESOLVED) {
            return this;
        }
        return new SettingsStore(value(this.first), value(this.second), value(this.third), value(this.fourth),
                value(this.fifth), RESOLVED);
    }

    private static Object value(Object provider) {
        return ((Provider) provider).get();
    }
}
