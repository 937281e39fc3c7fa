/*
 * Declares two calculations returning long and two suspending calls, awaitValue and awaitRange,
 * that each take a Continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface Seeker {
    long computeDelay(int source, long first, long second);
    Object awaitValue(long value, Continuation continuation);
    Object awaitRange(long first, long second, Continuation continuation);
    long elapsedSince(int source, long value);
}
