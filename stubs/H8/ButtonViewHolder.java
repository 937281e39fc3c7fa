// Stand-in for two CleverTap inbox rows that the shrinker merged into one class, under the name its
// caller uses: kind 1 is the simple message row (CTSimpleMessageViewHolder), kind 0 the carousel
// with text (CTCarouselMessageViewHolder).
package H8;

import android.view.View;

import com.clevertap.android.sdk.inbox.CTInboxBaseMessageViewHolder;

public final class ButtonViewHolder extends CTInboxBaseMessageViewHolder {
    public final int kind;

    public ButtonViewHolder(View itemView, int kind) {
        super(itemView);
        this.kind = kind;
    }
}
