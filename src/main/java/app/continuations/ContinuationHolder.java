package app.continuations;

import app.coroutines.CoroutineContinuation;

/** Holds the caller waiting on a result until it is resumed, then forgets it. */
public final class ContinuationHolder {
    public CoroutineContinuation continuation;
}
