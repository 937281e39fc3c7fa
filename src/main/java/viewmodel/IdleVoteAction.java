/*
 * Stateless singleton EpisodeContinuation exposed through one shared INSTANCE.
 */
package viewmodel;

public final class IdleVoteAction implements EpisodeContinuation {
    public static final IdleVoteAction INSTANCE = new IdleVoteAction();
}
