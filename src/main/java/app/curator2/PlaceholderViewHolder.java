/*
 * Row holder that keeps only its item view and binds nothing of its own.
 */
package app.curator2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

	public final View itemView;
	public PlaceholderViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}
}
