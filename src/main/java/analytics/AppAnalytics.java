package analytics;

import android.content.Context;

/** The app's analytics, for the application context they report from. */
public final class AppAnalytics {
    public final Context context;

    public AppAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }
}
