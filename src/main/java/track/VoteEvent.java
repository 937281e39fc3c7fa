package track;

/**
 * The state of the track dialog's vote buttons, as the dialog's view model publishes it: a vote
 * being fetched or toggled, or the member's settled vote (VoteChanged).
 */
public abstract class VoteEvent {
}
