// Stand-in for Firebase Auth's internal token refresher (its shipped name is obfuscated), served
// only as an AAR: it refreshes the signed-in user's ID token before it expires, backing off after
// a failed refresh. No Firebase project is reached here, so nothing schedules a first refresh.
package app.auth;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

public final class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");

    // Seconds to wait after a failed refresh; the failure listener doubles it up to its cap.
    public volatile long backoffSeconds;
    public volatile long nextRefreshMillis;
    public final Handler handler;
    public final Runnable refreshTask;

    public TokenRefresher(Handler handler, Runnable refreshTask) {
        this.handler = handler;
        this.refreshTask = refreshTask;
    }
}
