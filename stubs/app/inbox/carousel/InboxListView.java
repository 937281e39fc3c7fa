// Stand-in for CleverTap's inbox rows that show a read dot (the SDK's message view holders, served
// only as an AAR), under the name its caller uses: the dot is shown until the message is read.
package app.inbox.carousel;

import android.view.View;
import android.widget.ImageView;

import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder;

public class InboxListView extends CTInboxBaseMessageViewHolder {
    public final ImageView readDot;

    public InboxListView(View itemView, ImageView readDot) {
        super(itemView);
        this.readDot = readDot;
    }
}
