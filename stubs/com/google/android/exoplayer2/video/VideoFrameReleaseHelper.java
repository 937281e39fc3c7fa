// Stand-in for ExoPlayer's VideoFrameReleaseHelper (com.google.android.exoplayer2.video), served
// only as an AAR: its display helper, which tells a listener about the default display.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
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
