// Stands in for the transaction body of androidx.work's WorkerUpdater.updateWorkImpl (a lambda in
// the library, so without a name of its own; the callers name it UpdateWorkRunnable): the new
// record of a piece of work takes the old one's place, keeping its state and attempts in a new
// generation, with its tags replaced.
package workimpl;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

import java.util.List;
import java.util.Set;

public final class UpdateWorkRunnable implements Runnable {
    private final WorkDatabase database;
    private final WorkSpec newWorkSpec;
    private final WorkSpec oldWorkSpec;
    private final List schedulers;
    private final String workSpecId;
    private final Set<String> tags;
    private final boolean isEnqueued;

    public UpdateWorkRunnable(WorkDatabase database, WorkSpec newWorkSpec, WorkSpec oldWorkSpec, List schedulers,
            String workSpecId, Set<String> tags, boolean isEnqueued) {
        this.database = database;
        this.newWorkSpec = newWorkSpec;
        this.oldWorkSpec = oldWorkSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.isEnqueued = isEnqueued;
    }

    @Override
    public void run() {
        WorkSpecDao workSpecDao = database.workSpecDao();
        WorkTagDao workTagDao = database.workTagDao();
        newWorkSpec.state = oldWorkSpec.state;
        newWorkSpec.runAttemptCount = oldWorkSpec.runAttemptCount;
        newWorkSpec.generation = oldWorkSpec.generation + 1;
        workSpecDao.updateWorkSpec(newWorkSpec);
        workTagDao.deleteByWorkSpecId(workSpecId);
        workTagDao.insertTags(workSpecId, tags);
        // Work that is not running is scheduled again from scratch once the update is stored.
        if (!isEnqueued) {
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
        }
    }
}
