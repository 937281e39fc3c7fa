// Stand-in for ExoPlayer's AnalyticsListener (com.google.android.exoplayer2.analytics, served only
// as an AAR), under the name its callers use: the events the analytics collector reports, each
// with its time and place.
package app.analytics;

import app.decoder.DecoderStats;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaLoadData;

public interface AnalyticsListener {
    default void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderStats evaluation) {
    }

    default void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderStats evaluation) {
    }

    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {
    }
}
