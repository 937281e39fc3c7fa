/*
 * Click handler for the native interstitial in-app fragment, whose action is chosen by mode. Mode
 * 0 reports the message dismissed, calls into the GIF view when there is one, and finishes the
 * host activity if it has one. Every other mode toggles fullscreen for the media: the fragment's
 * isFullscreen flag decides whether the media view moves into the fragment's fullscreen dialog or
 * exitFullscreen is called.
 */
package app.inapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.clevertap.android.sdk.gif.GifImageView;
import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;

public final class ActionClickListener implements View.OnClickListener
{
    public final int mode;
    public final CTInAppNativeInterstitialFragment fragment;
    
    public ActionClickListener(final CTInAppNativeInterstitialFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final CTInAppNativeInterstitialFragment fragment = this.fragment;
                fragment.notifyDismissed(null);
                final GifImageView gifImageView = fragment.gifImageView;
                if (gifImageView != null) {
                    gifImageView.c();
                }
                final Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                final CTInAppNativeInterstitialFragment fragment2 = this.fragment;
                if (!fragment2.isFullscreen) {
                    // remember the layout params, then move the media view into the fullscreen dialog
                    fragment2.mediaFrameParams = fragment2.mediaFrame.getLayoutParams();
                    fragment2.mediaViewParams = fragment2.mediaView.getLayoutParams();
                    fragment2.fullscreenIconParams = fragment2.fullscreenIcon.getLayoutParams();
                    ((ViewGroup)fragment2.mediaView.getParent()).removeView(fragment2.mediaView);
                    ((ViewGroup)fragment2.mediaFrame.getParent()).removeView(fragment2.mediaFrame);
                    ((ViewGroup)fragment2.fullscreenIcon.getParent()).removeView(fragment2.fullscreenIcon);
                    // -1 by -1 is MATCH_PARENT in both directions, so the media fills the dialog.
                    fragment2.fullscreenDialog.addContentView(fragment2.mediaView, new ViewGroup.LayoutParams(-1, -1));
                    // Setting the flag before show means the next click, or a back press in
                    // InAppDialog mode 0, takes the exit path.
                    fragment2.isFullscreen = true;
                    fragment2.fullscreenDialog.show();
                    return;
                }
                fragment2.exitFullscreen();
            }
        }
    }
}
