package drawer;

import android.view.View;
import android.widget.TextView;

/**
 * A drawer row. A bound row is one text view holding its label with the icon before it; the
 * premium row lays out its own content and is not bound.
 */
public final class DrawerRowViewHolder extends DrawerViewHolder {
    public DrawerRowViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(int iconRes, int labelRes) {
        TextView labelView = (TextView) this.itemView;
        labelView.setText(labelRes);
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
