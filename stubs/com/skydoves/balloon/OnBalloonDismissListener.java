// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

public interface OnBalloonDismissListener {
    void onBalloonDismiss();
}
