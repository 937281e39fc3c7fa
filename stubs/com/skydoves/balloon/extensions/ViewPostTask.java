// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
// The shrinker merged the view extensions' posted lambdas into one class that takes a kind; the show
// steps post kind 2, the circular reveal of the balloon's content.
package com.skydoves.balloon.extensions;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class ViewPostTask implements Runnable {
    public final View view;
    public final long duration;
    public final int kind;

    public ViewPostTask(View view, long duration, int kind) {
        this.view = view;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A view that left its window has nothing to reveal.
        if (!view.isAttachedToWindow()) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, (view.getLeft() + view.getRight()) / 2,
                (view.getTop() + view.getBottom()) / 2, 0f, Math.max(view.getWidth(), view.getHeight()));
        reveal.setDuration(duration);
        reveal.start();
    }
}
