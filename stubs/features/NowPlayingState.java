// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) check that the device's
// Android version is one the SDK runs on: the application sets the SDK up, and its event and error
// calls record, only while it holds.
package features;

import android.os.Build;

public final class NowPlayingState {
    private NowPlayingState() {
    }

    public static boolean isActive() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
