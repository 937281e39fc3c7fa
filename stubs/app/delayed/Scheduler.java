// Stand-in for AndroidX WorkManager's DelayedWorkTracker (androidx.work.impl.background.greedy,
// served only as an AAR), under the name its caller uses: holds work whose start lies ahead and
// hands it to the in-process scheduler once that time comes. The delayed step that hands it on
// stands in the caller.
package app.delayed;

import androidx.work.Logger;

import app.di2.ConstrainedWorkSpec;

public final class Scheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    /** The in-process scheduler that runs work in the app's own process. */
    public interface InProcessScheduler {
        void schedule(ConstrainedWorkSpec... workSpecs);
    }

    public final InProcessScheduler scheduler;

    public Scheduler(InProcessScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
