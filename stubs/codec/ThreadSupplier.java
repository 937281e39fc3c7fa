// Stand-in for ExoPlayer 2's AsynchronousMediaCodecAdapter.Factory thread suppliers (the shrinker's
// merge of its two lambdas, which has no library name): a new callback (0) or queueing (1) thread,
// labelled with the track type.
package codec;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class ThreadSupplier implements Supplier<HandlerThread> {
    private final int trackType;
    private final int which;

    public ThreadSupplier(int trackType, int which) {
        this.trackType = trackType;
        this.which = which;
    }

    @Override
    public HandlerThread get() {
        String label = which == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:";
        return new HandlerThread(label + trackTypeName(trackType));
    }

    private static String trackTypeName(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 2:
                return "Video";
            default:
                return "Unknown(" + trackType + ")";
        }
    }
}
