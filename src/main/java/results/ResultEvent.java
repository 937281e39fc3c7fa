package results;

/** The result a launched screen or task hands back to whoever waits for it. */
public final class ResultEvent {
}
