package app.vote;

/**
 * A member's vote on a track: liked, disliked or not voted.
 */
public enum VoteType {
    UP,
    DOWN,
    NONE
}
