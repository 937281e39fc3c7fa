// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inbox;

import android.app.Activity;

/** The inbox screen; no inbox messages arrive here, so it is never started. */
public class CTInboxActivity extends Activity {
    /** The screen orientation the inbox was opened in (Configuration.ORIENTATION_*). */
    public static int j;

    private InboxActivityListener listener;

    /** The instance that hears of messages shown and clicked here. */
    public InboxActivityListener j() {
        return listener;
    }

    public interface InboxActivityListener {
    }
}
