// Stand-in for androidx.work.WorkInfo (AndroidX ships it only as an AAR from Google's repository):
// where an enqueued request stands.
package androidx.work;

import java.util.UUID;

public final class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    private final UUID mId;
    private final State mState;
    private final int mRunAttemptCount;

    WorkInfo(UUID id, State state, int runAttemptCount) {
        mId = id;
        mState = state;
        mRunAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return mId;
    }

    public State getState() {
        return mState;
    }

    public int getRunAttemptCount() {
        return mRunAttemptCount;
    }
}
