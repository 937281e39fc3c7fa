/*
 * Declares suspend-style key-value operations; each takes a Continuation and returns an Object
 * that is either the result or a suspension marker.
 */
package app.prefs;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object fetchByKey(String key, Continuation continuation);

    Object fetchAll(Continuation continuation);

    Object deleteByKey(String key, Continuation continuation);

    Object updateByKey(String key, String value, Continuation continuation);
}
