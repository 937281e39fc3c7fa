/*
 * Drives the collapsed player bar by copying the player view model's LiveData into its views. The
 * view model comes from a ViewModelLazy whose producers take this fragment, and onAttach both
 * fetches a presenter and injects that view model. onViewCreated registers observers on seven
 * LiveData fields against the view lifecycle, wires the play button and navigation, starts the
 * view model listening and applies the current ad mode. updateAdMode switches the bar between its
 * ad and track layouts, updateProgressDrawable picks the progress style, and updateSecondaryInfo
 * writes the artist and title line.
 */
package com.obrezo.app.ui.player;

import app.common.LiveDataObserver;
import app.routing.ViewClickHandler;

import kotlin.Unit;

import app.player.PlaybackState;
import app.player.PlayerViewModel;
import app.player.TrackDisplayInfo;

import P.FragmentViewCallback;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.premium2.FragmentArgumentProvider;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.player3.AnchorContainer;
import app.player3.CollapsedPlayerBindingFactory;
import app.player3.CollapsedPlayerUpdater;
import app.player3.PlayerSwitchMap;

import helpers.FragmentHelpers;

import com.obrezo.app.R;

import app.databinding.FragmentPlayerCollapsedBinding;

import delegates.BindingDelegate;

import androidx.lifecycle.ViewModelLazy;

import binding.FragmentBindingProperty;

import app.navigation.AccountNavigation;

import androidx.core.content.res.ResourcesCompat;

public final class CollapsedPlayerFragment extends Fragment {
    /**
     * Index 0 is the binding property handed to the delegate in getBinding.
     */
    public static final KProperty[] properties;
    /**
     * Set in onAttach from the app component; null until then.
     */
    public AnchorContainer playerPresenter;
    public final ViewModelLazy viewModel;
    public final BindingDelegate binding$delegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(CollapsedPlayerFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentPlayerCollapsedBinding;", 0);
        Reflection.property1(bindingProperty);
        properties = new KProperty[]{bindingProperty};
    }

    public CollapsedPlayerFragment() {
        super(R.layout.fragment_player_collapsed);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        FragmentArgumentProvider storeProducer = new FragmentArgumentProvider(this, 16);
        FragmentArgumentProvider extrasProducer = new FragmentArgumentProvider(this, 17);
        FragmentArgumentProvider factoryProducer = new FragmentArgumentProvider(this, 18);
        // The view model is created on the first getValue, through the three producers built just
        // above.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        binding$delegate = FragmentBindingProperty.viewBinding(this, CollapsedPlayerBindingFactory.INSTANCE);
    }

