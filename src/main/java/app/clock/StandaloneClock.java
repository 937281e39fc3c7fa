package app.clock;

import N9.D0_2;

import app.dispatch.TaskRunnable;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/* The TaskRunnable constructor stores a main-thread Handler and the task in the same two fields. */
public final class StandaloneClock implements Clock {
    /**
     * Built from a TaskRunnable, this holds a main-looper Handler and playbackParameters holds the
     * task.
     */
    public final Object clockFactory;
    public Object playbackParameters;
    public long positionUs;
    public boolean started;
    public long startRealtimeMs;

    /**
     * The Clock methods cast playbackParameters to D0_2, so use them only on instances built from
     * a ClockFactory.
     */
    public StandaloneClock(TaskRunnable task) {
        this.clockFactory = new Handler(Looper.getMainLooper());
        this.playbackParameters = task;
    }

    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            // Restarts the base time so that elapsed time counts from the new position.
            this.startRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        // Calling start again keeps the original base time.
        if (!this.started) {
            this.startRealtimeMs = SystemClock.elapsedRealtime();
            this.started = true;
        }
    }

    @Override
    public D0_2 getPlaybackParameters() {
        return (D0_2) this.playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long value = this.positionUs;
        if (this.started) {
            long elapsedFrom = SystemClock.elapsedRealtime() - this.startRealtimeMs;
            D0_2 parameters = (D0_2) this.playbackParameters;
            if (parameters.a == 1.0f) {
                value += TimeUtil.msToUs(elapsedFrom);
            } else {
                value += parameters.c * elapsedFrom;
            }
        }
        return value;
    }

    @Override
    public void setPlaybackParameters(D0_2 playbackParameters) {
        if (this.started) {
            // Folds time elapsed under the old parameters into positionUs before the swap.
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    public StandaloneClock(ClockFactory clockFactory) {
        this.clockFactory = clockFactory;
        this.playbackParameters = D0_2.d;
    }
}
