// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon;

/** Posted for the builder's auto-dismiss duration after the balloon shows. */
public final class AutoDismissRunnable implements Runnable {
    public final Balloon balloon;

    public AutoDismissRunnable(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public void run() {
        balloon.dismiss();
    }
}
