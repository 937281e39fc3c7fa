// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String applicationId;

    private FirebaseOptions(String applicationId) {
        this.applicationId = applicationId;
    }

    /** The options the app's resources name (google_app_id), as the SDK reads them; null if none. */
    public static FirebaseOptions fromResource(Context context) {
        String applicationId = null;
        if (context != null) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            if (id != 0) {
                applicationId = context.getString(id);
            }
        }
        return new FirebaseOptions(applicationId);
    }

    public String getApplicationId() {
        return applicationId;
    }
}
