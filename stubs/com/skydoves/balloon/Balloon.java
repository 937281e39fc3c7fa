// Stand-in for the balloon library (com.github.skydoves:balloon), served only as an AAR: a popup
// window holding the builder's layout in a rounded card, with an arrow on one side.
package com.skydoves.balloon;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;

public final class Balloon implements DefaultLifecycleObserver {
    public final Context context;
    public final Builder builder;
    public final BalloonLayoutBodyBinding binding;
    public final PopupWindow bodyWindow;
    public boolean isShowing;
    public boolean destroyed;

    public Balloon(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
        this.binding = new BalloonLayoutBodyBinding(context);
        binding.balloonCard.setBackgroundColor(builder.backgroundColor);
        binding.balloonCard.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        if (builder.layoutRes != null) {
            LayoutInflater.from(context).inflate(builder.layoutRes, binding.balloonCard, true);
        }
        initializeArrow();
        this.bodyWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyWindow.setBackgroundDrawable(new ColorDrawable(0));
        bodyWindow.setOutsideTouchable(true);
        bodyWindow.setFocusable(true);
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    private void initializeArrow() {
        int size = builder.arrowSize == Integer.MIN_VALUE ? 0 : builder.arrowSize;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // The card is moved off the arrow's side so the arrow sits on its edge.
        FrameLayout.LayoutParams card = (FrameLayout.LayoutParams) binding.balloonWrapper.getLayoutParams();
        switch (builder.arrowPosition) {
            case TOP:
                params.gravity = Gravity.TOP;
                card.topMargin = size;
                break;
            case START:
                params.gravity = Gravity.START;
                card.setMarginStart(size);
                break;
            case END:
                params.gravity = Gravity.END;
                card.setMarginEnd(size);
                break;
            default:
                params.gravity = Gravity.BOTTOM;
                card.bottomMargin = size;
                break;
        }
        if (builder.arrowAlignment == ArrowPositionRules.ALIGN_ANCHOR
                || builder.arrowPosition == ArrowOrientation.TOP || builder.arrowPosition == ArrowOrientation.BOTTOM) {
            params.gravity |= Gravity.CENTER_HORIZONTAL;
        } else {
            params.gravity |= Gravity.CENTER_VERTICAL;
        }
        binding.balloonArrow.setLayoutParams(params);
        binding.balloonArrow.setImageDrawable(builder.arrowDrawable);
        binding.balloonArrow.setVisibility(builder.arrowDrawable != null && size > 0 ? View.VISIBLE : View.GONE);
        binding.balloonWrapper.setLayoutParams(card);
    }

    /** A balloon is shown once, over an anchor that is attached, in an activity still running. */
    public boolean canShowBalloonWindow(View anchor) {
        if (isShowing || destroyed) {
            return false;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        if (bodyWindow.getContentView().getParent() != null) {
            return false;
        }
        return anchor.isAttachedToWindow();
    }

    public void setOnBalloonDismissListener(OnBalloonDismissListener listener) {
        bodyWindow.setOnDismissListener(() -> {
            dismiss();
            if (listener != null) {
                listener.onBalloonDismiss();
            }
        });
    }

    public void dismiss() {
        if (isShowing) {
            isShowing = false;
            bodyWindow.dismiss();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
        dismiss();
    }

    /** The balloon's settings; unset sizes hold Integer.MIN_VALUE. */
    public static final class Builder {
        public final Context context;
        public ArrowPositionRules arrowAlignment = ArrowPositionRules.ALIGN_BALLOON;
        public ArrowOrientation arrowPosition = ArrowOrientation.BOTTOM;
        public int backgroundColor = 0xFF000000;
        public int padding;
        public Drawable arrowDrawable;
        public int arrowSize = Integer.MIN_VALUE;
        public LifecycleOwner lifecycleOwner;
        public Integer layoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Balloon build() {
            return new Balloon(context, this);
        }
    }

    // The popup dismiss listener that setOnBalloonDismissListener sets on the window, which the
    // shrinker left as a class of its own that the callers make themselves.
    public static final class BalloonDismissListener implements PopupWindow.OnDismissListener {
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
}
