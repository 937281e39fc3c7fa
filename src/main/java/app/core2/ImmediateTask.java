package app.core2;

/**
 * A task that must run at once rather than wait its turn: a scheduler bound to a thread hands it
 * up to its parent instead of running it inline.
 */
public abstract class ImmediateTask extends ErrorEvent {
}
