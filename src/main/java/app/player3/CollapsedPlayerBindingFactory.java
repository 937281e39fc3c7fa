/*
 * Turns an inflated collapsed-player root view into a FragmentPlayerCollapsedBinding by looking up
 * child views by id one at a time and stopping at the first one that is absent. INSTANCE is a
 * Kotlin function reference of arity one to the binding's static bind(View), so it can be passed
 * wherever a Function1 from View to binding is expected.
 */
package app.player3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.FragmentPlayerCollapsedBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class CollapsedPlayerBindingFactory extends FunctionReferenceImpl implements Function1 {
	/**
	 * One shared object serves every caller, since the class declares no fields of its own.
	 */
	public static final CollapsedPlayerBindingFactory INSTANCE = new CollapsedPlayerBindingFactory(1, FragmentPlayerCollapsedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlayerCollapsedBinding;", 0);

	// Binds the collapsed player layout; fails with the name of the first missing view.
	@Override
	public final Object invoke(Object view) {
		View p0 = (View) view;
		Intrinsics.checkNotNullParameter(p0, "p0");
		// missingId is set just before each lookup, so when a lookup returns null it still names
		// that id; for example, if the third lookup fails it holds 2131427703 when the exception
		// is built.
		int missingId = 2131427701;
		FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(p0, 2131427701);
		if (frame != null) {
			missingId = 2131427702;
			TextView labelText = (TextView)ViewBindings.findChildViewById(p0, 2131427702);
			if (labelText != null) {
				missingId = 2131427703;
				ImageView artwork = (ImageView)ViewBindings.findChildViewById(p0, 2131427703);
				if (artwork != null) {
					missingId = 2131427704;
					// This view, and those checked at 2131427707, 2131427709, 2131427940 and
					// 2131427941, must be present but are not passed to the binding.
					if ((TextView)ViewBindings.findChildViewById(p0, 2131427704) != null) {
						missingId = 2131427705;
						TextView onAirLabel = (TextView)ViewBindings.findChildViewById(p0, 2131427705);
						if (onAirLabel != null) {
							missingId = 2131427706;
							ImageButton playPauseButton = (ImageButton)ViewBindings.findChildViewById(p0, 2131427706);
							if (playPauseButton != null) {
								missingId = 2131427707;
								if ((RelativeLayout)ViewBindings.findChildViewById(p0, 2131427707) != null) {
									missingId = 2131427709;
									if ((RelativeLayout)ViewBindings.findChildViewById(p0, 2131427709) != null) {
										missingId = 2131427711;
										TextView titleText = (TextView)ViewBindings.findChildViewById(p0, 2131427711);
										if (titleText != null) {
											missingId = 2131427712;
											ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(p0, 2131427712);
											if (progressBar != null) {
												missingId = 2131427713;
												TextView detailText = (TextView)ViewBindings.findChildViewById(p0, 2131427713);
												if (detailText != null) {
													missingId = 2131427940;
													if ((ImageView)ViewBindings.findChildViewById(p0, 2131427940) != null) {
														missingId = 2131427941;
														if ((RelativeLayout)ViewBindings.findChildViewById(p0, 2131427941) != null) {
															// The root itself is cast to FrameLayout, so a root
															// of another type fails with ClassCastException even
															// when every child exists.
															return new FragmentPlayerCollapsedBinding((FrameLayout)p0, frame, labelText, artwork, onAirLabel, playPauseButton, titleText, progressBar, detailText);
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
			}
		}

		// getResourceName throws Resources.NotFoundException if the id is not among the app's
		// resources, in which case that exception escapes instead of the one below.
		String resourceName = p0.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public CollapsedPlayerBindingFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
