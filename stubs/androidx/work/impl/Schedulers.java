// Stand-in for androidx.work.impl.Schedulers (AndroidX ships it only as an AAR from Google's
// repository): handing the work that is ready to run to every scheduler, marked as scheduled
// first so that it is handed over once.
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public final class Schedulers {
    private Schedulers() {}

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligible;
        workDatabase.beginTransaction();
        try {
            eligible = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
            long now = System.currentTimeMillis();
            for (WorkSpec workSpec : eligible) {
                workSpecDao.markWorkSpecScheduled(workSpec.id, now);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (eligible.isEmpty()) {
            return;
        }
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
