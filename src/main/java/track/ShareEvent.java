package track;

/**
 * The state of the track dialog's share action, as the dialog's view model publishes it: the
 * dialog shows a spinner, the share action, or neither.
 */
public interface ShareEvent {
    // The view model names the states by letter: ready, idle, loading and hidden. An interface's
    // constants are set when it is first read, not when ShareEventType loads, so these never read
    // a state that is not made yet.
    ShareEvent a = ShareEventType.READY;
    ShareEvent b = ShareEventType.IDLE;
    ShareEvent c = ShareEventType.LOADING;
    ShareEvent d = ShareEventType.HIDDEN;
}
