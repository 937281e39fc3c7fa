// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.skydoves.balloon.radius.RadiusLayout;

/** The balloon's body: a wrapper holding the arrow and the rounded card with the content. */
public final class BalloonLayoutBodyBinding {
    public final FrameLayout rootView;
    public final FrameLayout balloonWrapper;
    public final RadiusLayout balloonCard;
    public final ImageView balloonArrow;

    public BalloonLayoutBodyBinding(Context context) {
        rootView = new FrameLayout(context);
        balloonWrapper = new FrameLayout(context);
        balloonCard = new RadiusLayout(context);
        balloonArrow = new ImageView(context);
        balloonWrapper.addView(balloonCard, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(balloonWrapper, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(balloonArrow, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getRoot() {
        return rootView;
    }
}
