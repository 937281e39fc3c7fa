// Stand-in for androidx.work.impl.Scheduler (AndroidX ships it only as an AAR from Google's
// repository): one way of running enqueued work (job scheduler, alarms, in process).
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);
}
