package app.core2;

/**
 * Whether an episode of the SDK's work is running: the router's events start it and the state
 * task's events stop it.
 */
public final class EpisodeContinuation {
    public volatile boolean enabled;
    public ToggleTask startTask;
    public EventRouter router;
}
