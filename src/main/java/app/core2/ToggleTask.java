package app.core2;

/**
 * Switches an episode on or off: mode 0 starts it (the router's events), any other mode stops it
 * (the state task's events).
 */
public final class ToggleTask implements Callback {
    public final EpisodeContinuation owner;
    public final int mode;

    public ToggleTask(EpisodeContinuation owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onResult(Object value) {
        owner.enabled = mode == 0;
    }
}
