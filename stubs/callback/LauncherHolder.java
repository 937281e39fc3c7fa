// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), served only as an AAR, under
// the name its caller uses: the holder of the launcher that a log-in through an activity result
// registry starts (the shrinker merged it with other small SDK holders, picked by kind).
package callback;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public final int kind;
    public ActivityResultLauncher<android.content.Intent> launcher;

    public LauncherHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
