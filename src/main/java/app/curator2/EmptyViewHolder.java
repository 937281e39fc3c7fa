/*
 * Row holder that only keeps its item view; TYPE is a constant 0, set once when the class loads.
 */
package app.curator2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

	public final View itemView;
	public static final int TYPE;
	public EmptyViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}

	static {
		TYPE = 0;
	}
}
