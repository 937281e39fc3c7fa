// Stand-in for the balloon library's (com.github.skydoves:balloon, served only as an AAR) popup
// dismiss listener, set by Balloon.setOnBalloonDismissListener, under the name its callers use.
package balloon;

import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonDismissListener;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;
    public final OnBalloonDismissListener listener;

    public BalloonDismissListener(Balloon balloon, OnBalloonDismissListener listener) {
        this.balloon = balloon;
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        // The window is already gone; the balloon only marks itself closed.
        balloon.dismiss();
        if (listener != null) {
            listener.onBalloonDismiss();
        }
    }
}
