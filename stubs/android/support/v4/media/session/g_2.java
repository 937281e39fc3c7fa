// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the controller implementation over the platform
// MediaController (MediaControllerImplApi21): a is the platform controller, b the lock, c the
// callbacks waiting for the extra binder, d each registered callback's extra callback, e the token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.RemoteException;
import android.util.Log;
import androidx.mediarouter.app.q_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class g_2 {
    public final MediaController a;
    public final Object b = new Object();
    public final List<q_2> c = new ArrayList<>();
    public final HashMap<q_2, f_2> d = new HashMap<>();
    public final MediaSessionCompat.Token e;

    public g_2(Context context, MediaSessionCompat.Token token) {
        e = token;
        a = new MediaController(context, (MediaSession.Token) token.getToken());
    }

    /** Unregisters a callback from the platform controller and from the extra binder or the queue. */
    public final void b(q_2 callback) {
        a.unregisterCallback(callback.a);
        synchronized (b) {
            IMediaSession extraBinder = e.b();
            if (extraBinder != null) {
                try {
                    f_2 extraCallback = d.remove(callback);
                    if (extraCallback != null) {
                        callback.c = null;
                        extraBinder.z(extraCallback);
                    }
                } catch (RemoteException ex) {
                    Log.e("MediaControllerCompat", "Dead object in unregisterCallback.", ex);
                }
            } else {
                c.remove(callback);
            }
        }
    }
}
