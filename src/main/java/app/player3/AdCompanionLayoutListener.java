/*
 * Reacts to each layout change of the view it is attached to by setting binding.adPlaceholder
 * visible, then hiding it again when the first child of binding.adContainer is an ImageView
 * holding a drawable. The fragment is used only for its logger.
 */
package app.player3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.databinding.FragmentPlayerExpandedBinding;
import kotlin.jvm.internal.Intrinsics;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import kotlin.reflect.KProperty;

public final class AdCompanionLayoutListener implements View.OnLayoutChangeListener {
	public final FragmentPlayerExpandedBinding binding;
	public final ExpandedPlayerFragment fragment;

	public AdCompanionLayoutListener(FragmentPlayerExpandedBinding binding, ExpandedPlayerFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		KProperty[] properties = ExpandedPlayerFragment.properties;
		FragmentPlayerExpandedBinding binding = this.binding;
		Intrinsics.checkNotNullParameter(binding, "$this_with");
		ExpandedPlayerFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		View placeholder = (View)binding.adPlaceholder;
		Intrinsics.checkNotNullExpressionValue(placeholder, "adPlaceholder");
		// Visible is set before the check, so an empty container, where getChildAt(0) returns
		// null, or a first child that is not an ImageView leaves the placeholder shown.
		placeholder.setVisibility(0);
		View childAt = binding.adContainer.getChildAt(0);
		ImageView adImage = childAt instanceof ImageView ? (ImageView)childAt : null;
		if (adImage != null) {
			Drawable drawable = adImage.getDrawable();
			// The drawable is joined through its toString, or as the word null when the image has
			// none.
			String msg = "Audio ad companion view changed. Ad image is: " + drawable;
			fragment.logger.debug(msg);
			// Keep the placeholder only while the ad image has nothing to show.
			int visibility;
			if (drawable != null) {
				visibility = 8;
			} else {
				visibility = 0;
			}

			placeholder.setVisibility(visibility);
		}
	}
}
