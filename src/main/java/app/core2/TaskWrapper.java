package app.core2;

/**
 * A listener that hands what a provider reports on to another part of the manager; the kind says
 * which: 0 the content lock, 1 the event router, 2 the location provider, 3 the network monitor,
 * 4 a state holder, 5 the session tracker, 7 the state task.
 */
public final class TaskWrapper implements Callback {
    public final Object target;
    public final int kind;

    public TaskWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 4:
                ((StateHolder) target).update(value);
                return;
            case 7:
                // The manager's dispatcher reports whether the app went to the foreground.
                if (value instanceof Boolean) {
                    StateTask state = (StateTask) target;
                    state.dispatch(new ErrorEvent() {
                        @Override
                        public void run() {
                            StateTask.setMode(state, (Boolean) value);
                        }
                    });
                }
                return;
            default:
                // No file shows how the lock, router, location provider, network monitor or
                // session tracker react to a state change; they keep their own state meanwhile.
                return;
        }
    }
}
