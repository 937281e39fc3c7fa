/*
 * Stateless singleton EpisodeContinuation exposed through one shared INSTANCE.
 */
package viewmodel;

public final class ClearVoteAction implements EpisodeContinuation {
    public static final ClearVoteAction INSTANCE = new ClearVoteAction();
}
