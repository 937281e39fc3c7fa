package app.core2;

/**
 * The stage above a pipeline stage, which the stage's events are handed on to and which settles
 * what the stage is asked.
 */
public interface Upstream {

    int resolve(Request request);

    /**
     * What a stage is asked to settle. The stages pass it up unread, so it carries nothing of its
     * own here.
     */
    final class Request {
    }
}
