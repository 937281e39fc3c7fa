// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
// The shrinker merged the balloon's posted lambdas into one class that picks its body by kind; the
// show steps post kind 0 on the body's wrapper once the window is up.
package com.skydoves.balloon;

import android.view.animation.Animation;

public final class BalloonTask implements Runnable {
    public final Balloon balloon;
    public final int kind;

    public BalloonTask(Balloon balloon, int kind) {
        this.balloon = balloon;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 starts the highlight animation, when the builder has one.
        Animation highlight = balloon.options.highlightAnimation;
        if (highlight != null) {
            balloon.binding.wrapper.startAnimation(highlight);
        }
    }
}
