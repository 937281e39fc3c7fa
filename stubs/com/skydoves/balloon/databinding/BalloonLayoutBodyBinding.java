// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR.
package com.skydoves.balloon.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

/**
 * The balloon's body: the content frame (its root) holding the wrapper, in which the rounded card
 * and the arrow lie side by side, so that the arrow is placed by the card's position. The card
 * holds the text view or the builder's own layout (the balloon adds one of them). The show steps
 * measure the content frame, and the balloon's size is read from the root, so the two are one view.
 */
public final class BalloonLayoutBodyBinding {
    public final FrameLayout rootView;
    public final FrameLayout balloonWrapper;
    public final FrameLayout balloonContent;
    public final RadiusLayout balloonCard;
    public final VectorTextView balloonText;
    public final ImageView balloonArrow;

    // The same views under the names the merged show steps read them by.
    public final FrameLayout wrapper;
    public final FrameLayout content;
    public final RadiusLayout card;
    public final VectorTextView text;
    public final ImageView arrow;

    public BalloonLayoutBodyBinding(Context context) {
        balloonContent = new FrameLayout(context);
        balloonWrapper = new FrameLayout(context);
        balloonCard = new RadiusLayout(context);
        balloonText = new VectorTextView(context);
        balloonArrow = new ImageView(context);
        balloonWrapper.addView(balloonCard, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        balloonWrapper.addView(balloonArrow, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        balloonContent.addView(balloonWrapper, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = balloonContent;
        wrapper = balloonWrapper;
        content = balloonContent;
        card = balloonCard;
        text = balloonText;
        arrow = balloonArrow;
    }

    public View getRoot() {
        return rootView;
    }
}
