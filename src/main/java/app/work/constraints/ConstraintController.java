package app.work.constraints;

import app.core2.ServiceHolder;
import app.di2.ConstrainedWorkSpec;
import app.work.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * One constraint of the scheduled work (WorkManager's constraint controller): it keeps the work
 * that asks for the constraint, listens to its tracker, and tells its callback, the constraints
 * tracker, when the work may run.
 */
public abstract class ConstraintController implements ConstraintTracker.Listener {
    public final ConstraintTracker tracker;
    public final List<ConstrainedWorkSpec> matchingWorkSpecs = new ArrayList<>();
    public final List<String> matchingIds = new ArrayList<>();
    public Object currentValue;
    public Object callback;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(ConstrainedWorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    public final void replace(Iterable<?> workSpecs) {
        matchingWorkSpecs.clear();
        matchingIds.clear();
        for (Object item : workSpecs) {
            ConstrainedWorkSpec workSpec = (ConstrainedWorkSpec) item;
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec);
                matchingIds.add(workSpec.id);
            }
        }
        // The tracker is only followed while some work waits on this constraint.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    @Override
    public final void onConstraintChanged(Object newValue) {
        currentValue = newValue;
        updateCallback(callback, newValue);
    }

    public final void updateCallback(Object callback, Object value) {
        if (matchingIds.isEmpty() || !(callback instanceof ServiceHolder)) {
            return;
        }
        ServiceHolder constraintsTracker = (ServiceHolder) callback;
        // Met once the value is known and not constraining; the tracker then hands on only the
        // work whose other constraints are met as well.
        if (value != null && !isConstrained(value)) {
            List<String> allowed = new ArrayList<>();
            for (String id : matchingIds) {
                if (constraintsTracker.isAllowedToRun(id)) {
                    allowed.add(id);
                }
            }
            constraintsTracker.notifyConstraintsMet(allowed);
        }
    }
}
