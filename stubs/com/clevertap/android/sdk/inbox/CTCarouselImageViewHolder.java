// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// an inbox row showing a carousel of images.
package com.clevertap.android.sdk.inbox;

import android.view.View;

public class CTCarouselImageViewHolder extends CTInboxBaseMessageViewHolder {
    public CTCarouselImageViewHolder(View itemView) {
        super(itemView);
    }
}
