/*
 * Media clock that moves a stored position forward by real elapsed time while started, scaled by
 * the playback parameters. positionUs and startRealtimeMs form the base; getPositionUs adds the
 * milliseconds passed since startRealtimeMs according to SystemClock.elapsedRealtime.
 * setPositionUs and setPlaybackParameters both rebase while running, so earlier time is never
 * counted twice. The ClockFactory constructor starts with PlaybackParameters.d. Both shared fields
 * are typed Object because the two constructors store different kinds of objects in them.
 */
package app.clock;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.Util;

import app.dispatch.TaskRunnable;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/* The TaskRunnable constructor stores a main-thread Handler and the task in the same two fields. */
public final class StandaloneClock implements MediaClock {
    public final Object clockFactory;
    public Object playbackParameters;
    public long positionUs;
    public boolean started;
    public long startRealtimeMs;

    public StandaloneClock(TaskRunnable task) {
        this.clockFactory = new Handler(Looper.getMainLooper());
        this.playbackParameters = task;
    }

    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            // Restarts the elapsed window, so time that ran before this call is not added on top
            // of the new position.
            this.startRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        if (!this.started) {
            // Calling start again while running does nothing and keeps the original start time.
            this.startRealtimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return (PlaybackParameters) this.playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long value = this.positionUs;
        if (this.started) {
            long elapsedFrom = SystemClock.elapsedRealtime() - this.startRealtimeMs;
            PlaybackParameters parameters = (PlaybackParameters) this.playbackParameters;
            // When field a is exactly 1.0f, the elapsed milliseconds convert directly: 250 ms adds
            // 250000 µs. Otherwise the elapsed milliseconds are multiplied by field c.
            if (parameters.a == 1.0f) {
                value += Util.msToUs(elapsedFrom);
            } else {
                value += parameters.c * elapsedFrom;
            }
        }
        return value;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.started) {
            // Folds the time already run under the old parameters into positionUs, so the new
            // parameters apply only from this moment on.
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public StandaloneClock(ClockFactory clockFactory) {
        this.clockFactory = clockFactory;
        this.playbackParameters = PlaybackParameters.d;
    }
}
