// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// a row of the app inbox's message list.
package com.clevertap.android.sdk.inbox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CTInboxBaseMessageViewHolder extends RecyclerView.ViewHolder {
    public CTInboxMessage message;
    public CTInboxListViewFragment parent;
    public int position;

    public CTInboxBaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    // The row keeps the message and the list fragment it reports taps to.
    public void configureWithMessage(CTInboxMessage inboxMessage, CTInboxListViewFragment parent, int position) {
        this.message = inboxMessage;
        this.parent = parent;
        this.position = position;
    }
}
