// Stand-in for the touch listener that the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk) header and footer in-app messages set on their view, served only as an AAR.
package app.inapp;

import android.view.MotionEvent;
import android.view.View;

import com.clevertap.android.sdk.inapp.CTInAppBasePartialNativeFragment;

/** Hands every touch on the message to its swipe detector; the kind tells header from footer. */
public final class InAppTouchListener implements View.OnTouchListener {
    public final CTInAppBasePartialNativeFragment fragment;
    public final int kind;

    public InAppTouchListener(CTInAppBasePartialNativeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.gestureDetector.onTouchEvent(event);
        // The message takes every touch, so nothing behind it reacts while it shows.
        return true;
    }
}
