// Stand-in for ExoPlayer's analytics events (lambdas of
// com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector, served only as an AAR, which
// the shrinker merged into one class picked by kind), under the name its callers use: each tells
// one listener of one event.
package app.events;

import app.analytics.AnalyticsListener;
import app.analytics.EventTime;
import app.decoder.DecoderStats;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class EventTask {
    // Kinds 4 and 17 are the callers'; the collector's own events take the others.
    public static final int AUDIO_INPUT_FORMAT = 4;
    public static final int VIDEO_INPUT_FORMAT = 17;
    public static final int DOWNSTREAM_FORMAT = 0;
    public static final int DRM_ERROR = 1;

    private final EventTime eventTime;
    private final Object first;
    private final Object second;
    private final int kind;

    public EventTask(EventTime eventTime, Object first, Object second, int kind) {
        this.eventTime = eventTime;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void invoke(AnalyticsListener listener) {
        switch (kind) {
            case AUDIO_INPUT_FORMAT:
                listener.onAudioInputFormatChanged(eventTime, (Format) first, (DecoderStats) second);
                break;
            case VIDEO_INPUT_FORMAT:
                listener.onVideoInputFormatChanged(eventTime, (Format) first, (DecoderStats) second);
                break;
            case DOWNSTREAM_FORMAT:
                listener.onDownstreamFormatChanged(eventTime, (MediaLoadData) first);
                break;
            default:
                listener.onDrmSessionManagerError(eventTime, (Exception) first);
                break;
        }
    }
}
