// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth.internal;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

/** The browser sign-in step; no sign-in here reaches it. */
public class RecaptchaActivity extends Activity {
    /** Ends the reCAPTCHA step of sessionId: a null status is a failure; the activity finishes. */
    public final void zze(String sessionId, Status status) {
        finish();
    }
}
