package drawer;

import android.view.View;
import android.widget.TextView;

/**
 * A drawer row: its label with the icon before it, in one text view.
 */
public final class DrawerRowViewHolder extends DrawerViewHolder {
    public final TextView labelView;

    public DrawerRowViewHolder(View itemView) {
        super(itemView);
        this.labelView = (TextView) itemView;
    }

    public final void bind(int iconRes, int labelRes) {
        this.labelView.setText(labelRes);
        this.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }
}
