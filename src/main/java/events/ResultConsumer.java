package events;

import results.ResultEvent;

/** Takes the result that a launched screen or task hands back. */
public interface ResultConsumer {
    void onResult(ResultEvent event);
}
