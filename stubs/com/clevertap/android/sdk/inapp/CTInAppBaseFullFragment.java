// Stand-in for the CleverTap SDK's (com.clevertap.android:clevertap-android-sdk) in-app message screens, served only as an AAR.
package com.clevertap.android.sdk.inapp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.clevertap.android.sdk.customviews.CloseImageView;

/**
 * A full-screen in-app message (CTInAppBaseFullFragment): the message it was handed, the
 * screen's orientation and the images the SDK cached for it. The CleverTap stand-in records
 * nothing and so receives no messages; a screen still shows the one in its arguments.
 */
public class CTInAppBaseFullFragment extends Fragment {
    public CTInAppNotification inAppNotification;
    public int currentOrientation;
    public ImageCache resourceProvider;
    /** Set once the message was dismissed, so it is reported once. */
    public boolean dismissed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            inAppNotification = arguments.getParcelable("inApp");
        }
        currentOrientation = context.getResources().getConfiguration().orientation;
        resourceProvider = new ImageCache();
    }

    /** Tablets are the smallest width of 600dp and more, as the SDK's layouts count them. */
    public boolean isTablet() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** The message went away; the data is what the viewer's action carried, if any. */
    public void notifyDismissed(Bundle data) {
        dismissed = true;
    }

    /** Puts the close button on the top right corner of the message's frame. */
    public static void positionCloseButton(View frame, CloseImageView closeButton) {
        int size = closeButton.getMeasuredWidth() / 2;
        closeButton.setX(frame.getX() + frame.getMeasuredWidth() - size);
        closeButton.setY(frame.getY() - size);
    }

    /**
     * The SDK's cache of the images of in-app messages. Nothing is downloaded here, so an image
     * is never there and the screens hide its view.
     */
    public static final class ImageCache {
        public Bitmap f(String url) {
            return null;
        }
    }
}
