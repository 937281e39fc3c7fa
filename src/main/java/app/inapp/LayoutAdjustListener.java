/*
 * Global layout callback that sizes a native interstitial's layout once its views have been
 * measured, then unregisters itself so that only one layout pass triggers a resize. The fragment's
 * u flag together with isTablet picks a tablet resize, a phone-on-tablet resize, or a fixed 1.78
 * aspect ratio for phones, after which the close button is repositioned. Portrait mode resizes a
 * child RelativeLayout looked up inside the given frame; landscape resizes the fragment's
 * inAppLayout itself.
 */
package app.inapp;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppBaseFullFragment;
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;

public final class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    // 0 sizes the layout for portrait, any other value for landscape
    public final int mode;
    public final CTInAppNativeInterstitialFragment fragment;
    public final FrameLayout layout;
    public final CloseImageView closeButton;
    
    public LayoutAdjustListener(final CTInAppNativeInterstitialFragment fragment, final FrameLayout layout, final CloseImageView closeButton, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.layout = layout;
        this.closeButton = closeButton;
    }
    
    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0: {
                final FrameLayout layout = this.layout;
                final RelativeLayout relativeLayout = (RelativeLayout)layout.findViewById(2131428115);
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                final CTInAppNativeInterstitialFragment fragment = this.fragment;
                if (fragment.inAppNotification.u && fragment.isTablet()) {
                    fragment.resizeTabletLayoutPortrait(fragment.inAppLayout, layoutParams, layout, this.closeButton);
                }
                else if (fragment.isTablet()) {
                    fragment.resizePhoneLayoutOnTabletPortrait(fragment.inAppLayout, layoutParams, layout, this.closeButton);
                }
                else {
                    // On a phone in portrait, the height is 1.78 times the measured width, cut to
                    // an int: a width of 720 gives 1281 (1281.6 truncated). Measured sizes are
                    // already set when a global layout callback runs.
                    layoutParams.height = (int)(1.78f * relativeLayout.getMeasuredWidth());
                    relativeLayout.setLayoutParams(layoutParams);
                    CTInAppBaseFullFragment.positionCloseButton(relativeLayout, this.closeButton);
                }
                // ViewTreeObserver allows removal from inside the callback, and removing it here
                // keeps the new size from triggering another resize.
                fragment.inAppLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            default: {
                final CTInAppNativeInterstitialFragment fragment2 = this.fragment;
                final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams)fragment2.inAppLayout.getLayoutParams();
                if (fragment2.inAppNotification.u && fragment2.isTablet()) {
                    fragment2.resizeTabletLayoutLandscape(fragment2.inAppLayout, layoutParams2, this.layout, this.closeButton);
                }
                else if (fragment2.isTablet()) {
                    fragment2.resizePhoneLayoutOnTabletLandscape(fragment2.inAppLayout, layoutParams2, this.layout, this.closeButton);
                }
                else {
                    final RelativeLayout inAppLayout = fragment2.inAppLayout;
                    // On a phone in landscape, the width is 1.78 times the measured height, so 400
                    // gives 712; gravity 1 (Gravity.CENTER_HORIZONTAL) centers the narrower
                    // layout.
                    layoutParams2.width = (int)(inAppLayout.getMeasuredHeight() * 1.78f);
                    layoutParams2.gravity = 1;
                    inAppLayout.setLayoutParams(layoutParams2);
                    CTInAppBaseFullFragment.positionCloseButton(inAppLayout, this.closeButton);
                }
                fragment2.inAppLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
    }
}
