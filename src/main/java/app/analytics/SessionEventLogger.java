/*
 * Records a named session event through EventRecorder only while NowPlayingState reports active. A
 * null map becomes an empty one, and while inactive the event is dropped.
 */
package app.analytics;

import app.core2.EventRecorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import features.NowPlayingState;

import java.util.Map;

public final class SessionEventLogger {
    public final void logSessionEvent(String name, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(name, "name");
        Map properties = map == null ? MapsKt.emptyMap() : map;
        if (NowPlayingState.isActive()) {
            EventRecorder.getInstance().recordEvent(name, 2, properties, false, false);
        }
    }
}
