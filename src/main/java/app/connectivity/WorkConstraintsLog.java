/*
 * Holds one shared log tag, built through WorkManager's Logger prefix helper.
 */
package app.connectivity;

import androidx.work.Logger;

public abstract class WorkConstraintsLog {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
}
