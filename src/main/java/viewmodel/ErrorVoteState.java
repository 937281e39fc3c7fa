/*
 * Stateless singleton VoteState exposed through one shared INSTANCE.
 */
package viewmodel;

public final class ErrorVoteState implements VoteState {
    public static final ErrorVoteState INSTANCE = new ErrorVoteState();
}
