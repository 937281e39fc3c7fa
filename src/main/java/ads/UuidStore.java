package ads;

import coroutines.Continuation2;

/**
 * Suspending read and write of a stored generated UUID.
 */
public interface UuidStore {
    Object getGeneratedUuid(Continuation2 continuation);

    Object setGeneratedUuid(String uuid, Continuation2 continuation);
}
