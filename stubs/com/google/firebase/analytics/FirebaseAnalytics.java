// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Analytics that records nothing. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client, under the name the shrinker gave it. */
    public final Measurement a = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserId(String id) {
        a.zzN(id);
    }

    public static final class Measurement {
        /** Sets the user id that events would carry; no event is recorded, so none carries it. */
        public void zzN(String userId) {
        }
    }
}
