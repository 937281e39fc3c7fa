// Stand-in for CleverTap's read-marking task of an inbox row (an anonymous runnable of the SDK's
// CTInboxBaseMessageViewHolder, served only as an AAR), under the name its caller uses: a while
// after a row is shown, it reports the message shown to the list and marks it read. Its step
// stands in the caller.
package app.inbox.carousel;

import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder;
import com.clevertap.android.sdk.inbox.CTInboxMessage;

public final class InboxFragmentHolder {
    public final CTInboxBaseMessageViewHolder viewHolder;
    public final CTInboxMessage message;
    public final int position;

    public InboxFragmentHolder(CTInboxBaseMessageViewHolder viewHolder, CTInboxMessage message, int position) {
        this.viewHolder = viewHolder;
        this.message = message;
        this.position = position;
    }
}
