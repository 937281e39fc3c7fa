// Stand-in for AndroidX WorkManager's SystemForegroundDispatcher (androidx.work.impl.foreground,
// served only as an AAR), under the name its caller uses: keeps the work specs of work running in
// the foreground, and hands those with constraints to the constraints tracker. Its step that starts
// tracking one piece of work stands in the caller.
package app.constraints;

import app.di2.ConstrainedWorkSpec;

import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class WorkManagerImpl {
    /** The running work's specs, by work spec id (the work manager's processor). */
    public interface RunningWork {
        ConstrainedWorkSpec find(String workSpecId);
    }

    /** The work manager whose running work this dispatcher follows. */
    public static final class Manager {
        public final RunningWork workSpecs;

        public Manager(RunningWork workSpecs) {
            this.workSpecs = workSpecs;
        }
    }

    /** Told the whole set of tracked work specs whenever it changes. */
    public interface ConstraintsTracker {
        void replace(Iterable<?> workSpecs);
    }

    public final Manager manager;
    public final ConstraintsTracker tracker;
    public final Object lock = new Object();
    public final Map<WorkGenerationalId, ConstrainedWorkSpec> trackedSpecs = new HashMap<>();
    public final Set<ConstrainedWorkSpec> constrainedSpecs = new LinkedHashSet<>();

    public WorkManagerImpl(Manager manager, ConstraintsTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }
}
