// Stand-in for the Vungle SDK's (com.vungle.ads) ad presenter, which comes only as an AAR: the
// handlers of the dialog that asks whether to close a playing ad. No Vungle ad loads here, so no
// presenter shows that dialog; the handlers still do what the dialog's buttons ask.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public final class y_2 {
    /** Set once the viewer chose to close the ad. */
    public boolean closeRequested;

    /** A button of the dialog: the negative one closes the ad, any other goes on with it. */
    public static void a(y_2 presenter, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            presenter.closeRequested = true;
        }
        dialog.dismiss();
    }

    /** The dialog went away without an answer: the ad goes on. */
    public static void b(y_2 presenter, DialogInterface dialog) {
        presenter.closeRequested = false;
    }
}
