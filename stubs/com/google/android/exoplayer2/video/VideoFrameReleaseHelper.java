// Stand-in for ExoPlayer's VideoFrameReleaseHelper (com.google.android.exoplayer2.video), served
// only as an AAR: its display helper, which tells a listener about the default display, and the
// vsync timing it takes from that display.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    // The display's vsync period and the offset into it at which frames are released, in
    // nanoseconds (unset: Long.MIN_VALUE + 1). The app's shrunk display listener sets them itself.
    public long vsyncDurationNs = Long.MIN_VALUE + 1;
    public long vsyncOffsetNs = Long.MIN_VALUE + 1;

    private VideoFrameReleaseHelper() {
    }

    public interface DisplayHelper {
        void register(Listener listener);

        void unregister();

        interface Listener {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
