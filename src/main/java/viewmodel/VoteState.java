package viewmodel;

/**
 * The state of a vote list: loading (LoadingVoteState), failed (ErrorVoteState) or loaded
 * (PlayableTrackVotes). The states carry their own data, so this holds no members.
 */
public interface VoteState {
}
