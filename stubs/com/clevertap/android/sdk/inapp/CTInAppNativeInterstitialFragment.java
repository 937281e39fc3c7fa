// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk) in-app message screens, served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.gif.GifImageView;

/**
 * An interstitial in-app message with an image, a gif or a video (CTInAppNativeInterstitialFragment),
 * whose media can go full screen in its own dialog.
 */
public class CTInAppNativeInterstitialFragment extends CTInAppBaseFullFragment {
    /** The message's frame, sized to the screen by the layout listeners. */
    public RelativeLayout inAppLayout;
    public GifImageView gifImageView;
    public View mediaView;
    public View mediaFrame;
    public View fullscreenIcon;
    public ViewGroup.LayoutParams mediaViewParams;
    public ViewGroup.LayoutParams mediaFrameParams;
    public ViewGroup.LayoutParams fullscreenIconParams;
    public Dialog fullscreenDialog;
    public boolean isFullscreen;

    /**
     * Puts the media back into its frame, and the frame into the message, with the layout
     * parameters saved when it went full screen, and closes the full-screen dialog.
     */
    public void exitFullscreen() {
        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        inAppLayout.addView(mediaFrame, mediaFrameParams);
        ((ViewGroup) mediaFrame).addView(mediaView, mediaViewParams);
        ((ViewGroup) mediaFrame).addView(fullscreenIcon, fullscreenIconParams);
        isFullscreen = false;
        fullscreenDialog.dismiss();
    }

    // The four sizings keep the message at the 16:9 shape that the phone layout uses, centred
    // in the screen's frame, and then put the close button on its corner.
    public void resizeTabletLayoutPortrait(RelativeLayout layout, FrameLayout.LayoutParams params, FrameLayout frame, CloseImageView closeButton) {
        params.height = (int) (layout.getMeasuredWidth() * 1.78f);
        params.gravity = android.view.Gravity.CENTER;
        layout.setLayoutParams(params);
        positionCloseButton(layout, closeButton);
    }

    public void resizePhoneLayoutOnTabletPortrait(RelativeLayout layout, FrameLayout.LayoutParams params, FrameLayout frame, CloseImageView closeButton) {
        int height = frame.getMeasuredHeight();
        params.height = height;
        params.width = (int) (height / 1.78f);
        params.gravity = android.view.Gravity.CENTER;
        layout.setLayoutParams(params);
        positionCloseButton(layout, closeButton);
    }

    public void resizeTabletLayoutLandscape(RelativeLayout layout, FrameLayout.LayoutParams params, FrameLayout frame, CloseImageView closeButton) {
        params.width = (int) (layout.getMeasuredHeight() * 1.78f);
        params.gravity = android.view.Gravity.CENTER;
        layout.setLayoutParams(params);
        positionCloseButton(layout, closeButton);
    }

    public void resizePhoneLayoutOnTabletLandscape(RelativeLayout layout, FrameLayout.LayoutParams params, FrameLayout frame, CloseImageView closeButton) {
        int width = frame.getMeasuredWidth();
        params.width = width;
        params.height = (int) (width / 1.78f);
        params.gravity = android.view.Gravity.CENTER;
        layout.setLayoutParams(params);
        positionCloseButton(layout, closeButton);
    }
}
