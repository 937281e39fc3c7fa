/*
 * Storage contract with a save that suspends through the continuation it is given, and a plain
 * clear.
 */
package auth.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AuthDataSource {

    Object save(Object obj, kotlin.coroutines.Continuation continuation);

    void clear();
}
