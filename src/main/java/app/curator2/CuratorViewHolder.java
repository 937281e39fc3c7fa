/*
 * Holds one curator list row and builds a CuratorItemBinding from its child views on request. bind
 * looks up each required child by resource id in a fixed order and stops at the first one that is
 * missing. It keeps the id it is checking so that the thrown exception can name that child.
 */
package app.curator2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrezo.app.databinding.CuratorItemBinding;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

public final class CuratorViewHolder extends RecyclerView.ViewHolder {

	public final View itemView;
	public CuratorViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
	}
	public final CuratorItemBinding bind() {
		View itemView = this.itemView;
		// Before each required lookup, id is set to that child's id, so a failed lookup falls
		// through to the end with the missing child's id still held.
		int id = 2131427559;
		ImageView imageView = (ImageView)ViewBindings.findChildViewById(itemView, 2131427559);
		if (imageView != null) {
			id = 2131427561;
			// This child, like the ones checked at the LinearLayout and fourth TextView steps, is
			// only tested for presence and is not kept in the binding.
			if ((ImageView)ViewBindings.findChildViewById(itemView, 2131427561) != null) {
				id = 2131427775;
				TextView textView = (TextView)ViewBindings.findChildViewById(itemView, 2131427775);
				if (textView != null) {
					id = 2131427798;
					TextView textView2 = (TextView)ViewBindings.findChildViewById(itemView, 2131427798);
					if (textView2 != null) {
						id = 2131428509;
						if ((LinearLayout)ViewBindings.findChildViewById(itemView, 2131428509) != null) {
							id = 2131428625;
							TextView textView3 = (TextView)ViewBindings.findChildViewById(itemView, 2131428625);
							if (textView3 != null) {
								LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131428647);
								id = 2131428648;
								TextView textView4 = (TextView)ViewBindings.findChildViewById(itemView, 2131428648);
								if (textView4 != null) {
									id = 2131428655;
									if ((TextView)ViewBindings.findChildViewById(itemView, 2131428655) != null) {
										id = 2131428810;
										View extraView = ViewBindings.findChildViewById(itemView, 2131428810);
										if (extraView != null) {
											id = 2131428896;
											ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(itemView, 2131428896);
											if (imageView2 != null) {
												id = 2131428907;
												View lastView = ViewBindings.findChildViewById(itemView, 2131428907);
												if (lastView != null) {
													// The root view is cast to LinearLayout, so the row
													// layout's root must be one.
													return new CuratorItemBinding((LinearLayout)itemView, imageView, textView, textView2, textView3,
															textView4, extraView, imageView2, lastView);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the missing child's id into its full resource name for the
		// message.
		String resourceName = itemView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
