/*
 * Stateless singleton EpisodeContinuation exposed through one shared INSTANCE.
 */
package viewmodel;

public final class RefreshVoteAction implements EpisodeContinuation {
    public static final RefreshVoteAction INSTANCE = new RefreshVoteAction();
}
