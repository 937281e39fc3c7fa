package track;

/**
 * The state of the track dialog's share action, as the dialog's view model publishes it: the
 * dialog shows a spinner, the share action, or neither.
 */
public abstract class ShareEvent {
}
