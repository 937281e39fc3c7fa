// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the transport controls (TransportControlsApi23).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class l_2 extends k_2 {
    public l_2(MediaController.TransportControls controls) {
        super(controls);
    }
}
