package drawer;

import android.view.View;

/**
 * A divider or section spacer between drawer rows; it shows nothing of its own.
 */
public final class DrawerSpacerViewHolder extends DrawerViewHolder {
    public DrawerSpacerViewHolder(View itemView) {
        super(itemView);
    }
}
