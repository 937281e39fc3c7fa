package track;

/**
 * The state of the track dialog's vote buttons, as the dialog's view model publishes it: a vote
 * being fetched or toggled, or the member's settled vote (VoteChanged).
 */
public interface VoteEvent {
    // The view model names the states without a vote by letter: idle and loading (set when first
    // read, as in ShareEvent).
    VoteEvent a = VoteStatus.IDLE;
    VoteEvent b = VoteStatus.LOADING;
}
