// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// an inbox row with an icon.
package com.clevertap.android.sdk.inbox;

import android.view.View;

public class CTIconMessageViewHolder extends CTInboxBaseMessageViewHolder {
    public CTIconMessageViewHolder(View itemView) {
        super(itemView);
    }
}
