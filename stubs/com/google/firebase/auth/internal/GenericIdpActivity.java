// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.auth.internal;

import android.app.Activity;

/** The browser sign-in step; no sign-in here reaches it. */
public class GenericIdpActivity extends Activity {
}
