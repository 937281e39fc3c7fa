// Stand-in for joda-time-android (net.danlew:android.joda), served only as an AAR.
package net.danlew.android.joda;

import android.content.Context;

public final class JodaTimeAndroid {
    private JodaTimeAndroid() {
    }

    /**
     * The real library points Joda-Time at zone data in the app's resources; the joda-time jar on
     * this class path carries its own zone data, so there is nothing to set up.
     */
    public static void init(Context context) {
    }
}
