// Stand-in for ExoPlayer's SampleQueue (com.google.android.exoplayer2.source, served only as an
// AAR), under the name its caller uses: the samples of one track read ahead of playback, with the
// DRM session their format needs.
package media;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import control.Stopper;

public final class Session {
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public Stopper stopper;
    public Format format;
    public Format upstreamFormat;
    public int length;
    public int readPosition;

    public Session(DrmSessionEventListener.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Drops every queued sample; the upstream format goes too when resetUpstreamFormat is set. */
    public void reset(boolean resetUpstreamFormat) {
        length = 0;
        readPosition = 0;
        if (resetUpstreamFormat) {
            upstreamFormat = null;
        }
    }
}
