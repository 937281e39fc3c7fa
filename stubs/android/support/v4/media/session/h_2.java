// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the controller implementation for API 29 and up
// (MediaControllerImplApi29), which reads the session's state from the platform controller alone.
package android.support.v4.media.session;

import android.content.Context;

public class h_2 extends g_2 {
    public h_2(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
