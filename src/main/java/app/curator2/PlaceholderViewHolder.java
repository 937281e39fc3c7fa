package app.curator2;

import android.view.View;

import app.widget.CallbackKey;

/**
 * Row holder with no bound children of its own.
 */
public final class PlaceholderViewHolder extends CallbackKey {

	public final View itemView;
	public PlaceholderViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}
}
