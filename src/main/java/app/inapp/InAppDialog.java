/*
 * One Dialog class that serves three owners, with mode and owner fixed by the constructor used:
 * the native interstitial fragment, a device-auth dialog, or a content view for the plain
 * context-and-theme form. In mode 0 a back press leaves fullscreen before the normal handling, and
 * in mode 2 onStart makes every ancestor of the owner view wrap its height. The context-and-theme
 * constructor leaves owner null, so its onStart does nothing until owner is assigned.
 */
package app.inapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;
import com.facebook.login.DeviceAuthDialog;

import androidx.fragment.app.FragmentActivity;

public final class InAppDialog extends Dialog
{
    // 0: fullscreen media dialog, 1: device auth dialog, 2: plain dialog wrapping a content view
    public final int mode;
    /**
     * Holds the fragment, the DeviceAuthDialog or the content view, and is cast to the type that
     * matches mode.
     */
    public Object owner;
    
    public InAppDialog(final Context context, final int n) {
        super(context, n);
        this.mode = 2;
    }
    
    // Sets every ancestor of the view to wrap its content height.
    public static void wrapContentRecursively(final View view) {
        // The walk stops at the first parent that is not a View, such as the window's root, and
        // only then asks that topmost view for a new layout.
        final ViewParent parent = view.getParent();
        View parentView;
        if (parent instanceof View) {
            parentView = (View)parent;
        }
        else {
            parentView = null;
        }
        if (parentView == null) {
            view.requestLayout();
            return;
        }
        ViewGroup.LayoutParams layoutParams;
        if ((layoutParams = parentView.getLayoutParams()) == null) {
            // A parent with no layout params gets fresh ones of MATCH_PARENT width (-1); its
            // height is then set to WRAP_CONTENT (-2) in either case.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        layoutParams.height = -2;
        parentView.setLayoutParams(layoutParams);
        parentView.requestLayout();
        // Recursion depth equals the number of View ancestors, since each call moves one level up.
        wrapContentRecursively(parentView);
    }
    
    @Override
    public final void onBackPressed() {
        switch (this.mode) {
            case 0: {
                final CTInAppNativeInterstitialFragment fragment = (CTInAppNativeInterstitialFragment)this.owner;
                if (fragment.isFullscreen) {
                    // Fullscreen is left before super.onBackPressed, which cancels the dialog when
                    // it is cancelable.
                    fragment.exitFullscreen();
                }
                super.onBackPressed();
                return;
            }
            case 1: {
                ((DeviceAuthDialog)this.owner).getClass();
                super.onBackPressed();
                return;
            }
            default: {
                super.onBackPressed();
                return;
            }
        }
    }
    
    @Override
    public final void onStart() {
        switch (this.mode) {
            case 2: {
                super.onStart();
                final View view = (View)this.owner;
                if (view != null) {
                    wrapContentRecursively(view);
                }
                return;
            }
            default: {
                super.onStart();
                return;
            }
        }
    }
    
    public InAppDialog(final DeviceAuthDialog owner, final FragmentActivity activity) {
        super(activity, 2132149467);
        this.mode = 1;
        this.owner = owner;
    }
    
    public InAppDialog(final CTInAppNativeInterstitialFragment owner, final Context context) {
        super(context, 16973831);
        this.mode = 0;
        this.owner = owner;
    }
}
