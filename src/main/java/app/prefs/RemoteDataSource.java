package app.prefs;

import kotlin.coroutines.Continuation;

/**
 * Results come back through the continuation; the returned Object may be a suspension marker
 * instead of a value.
 */
public interface RemoteDataSource {
    Object getBoolean(String key, Continuation continuation);

    Object getFloat(Continuation continuation);

    Object getDouble(String key, Continuation continuation);

    Object getString(String key, String value, Continuation continuation);
}
