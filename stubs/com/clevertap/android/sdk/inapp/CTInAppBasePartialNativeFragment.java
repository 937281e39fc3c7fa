// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk) in-app message screens, served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.Fragment;

/**
 * A header or footer in-app message drawn by the app's own layout
 * (CTInAppBasePartialNativeFragment): the message it was handed, the images the SDK cached for
 * it, its root view, and the swipe that sends it away.
 */
public class CTInAppBasePartialNativeFragment extends Fragment {
    public CTInAppNotification inAppNotification;
    public CTInAppBaseFullFragment.ImageCache resourceProvider;
    public View inAppView;
    public GestureDetector gestureDetector;
    /** Set once the message was dismissed, so it is reported once. */
    public boolean dismissed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            inAppNotification = arguments.getParcelable("inApp");
        }
        resourceProvider = new CTInAppBaseFullFragment.ImageCache();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A sideways fling takes the message off the screen, as the SDK's slide-out does.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    notifyDismissed(null);
                    return true;
                }
                return false;
            }
        });
    }

    /** The message went away; the data is what the viewer's action carried, if any. */
    public void notifyDismissed(Bundle data) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Shows the message's button: its text and colours, a rounded border, and a click that
     * closes the message. The index is kept as the view's tag, as the SDK does to know which
     * button was pressed.
     */
    public void setupInAppButton(Button button, CTInAppNotificationButton inAppButton, int index) {
        if (inAppButton == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setTag(index);
        button.setText(inAppButton.h);
        button.setTextColor(Color.parseColor(inAppButton.i));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(inAppButton.b));
        float density = button.getResources().getDisplayMetrics().density;
        if (inAppButton.d != null && !inAppButton.d.isEmpty()) {
            background.setCornerRadius(Float.parseFloat(inAppButton.d) * density);
        }
        if (inAppButton.c != null && !inAppButton.c.isEmpty()) {
            background.setStroke((int) density, Color.parseColor(inAppButton.c));
        }
        button.setBackground(background);
        button.setOnClickListener(view -> notifyDismissed(null));
    }
}
