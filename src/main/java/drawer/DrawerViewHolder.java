package drawer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view of the navigation drawer's list, a row or a spacer.
 */
public abstract class DrawerViewHolder extends RecyclerView.ViewHolder {
    public DrawerViewHolder(View itemView) {
        super(itemView);
    }
}
