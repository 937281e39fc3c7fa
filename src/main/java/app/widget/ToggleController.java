package app.widget;

/**
 * A two-state control: a tap flips it while its state is enabled (the click handler checks that
 * before calling toggle()).
 */
public final class ToggleController {
    public final State state = new State();

    public static final class State {
        public boolean enabled = true;
        public boolean checked;
    }

    public final void toggle() {
        state.checked = !state.checked;
    }
}
