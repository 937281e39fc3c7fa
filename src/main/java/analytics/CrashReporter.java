package analytics;

import android.content.Context;

/** Reports crashes for the app; it keeps the application context it was built with. */
public final class CrashReporter {
    public final Context context;

    public CrashReporter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
