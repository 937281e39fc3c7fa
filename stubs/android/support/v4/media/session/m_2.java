// Stand-in for AndroidX support media's MediaControllerCompat (android.support.v4.media.session, served
// only as an AAR from Google's repository): the transport controls (TransportControlsApi24).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class m_2 extends l_2 {
    public m_2(MediaController.TransportControls controls) {
        super(controls);
    }
}
