/*
 * Implements, in one Kotlin lambda class, six observers that push player data into the collapsed
 * player's views; branch picks which one, and the observed value is cast to the type that branch
 * expects. Branches 0 to 2 and the default reject a null value through Intrinsics.checkNotNull,
 * while branches 3 and 4 accept null. Each branch reads the views through fragment.getBinding()
 * and calls back into the fragment for secondary info, the progress drawable or ad mode, then
 * returns Unit.
 */
package app.player3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.obrezo.app.ui.player.CollapsedPlayerFragment;

import app.databinding.FragmentPlayerCollapsedBinding;
import app.player.MediaPlayerController;
import app.player.PlaybackState;
import app.player.PlayerContextDisplayInfo;
import app.player.TrackDisplayInfo;
import app.player.TrackElapsedTimeInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import transition.ImageTransitionFactory;
import kotlin.reflect.KProperty;

public final class CollapsedPlayerUpdater extends Lambda implements Function1 {
	// Selects which observed value this lambda handles.
	public final int branch;
	public final CollapsedPlayerFragment fragment;

	public CollapsedPlayerUpdater(CollapsedPlayerFragment fragment, int branch) {
		super(1);
		this.branch = branch;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Unit result = Unit.INSTANCE;
		switch(this.branch) {
		case 0: {
			TrackDisplayInfo displayInfo = (TrackDisplayInfo)value;
			Intrinsics.checkNotNull(displayInfo);
			KProperty[] properties = CollapsedPlayerFragment.properties;
			FragmentPlayerCollapsedBinding binding = this.fragment.getBinding();
			this.fragment.updateSecondaryInfo();
			binding.progressBar.setMax(displayInfo.totalMilliseconds);
			View onAirLabel = (View)binding.collapsedOnAirLabel;
			Intrinsics.checkNotNullExpressionValue(onAirLabel, "collapsedOnAirLabel");
			boolean isAiring = displayInfo.isAiring;
			onAirLabel.setVisibility(isAiring ? 0 : 8);
			com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.b(this.fragment.getContext()).g(this.fragment);
			String imageUrl = displayInfo.imageUrlString;
			// imageUrlString is preferred and defaultImageUrlString is used only when it is null;
			// the same drawable resource id is passed twice in the chain, and branch 0 alone adds
			// a transition.
			com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.m(imageUrl == null
					? displayInfo.defaultImageUrlString : imageUrl).j(2131231727)).f(2131231727);
			DrawableTransitionOptions transition = new DrawableTransitionOptions();
			transition.transition(new ImageTransitionFactory(5));
			request.H(transition).B(binding.artwork);
			this.fragment.updateProgressDrawable(isAiring);
			return result;
		}
		case 1: {
			PlayerContextDisplayInfo displayInfo = (PlayerContextDisplayInfo)value;
			Intrinsics.checkNotNull(displayInfo);
			KProperty[] properties = CollapsedPlayerFragment.properties;
			FragmentPlayerCollapsedBinding binding = this.fragment.getBinding();
			View onAirLabel = (View)binding.collapsedOnAirLabel;
			Intrinsics.checkNotNullExpressionValue(onAirLabel, "collapsedOnAirLabel");
			// A context display hides the on-air label and uses the non-airing progress drawable
			// unconditionally, unlike branch 0, which follows isAiring.
			onAirLabel.setVisibility(8);
			this.fragment.updateProgressDrawable(false);
			binding.titleText.setText(displayInfo.title);
			this.fragment.updateSecondaryInfo();
			((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.b(this.fragment.getContext()).g(this.fragment)
					.m(displayInfo.imageUrl).j(2131231727)).f(2131231727)).B(binding.artwork);
			return result;
		}
		case 2: {
			PlaybackState state = (PlaybackState)value;
			Intrinsics.checkNotNull(state);
			KProperty[] properties = CollapsedPlayerFragment.properties;
			FragmentPlayerCollapsedBinding binding = this.fragment.getBinding();
			ImageButton playPauseButton = binding.playPauseButton;
			// The button is disabled only while buffering and enabled for every other state.
			playPauseButton.setEnabled(state != PlaybackState.BUFFERING);
			int iconRes;
			// Icons are chosen by raw ordinal 0 to 3; ordinal 3 also resets progress to 0, and any
			// later constant throws NoWhenBranchMatchedException.
			switch(state.ordinal()) {
			case 0:
				iconRes = 2131231385;
				break;
			case 1:
				iconRes = 2131231382;
				break;
			case 2:
				iconRes = 2131231386;
				break;
			case 3:
				binding.progressBar.setProgress(0);
				iconRes = 2131230943;
				break;
			default:
				throw new NoWhenBranchMatchedException();
			}

			playPauseButton.setImageResource(iconRes);
			// Only LOCKED takes the second colour resource for the title text; every other state
			// takes the first.
			boolean unlocked = state != PlaybackState.LOCKED;
			TextView textView = this.fragment.getBinding().titleText;
			textView.setTextColor(ContextCompat.getColor(textView.getContext(), unlocked ? 2131100189 : 2131100190));
			this.fragment.updateSecondaryInfo();
			return result;
		}
		case 3: {
			TrackElapsedTimeInfo update = (TrackElapsedTimeInfo)value;
			KProperty[] properties = CollapsedPlayerFragment.properties;
			FragmentPlayerCollapsedBinding binding = this.fragment.getBinding();
			// A null update resets progress; otherwise elapsed milliseconds are set against the
			// maximum from branch 0, so 90000 against a maximum of 180000 fills half the bar.
			if (update == null) {
				binding.progressBar.setProgress(0);
			} else {
				binding.progressBar.setProgress(update.elapsedTimeMs);
			}

			return result;
		}
		case 4: {
			MediaPlayerController controller = (MediaPlayerController)value;
			if (controller != null) {
				KProperty[] properties = CollapsedPlayerFragment.properties;
				String message;
				// Only ordinals 6 and 7 show a long toast; other ordinals and a null controller
				// return without any UI change.
				switch(controller.ordinal()) {
				case 6:
					message = this.fragment.getResources().getString(2132082976);
					break;
				case 7:
					message = this.fragment.getResources().getString(2132082987);
					break;
				default:
					return result;
				}

				Intrinsics.checkNotNull(message);
				// requireActivity throws IllegalStateException if the fragment is not attached to
				// an activity at that moment.
				Toast.makeText(this.fragment.requireActivity(), message, 1).show();
			}

			return result;
		}
		default: {
			// Any branch outside 0 to 4 lands here and treats the value as a non-null Boolean.
			Boolean adPlaying = (Boolean)value;
			Intrinsics.checkNotNull(adPlaying);
			boolean isAdPlaying = adPlaying;
			KProperty[] properties = CollapsedPlayerFragment.properties;
			this.fragment.updateAdMode(isAdPlaying);
			return result;
		}
		}
	}
}
