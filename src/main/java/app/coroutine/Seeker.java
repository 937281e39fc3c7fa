package app.coroutine;

import app.continuation.Continuation2;

/**
 * Each await method is handed the continuation of the calling frame.
 */
public interface Seeker {
    long computeDelay(int source, long first, long second);
    Object awaitValue(long value, Continuation2 continuation);
    Object awaitRange(long first, long second, Continuation2 continuation);
    long elapsedSince(int source, long value);
}
