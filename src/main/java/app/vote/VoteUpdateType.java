package app.vote;

/**
 * Whether a vote update sets the vote or takes it back.
 */
public enum VoteUpdateType {
    ADD,
    REMOVE
}
