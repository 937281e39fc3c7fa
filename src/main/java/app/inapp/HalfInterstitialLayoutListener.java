package app.inapp;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppBaseFullFragment;

/**
 * Sizes the half-interstitial message once its frame is measured: 1.3 times as tall as wide in
 * portrait (mode 0), as wide as tall in landscape, and puts the close button on its corner.
 */
public final class HalfInterstitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HalfInterstitialFragment fragment;
    public final CloseImageView closeButton;
    public final int mode;

    public HalfInterstitialLayoutListener(HalfInterstitialFragment fragment, CloseImageView closeButton, int mode) {
        this.fragment = fragment;
        this.closeButton = closeButton;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        RelativeLayout container = this.fragment.container;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (this.mode == 0) {
            layoutParams.height = (int) (container.getMeasuredWidth() * 1.3f);
        } else {
            layoutParams.width = (int) (container.getMeasuredHeight() * 1.3f);
            layoutParams.gravity = 1;
        }
        container.setLayoutParams(layoutParams);
        CTInAppBaseFullFragment.positionCloseButton(container, this.closeButton);
        // Removed at once: setLayoutParams starts another layout pass.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
