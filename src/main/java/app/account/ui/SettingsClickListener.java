/*
 * Handles clicks on the settings screen for one captured fragment and its view binding, with
 * lambdaId choosing the action. One action builds an info balloon below the settings info button
 * and gives it to the view model. Two others count taps toward a hidden section and reset that
 * count. The remaining ids read the option switch and start a player-opening coroutine. The
 * fragment's easterEggClicks counter is shared between the tap-count action and the reset action.
 */
package app.account.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.Balloon.Builder;
import com.skydoves.balloon.Balloon.BalloonDismissListener;
import com.skydoves.balloon.BalloonPlacement;
import com.skydoves.balloon.OnBalloonDismissListenerKt.DismissListenerAdapter;

import com.obrezo.app.R;
import com.obrezo.app.ui.settings.SettingsFragment;
import com.skydoves.balloon.radius.RadiusLayout;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import app.databinding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import lambdas.BindingLambda;

import kotlin.reflect.KProperty;

import app.runner.DispatchRunnable;


import app.settings.SettingsViewModel;
import app.settings.TuneInPlayerOpener;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 shows the balloon, 1 counts a tap, 2 resets, and 3 or any other value runs the same switch
     * action.
     */
    public final int lambdaId;
    public final SettingsFragment fragment;
    public final SettingsBinding binding;

    public SettingsClickListener(SettingsFragment fragment, SettingsBinding binding, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Drawable noDrawable = null;
        SettingsBinding this_with = this.binding;
        SettingsFragment this$0 = fragment;
        switch (lambdaId) {
            case 0:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this_with, "$this_with");
                    // requireContext throws if the fragment is not attached, so this click must
                    // come while the fragment is attached.
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Builder balloonBuilder = new Builder(context);
                    // The arrow is drawn on the balloon's top edge and lined up with the anchor
                    // view.
                    balloonBuilder.arrowAlignment = ArrowPositionRules.ALIGN_ANCHOR;
                    balloonBuilder.arrowOrientation = ArrowOrientation.TOP;
                    balloonBuilder.backgroundColor = ContextCompat.getColor(context, R.color.black);
                    balloonBuilder.padding = this$0.getResources().getDimensionPixelSize(R.dimen.dp_8);
                    Drawable arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_profile_settings_balloon_arrow);
                    // The drawable is mutated before use, so changes made for this balloon do not
                    // affect the state that other users of the resource share. A missing resource
                    // leaves the arrow drawable null.
                    balloonBuilder.arrowDrawable = arrowDrawable != null ? arrowDrawable.mutate() : noDrawable;
                    // Integer.MIN_VALUE marks an arrow size that has not been set. Only in that
                    // case is the size taken from the larger intrinsic side: a 24 by 12 drawable
                    // gives 24.
                    if (arrowDrawable != null && balloonBuilder.arrowSize == Integer.MIN_VALUE) {
                        balloonBuilder.arrowSize = Math.max(arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());
                    }
                    // The balloon is bound to the fragment's view lifecycle rather than to the
                    // fragment's own lifecycle.
                    balloonBuilder.lifecycleOwner = this$0.getViewLifecycleOwner();
                    balloonBuilder.layoutRes = R.layout.settings_balloon;
                    new Balloon(context, balloonBuilder);
                    Balloon balloon = new Balloon(context, balloonBuilder);
                    View balloonCard = (RadiusLayout) balloon.binding.balloonCard;
                    Intrinsics.checkNotNullExpressionValue(balloonCard, "balloonCard");
                    // The OK button comes from the custom layout and may be absent, in which case
                    // no handler is set. When present, it runs SettingsItemClickListener id 7.
                    View okButton = (ViewGroup) balloonCard.findViewById(R.id.balloonOkButton);
                    if (okButton != null) {
                        okButton.setOnClickListener(new SettingsItemClickListener(this$0, 7));
                    }
                    // However the balloon is dismissed, the dismissal goes through the popup
                    // window's dismiss listener to a callback on the binding.
                    BindingLambda onDismiss = new BindingLambda(this_with, 24);
                    DismissListenerAdapter dismissListener = new DismissListenerAdapter(onDismiss);
                    BalloonDismissListener windowDismissListener = new BalloonDismissListener(balloon, dismissListener);
                    balloon.bodyWindow.setOnDismissListener(windowDismissListener);
                    View dontLoseYourSettingsInfoImageButton = this_with.dontLoseYourSettingsInfoImageButton;
                    Intrinsics.checkNotNullExpressionValue(dontLoseYourSettingsInfoImageButton, "dontLoseYourSettingsInfoImageButton");
                    BalloonAlign align = BalloonAlign.BOTTOM;
                    BalloonPlacement placement = new BalloonPlacement(dontLoseYourSettingsInfoImageButton, 0, 0);
                    View anchor = placement.anchor;
                    // Show the balloon below the info button once the anchor is laid out
                    if (balloon.canShowBalloonWindow(anchor)) {
                        // If the balloon window cannot be shown for this anchor, nothing is
                        // posted, but the balloon is still stored in the view model below.
                        anchor.post(new DispatchRunnable(balloon, anchor, placement, 26));
                    }
                    // The info button is marked selected as soon as the balloon is requested.
                    dontLoseYourSettingsInfoImageButton.setSelected(true);
                    // The OK acknowledges the info through the view model, which closes the balloon.
                    this$0.getViewModel().infoBalloon = balloon;
                    return;
                }
            case 1:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this_with, "$this_with");
                    // Because of the pre-increment, the seventh tap reveals the section and sets
                    // the title. Later taps keep raising the count and apply the same state again.
                    if (++this$0.easterEggClicks >= 7) {
                        View easterEggLayout = this_with.easterEggLayout;
                        Intrinsics.checkNotNullExpressionValue(easterEggLayout, "easterEggLayout");
                        easterEggLayout.setVisibility(0);
                        this$0.requireActivity().setTitle(R.string.easter_egg_on);
                    }
                    return;
                }
            case 2:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this_with, "$this_with");
                    this$0.requireActivity().setTitle(R.string.button_account_settings);
                    // Resetting the counter to 0 means seven more taps are needed to reveal the
                    // section again.
                    this$0.easterEggClicks = 0;
                    View easterEggLayout = this_with.easterEggLayout;
                    Intrinsics.checkNotNullExpressionValue(easterEggLayout, "easterEggLayout");
                    easterEggLayout.setVisibility(8);
                    return;
                }
            case 3:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this_with, "$this_with");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    // Reads the switch state at click time and passes it to TuneInPlayerOpener in
                    // a coroutine on the view model's scope.
                    boolean isChecked = this_with.optionSwitch.isChecked();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TuneInPlayerOpener(viewModel, isChecked, null));
                    return;
                }
            default:
                {
                    KProperty[] properties = SettingsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this_with, "$this_with");
                    SettingsViewModel viewModel = this$0.getViewModel();
                    boolean isChecked = this_with.optionSwitch.isChecked();
                    // Identical to case 3.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TuneInPlayerOpener(viewModel, isChecked, null));
                    return;
                }
        }
    }
}
