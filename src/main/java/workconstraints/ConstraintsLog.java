package workconstraints;

import androidx.work.Logger;

/** The constraints tracker's log tag. */
public final class ConstraintsLog {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintsLog() {
    }
}
