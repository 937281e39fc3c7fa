// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: no Facebook service is reached.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsLoggerImpl {
    public final Context context;
    public final String applicationId;

    public AppEventsLoggerImpl(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** An event the SDK logs on its own; with no Facebook service to send it to, it goes no further. */
    public void logEventImplicitly(String eventName, Double valueToSum, Bundle parameters) {
    }
}
