// Stand-in for androidx.cardview.widget.CardViewDelegate (AndroidX ships CardView only as an AAR):
// what the card's platform implementation reads and sets on its card.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardViewDelegate {
    Drawable getCardBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