    public final FragmentPlayerCollapsedBinding getBinding() {
        KProperty bindingProperty = properties[0];
        return (FragmentPlayerCollapsedBinding) binding$delegate.getValue(this, bindingProperty);
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) viewModel.getValue();
    }

    /**
     * In ad mode the ad container and ad label show, the art and secondary info hide, the on-air
     * label hides and the progress bar gets the non-airing drawable. Outside ad mode the on-air
     * label and drawable follow lockState's isAiring; if lockState has no value those two stay as
     * they were and null is returned instead of Unit. For example, adMode false with isAiring true
     * shows the on-air label and sets the airing drawable.
     */
    public final Unit updateAdMode(boolean adMode) {
        // 0 is View.VISIBLE; this value never changes below.
        int visible = 0;
        FragmentPlayerCollapsedBinding binding = getBinding();
        View collapsedArtImageView = binding.collapsedArtImageView;
        Intrinsics.checkNotNullExpressionValue(collapsedArtImageView, "collapsedArtImageView");
        boolean notAdMode = !adMode;
        collapsedArtImageView.setVisibility(notAdMode ? 0 : 8);
        View collapsedSecondaryInfoLabel = binding.collapsedSecondaryInfoLabel;
        Intrinsics.checkNotNullExpressionValue(collapsedSecondaryInfoLabel, "collapsedSecondaryInfoLabel");
        collapsedSecondaryInfoLabel.setVisibility(notAdMode ? 0 : 8);
        View collapsedAdImageViewContainer = binding.collapsedAdImageViewContainer;
        Intrinsics.checkNotNullExpressionValue(collapsedAdImageViewContainer, "collapsedAdImageViewContainer");
        collapsedAdImageViewContainer.setVisibility(adMode ? 0 : 8);
        TextView collapsedAdInfoLabel = binding.collapsedAdInfoLabel;
        Intrinsics.checkNotNullExpressionValue(collapsedAdInfoLabel, "collapsedAdInfoLabel");
        collapsedAdInfoLabel.setVisibility(adMode ? 0 : 8);
        // Stays Unit on every path except the one where lockState has no value.
        Unit result = Unit.INSTANCE;
        View collapsedOnAirLabel = binding.collapsedOnAirLabel;
        if (adMode) {
            Intrinsics.checkNotNullExpressionValue(collapsedOnAirLabel, "collapsedOnAirLabel");
            collapsedOnAirLabel.setVisibility(8);
            updateProgressDrawable(false);
            // The ad label is one string resource formatted with a second string resource as its
            // argument.
            collapsedAdInfoLabel.setText(getString(2132083845, getString(2132083387)));
        } else {
            TrackDisplayInfo trackDisplayInfo = (TrackDisplayInfo) getViewModel().lockState.getValue();
            if (trackDisplayInfo != null) {
                Intrinsics.checkNotNullExpressionValue(collapsedOnAirLabel, "collapsedOnAirLabel");
                boolean isAiring = trackDisplayInfo.isAiring;
                collapsedOnAirLabel.setVisibility(!isAiring ? 8 : visible);
                updateProgressDrawable(isAiring);
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Sets the progress bar to one of two drawable resources, the first when airing and the second
     * otherwise, loaded with no theme.
     */
    public final void updateProgressDrawable(boolean isAiring) {
        ProgressBar progressBar = getBinding().progressBar;
        Drawable drawable;
        if (isAiring) {
            Resources resources = getResources();
            ThreadLocal typedValues = ResourcesCompat.sTempTypedValue;
            drawable = ResourcesCompat.getDrawable(resources, 2131231733, null);
        } else {
            Resources resources = getResources();
            ThreadLocal typedValues = ResourcesCompat.sTempTypedValue;
            drawable = ResourcesCompat.getDrawable(resources, 2131231732, null);
        }
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * Fills the secondary label from the playback status: a null status becomes case -1, case 1
     * from the switch map shows artist and title from lockState joined by a spaced dash, case 2
     * shows a fixed string resource, and any other case clears the text. With displayArtist A and
     * displayTitle B the label reads A - B; with no lockState value it is empty.
     */
    public final void updateSecondaryInfo() {
        FragmentPlayerCollapsedBinding binding = getBinding();
        PlaybackState playerStatus = (PlaybackState) getViewModel().playerStatus.getValue();
        TextView secondaryInfoLabel = binding.collapsedSecondaryInfoLabel;
        int statusCase;
        if (playerStatus == null) {
            statusCase = -1;
        } else {
            statusCase = PlayerSwitchMap.$SwitchMap$app$player$PlaybackState[playerStatus.ordinal()];
        }
        // The empty default clears any earlier text whenever no case below supplies one.
        String text = "";
        if (statusCase != 1) {
            if (statusCase == 2) {
                text = getString(2132082759);
            }
        } else {
            TrackDisplayInfo trackDisplayInfo = (TrackDisplayInfo) getViewModel().lockState.getValue();
            String track;
            if (trackDisplayInfo != null) {
                track = trackDisplayInfo.displayArtist + " - " + trackDisplayInfo.displayTitle;
            } else {
                track = null;
            }
            if (track != null) {
                text = track;
            }
        }
        secondaryInfoLabel.setText(text);
        View collapsedSecondaryInfoLabel = binding.collapsedSecondaryInfoLabel;
        Intrinsics.checkNotNullExpressionValue(collapsedSecondaryInfoLabel, "collapsedSecondaryInfoLabel");
        // The label shows only when adState is not TRUE and the status is BUFFERING or PLAYING; a
        // null adState counts as not in ad mode, and a null status hides the label.
        collapsedSecondaryInfoLabel.setVisibility(!Intrinsics.areEqual(getViewModel().adState.getValue(), Boolean.TRUE) && (playerStatus == PlaybackState.BUFFERING || playerStatus == PlaybackState.PLAYING) ? 0 : 8);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Fetched on each attach, before any view exists.
        playerPresenter = (AnchorContainer) FragmentHelpers.activityComponent(this).appComponent.anchorContainerProvider.get();
        // Injection happens here so the view model has its dependencies before onViewCreated
        // starts it listening.
        FragmentHelpers.activityComponent(this).injectActivity(getViewModel());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed, registered anew when the view is recreated, and only receives values while
        // that view is started.
        LiveData lockState = getViewModel().lockState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CollapsedPlayerUpdater lockStateObserver = new CollapsedPlayerUpdater(this, 0);
        lockState.observe(viewLifecycleOwner, new LiveDataObserver(14, lockStateObserver));
        LiveData contextInfo = getViewModel().contextInfo;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        CollapsedPlayerUpdater contextInfoObserver = new CollapsedPlayerUpdater(this, 1);
        contextInfo.observe(viewLifecycleOwner1, new LiveDataObserver(14, contextInfoObserver));
        LiveData playerStatus = getViewModel().playerStatus;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CollapsedPlayerUpdater playerStatusObserver = new CollapsedPlayerUpdater(this, 2);
        playerStatus.observe(viewLifecycleOwner2, new LiveDataObserver(14, playerStatusObserver));
        LiveData slideInfo = getViewModel().slideInfo;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CollapsedPlayerUpdater slideInfoObserver = new CollapsedPlayerUpdater(this, 3);
        slideInfo.observe(viewLifecycleOwner3, new LiveDataObserver(14, slideInfoObserver));
        LiveData statusError = getViewModel().statusError;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        // The error observer also takes the root view, unlike the other observers, which take only
        // this fragment.
        FragmentViewCallback statusErrorObserver = new FragmentViewCallback(9, this, view);
        statusError.observe(viewLifecycleOwner4, new LiveDataObserver(14, statusErrorObserver));
        LiveData playerState = getViewModel().playerState;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        CollapsedPlayerUpdater playerStateObserver = new CollapsedPlayerUpdater(this, 4);
        playerState.observe(viewLifecycleOwner5, new LiveDataObserver(14, playerStateObserver));
        LiveData adState = getViewModel().adState;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        CollapsedPlayerUpdater adStateObserver = new CollapsedPlayerUpdater(this, 5);
        adState.observe(viewLifecycleOwner6, new LiveDataObserver(14, adStateObserver));
        getBinding().collapsedPlayButton.setOnClickListener(new ViewClickHandler(this, 20));
        // Built from the current NavController on every view creation, so it follows the
        // controller that is current for this view.
        getViewModel().defaultContextUseCase = new AccountNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 0);
        // Called only after all seven observers are registered.
        getViewModel().startListening();
        // Applies the current ad state at once, with null taken as off; this runs before the view
        // lifecycle reaches started, so the views are set before any observer receives a value.
        updateAdMode(Intrinsics.areEqual(getViewModel().adState.getValue(), Boolean.TRUE));
    }
}
