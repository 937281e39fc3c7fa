// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the transport controls (TransportControlsApi21, over the platform controller's transport controls).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class k_2 {
    /** The platform transport controls that the calls go to. */
    public final MediaController.TransportControls a;

    public k_2(MediaController.TransportControls controls) {
        a = controls;
    }
}
