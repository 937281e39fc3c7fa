// Stand-in for the Flurry analytics SDK's (com.flurry.android:analytics) holder of the application
// context, which the SDK's providers, senders and stores read.
package appcontext;

import android.content.Context;

public final class AppContext {
    /** The application context, set once by the SDK's start; null before it. */
    public static Context context;

    private AppContext() {
    }
}
