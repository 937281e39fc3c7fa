// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX ships it only from Google's repository).
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

// What the delegate keeps here is the activity's own night mode, which it saves and restores.
public class AppCompatDelegate {
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    private static final String KEY_LOCAL_NIGHT_MODE = "appcompat:local_night_mode";

    private final Activity activity;
    private int localNightMode = MODE_NIGHT_UNSPECIFIED;
    private boolean created;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void installViewFactory() {}

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (savedInstanceState != null) {
            localNightMode = savedInstanceState.getInt(KEY_LOCAL_NIGHT_MODE, MODE_NIGHT_UNSPECIFIED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (localNightMode != MODE_NIGHT_UNSPECIFIED) {
            outState.putInt(KEY_LOCAL_NIGHT_MODE, localNightMode);
        }
    }

    boolean isCreated() {
        return created;
    }

    Activity getActivity() {
        return activity;
    }
}
