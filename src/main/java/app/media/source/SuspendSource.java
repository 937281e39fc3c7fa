/*
 * Java view of two suspending source operations: each takes a trailing Continuation and returns
 * Object, which is either the result or a suspension marker.
 */
package app.media.source;

import app.model2.DrataDexEntry;

public interface SuspendSource {
    Object readSample(long j, DrataDexEntry drataDexEntry, kotlin.coroutines.Continuation continuation);

    Object skipTo(long j, kotlin.coroutines.Continuation continuation);
}
