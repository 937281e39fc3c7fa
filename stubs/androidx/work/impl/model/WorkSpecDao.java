// Stand-in for androidx.work.impl.model.WorkSpecDao (AndroidX ships it only as an AAR from
// Google's repository): the work database's access to the work records.
package androidx.work.impl.model;

public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);

    void updateWorkSpec(WorkSpec workSpec);

    int markWorkSpecScheduled(String id, long startTime);

    java.util.List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit);
}
