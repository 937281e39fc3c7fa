/*
 * Suspending storage for a generated UUID string, read and written asynchronously.
 */
package ads;

import kotlin.coroutines.Continuation;

public interface UuidStore {
    Object getGeneratedUuid(Continuation continuation);

    Object setGeneratedUuid(String uuid, Continuation continuation);
}
