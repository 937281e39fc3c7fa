// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the session's extra binder (IMediaSession), under the
// names the callers use.
package android.support.v4.media.session;

import android.os.RemoteException;

public interface IMediaSession {
    /** Registers a controller's extra callback (registerCallbackListener). */
    void y(f_2 callback) throws RemoteException;

    /** Unregisters it again (unregisterCallbackListener). */
    void z(f_2 callback) throws RemoteException;
}
