package app.prefs;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Results come back through the continuation; the returned Object may be a suspension marker
 * instead of a value.
 */
public interface RemoteDataSource {
    Object fetchByKey(String key, Continuation<? super String> continuation);

    Object fetchAll(Continuation<? super List<String>> continuation);

    Object deleteByKey(String key, Continuation continuation);

    Object updateByKey(String key, String value, Continuation continuation);
}
