// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The close button of an in-app message. */
public class CloseImageView extends ImageView {
    public CloseImageView(Context context) {
        super(context);
    }

    public CloseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
