/*
 * Stateless singleton VoteState exposed through one shared INSTANCE.
 */
package viewmodel;

public final class LoadingVoteState implements VoteState {
    public static final LoadingVoteState INSTANCE = new LoadingVoteState();
}
