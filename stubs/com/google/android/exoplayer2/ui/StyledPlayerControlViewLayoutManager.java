// Stand-in for ExoPlayer UI's StyledPlayerControlViewLayoutManager (exoplayer-ui ships as an AAR):
// the overflow bar's show and hide animations, and the timer that hides idle controls.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

public final class StyledPlayerControlViewLayoutManager {
    public final StyledPlayerControlView styledPlayerControlView;
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final Runnable hideController;

    public StyledPlayerControlViewLayoutManager(StyledPlayerControlView styledPlayerControlView) {
        this.styledPlayerControlView = styledPlayerControlView;
        hideController = () -> styledPlayerControlView.setVisibility(android.view.View.GONE);
    }

    /** Any touch restarts the countdown after which the controls hide. */
    public void resetHideCallbacks() {
        styledPlayerControlView.removeCallbacks(hideController);
        styledPlayerControlView.postDelayed(hideController, 5000);
    }
}
