// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows a GIF; this one shows its first frame as a plain image and has no animation to run. */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the animation and lets the frames go. */
    public void c() {
        setImageDrawable(null);
    }
}
