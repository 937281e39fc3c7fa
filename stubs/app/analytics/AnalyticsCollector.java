// Stand-in for ExoPlayer's DefaultAnalyticsCollector (com.google.android.exoplayer2.analytics,
// served only as an AAR), under the name its callers use: stamps the player's events with their
// time and place and tells its listeners of them.
package app.analytics;

import android.os.SystemClock;

import app.events.EventTask;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    public static final int EVENT_DOWNSTREAM_FORMAT_CHANGED = 1004;
    public static final int EVENT_DRM_SESSION_MANAGER_ERROR = 1024;

    private final CopyOnWriteArrayList<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    public final Player player;
    // The queue of media periods the events are placed in (ExoPlayer's MediaPeriodQueueTracker),
    // which the app's code holds as app.inapp2.ChannelPreferences: a stand-in can't name it.
    public Object channelPreferences;

    public AnalyticsCollector(Player player) {
        this.player = player;
    }

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    /** Now, at the player's current item. */
    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), player.getCurrentMediaItemIndex(), null);
    }

    private EventTime periodEventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        return new EventTime(SystemClock.elapsedRealtime(), player.getCurrentTimeline(), windowIndex, mediaPeriodId);
    }

    /** Tells every listener of one event; eventFlag names the event, as the library's flags do. */
    public void sendEvent(EventTime eventTime, int eventFlag, EventTask event) {
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener);
        }
    }

    /** A period's media changed format downstream. */
    public void onEvent(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = periodEventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, EVENT_DOWNSTREAM_FORMAT_CHANGED, new EventTask(eventTime, mediaLoadData, null, EventTask.DOWNSTREAM_FORMAT));
    }

    /** A period's DRM session manager failed. */
    public void onError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error) {
        EventTime eventTime = periodEventTime(windowIndex, mediaPeriodId);
        sendEvent(eventTime, EVENT_DRM_SESSION_MANAGER_ERROR, new EventTask(eventTime, error, null, EventTask.DRM_ERROR));
    }
}
