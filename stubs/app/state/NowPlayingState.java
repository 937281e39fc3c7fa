// Stand-in for AndroidX WorkManager's work spec functions (androidx.work.impl.model.WorkSpecKt,
// served only as an AAR), under the name its caller uses.
package app.state;

import app.di2.ConstrainedWorkSpec;

import androidx.work.impl.model.WorkGenerationalId;

public final class NowPlayingState {
    private NowPlayingState() {
    }

    /**
     * The key of a work spec among work in progress. The scheduler's work specs keep no
     * generation, so each stands for its request's first.
     */
    public static WorkGenerationalId keyOf(ConstrainedWorkSpec workSpec) {
        return new WorkGenerationalId(workSpec.id, 0);
    }
}
