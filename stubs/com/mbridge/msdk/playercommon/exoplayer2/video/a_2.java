// Stand-in for the Balloon library's arrow foreground step (com.skydoves:balloon, an AAR only),
// merged by the shrinker under this name: on API 23 and up the arrow's foreground is set once its
// position is known. The app's balloons do not match the arrow's colour to the card, so the arrow
// shows its own tinted drawable and no foreground.
package com.mbridge.msdk.playercommon.exoplayer2.video;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static void v(View arrow) {
        arrow.setForeground(null);
    }
}
