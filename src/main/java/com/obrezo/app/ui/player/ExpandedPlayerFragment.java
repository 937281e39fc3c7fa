/*
 * Drives the full-screen player screen: it renders playback, track, ad, sleep-timer and
 * like/dislike state from ExpandedPlayerViewModel onto the layout views and routes taps back to
 * the view model. onAttach fills the view model's use-case and repository fields from the app and
 * activity components, and onCreate reads a float ratio from resources. onViewCreated registers
 * LiveData observers tied to the view lifecycle, computes SlideLayoutMetrics from display size and
 * dimensions, wires click listeners and navigation, and only then calls initialize on the view
 * model. Helpers such as setOnAirMode, setBannerAdVisible and updateControlsVisibility switch
 * visibility and enabled state as observed values change. Banner ad state lives in bannerAdView
 * and bannerAdShown and is torn down in onDestroyView.
 */
package com.obrezo.app.ui.player;

import app.navigation.AccountNavigation;

import app.provider.DispatchingLambda;

import ads.PlaybackStateTracker;

import app.playback.BaseTrackPlayer;

import app.analytics.ErrorTracker;
import analytics.GeneralAnalytics;
import analytics.PlayerAnalytics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.mediarouter.app.MediaRouteButton;

import app.account.ui.SettingsListAdapter;

import binding.FragmentBindingProperty;
import delegates.BindingDelegate;

import app.bridge.ObjectWrapper;

import billing.BillingClient;

import androidx.mediarouter.app.MediaRouteDialogFactory;

import castsession.CastSessionRepository;

import app.vote.PlaylistRepository;

import com.obrezo.app.views.ArtworkStackView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.cast.framework.CastButtonFactory;

import app.ads2.AdCompanionManager;
import companion.CompanionAdLoader;

import app.playback2.AndroidBuildInfo;

import channels.ChannelsRepository;
import androidx.appcompat.content.res.AppCompatResources;
import app.core2.ProviderFactory;

import kotlinx.coroutines.BuildersKt;

import app.databinding.ListItemBinding;
import app.databinding.FragmentPlayerExpandedBinding;
import app.databinding.CardBinding;
import app.databinding.PlayerControlsBinding;

import app.di3.AppComponent;
import app.di3.ActivityComponent;
import providers.ContentLockConfig;
import app.player.monitor.PlayerInfoStreams;

import dialogs.DialogSize;
import dialogs.InfoDialogBuilder;

import app.features.FeatureFlags;

import freechannels.TodayFreeChannelsProvider;

import app.ui.tracks.TrackListUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.lambda.SwitchLambda;

import app.fragment.factory.MultiClickListener;

import helpers.FragmentHelpers;

import logging.Logger2;

import org.joda.time.format.PeriodFormatter;

import app.premium2.FragmentArgumentProvider;

import performance.events.PerformanceEventDao;

import app.player.ExpandedPlayerViewModel;
import app.player.PlaybackState;
import app.player.PlayerContextDisplayInfo;
import app.player.MediaPlayerController;
import app.player.StateUpdateContinuation;
import app.player.TrackDisplayInfo;

import app.playback4.ForwardingAdapter;
import app.playback4.SkipUseCase;

import app.player3.AdCompanionLayoutListener;
import app.player3.AnchorContainer;
import app.player3.ExpandedPlayerBinder;
import app.player3.ExpandedPlayerClickListener;
import app.player3.ExpandedPlayerObserver;
import app.player3.FallbackAdListener;
import app.player3.FillImageHierarchyListener;
import app.player3.PlayerClickListener;

import androidx.lifecycle.ViewModelLazy;

import app.premium3.PremiumChecker;

import account.IsUserLoggedInUseCase;
import providers.PlayerInfoProvider;

import app.follow.MemberSessionChecker;
import app.follow.FollowSyncPair;

import app.schedule.ScheduledEventManager;

import app.support.GetCurrentlyAiringChannelEventUseCase;

import app.member.session.SessionModeHandler;

import app.skip.model.SkipRulesetKind;
import app.skip.model.TrackSkippingManager;
import app.di.providers.PurchaseFlowHolder;


import app.sleeptimer.SleepTimer;

import app.player.slide.PlayerSlideInfo;
import slide.SlideLayoutMetrics;
import app.player.slide.PlayerVisibility;

import settings.PlayerSettings;
import playerstate.PlayerStateRepository;

import app.ui.ext.ViewActionHandler;

import app.routing.ObserverAdapter;
import app.routing.ViewHelpers;

import app.track.votes.ToggleDislikeUseCase;
import app.track.votes.ToggleLikeUseCase;


public final class ExpandedPlayerFragment extends Fragment {
    /**
     * Holds the Kotlin property reference for binding; getBinding11 passes properties[0] as the
     * key when it asks binding$delegate for the value.
     */
    public static final KProperty[] properties;
    /**
     * Set in onAttach from the app component; onViewCreated throws an uninitialized-property error
     * if it is still null, and uses it as the source of the companion-ad state and loader.
     */
    public AdCompanionManager adCompanionManager;
    /**
     * Filled in onAttach from the app component's error tracker provider.
     */
    public ErrorTracker appSettings;
    /**
     * Filled in onAttach from the app component's anchor container provider.
     */
    public AnchorContainer playbackSettings;
    /**
     * Read from a float resource in onCreate and passed as the first argument of
     * SlideLayoutMetrics in onViewCreated, so onCreate has to run first; before then it is 0.
     */
    public float expandRatio;
    /**
     * Assigned only in onViewCreated and shared with the artwork stack adapter;
     * getArtworkStackUiInfo returns null before that.
     */
    public SlideLayoutMetrics layoutMetrics;
    public InfoDialogBuilder infoDialog;
    /**
     * The banner currently in the bottom ad container, or null while hidden or after the view is
     * destroyed; setBannerAdVisible creates and destroys it, updateBannerAdState styles it.
     */
    public AdView bannerAdView;
    /**
     * Last visibility applied by setBannerAdVisible, used to skip repeated calls; null means no
     * state yet, so the next call always either builds or hides the banner.
     */
    public Boolean bannerAdShown;
    public final Logger2 logger = new Logger2("ExpandedPlayerFragment");
    /**
     * Resolves ExpandedPlayerViewModel on first access; every getViewModel call goes through it.
     */
    public final ViewModelLazy viewModel$delegate;
    public final BindingDelegate binding$delegate;
    /**
     * One listener kept for the fragment's life and set on each banner that is created;
     * onViewCreated reads its fallbackActive flag and sets its callback.
     */
    public final FallbackAdListener adListener;

    static {
        // Reflection wrapper naming the binding getter, so the binding delegate can be keyed by a
        // real KProperty.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ExpandedPlayerFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentPlayerExpandedBinding;", 0);
        properties = new KProperty[]{Reflection.property1(bindingProperty)};
    }

    public ExpandedPlayerFragment() {
        // Passing a layout id to the Fragment constructor makes the base class inflate that layout
        // in onCreateView, so no override is needed here.
        super(2131624055);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExpandedPlayerViewModel.class);
        FragmentArgumentProvider storeProducer = new FragmentArgumentProvider(this, 20);
        FragmentArgumentProvider extrasProducer = new FragmentArgumentProvider(this, 21);
        FragmentArgumentProvider factoryProducer = new FragmentArgumentProvider(this, 22);
        // factoryProducer is passed before extrasProducer to match ViewModelLazy's parameter order
        // of class, store, factory, extras; the view model is only built on the first getValue.
        viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The binding is produced by ExpandedPlayerBinder from the fragment's view and read
        // through getBinding11.
        binding$delegate = FragmentBindingProperty.viewBinding(this, ExpandedPlayerBinder.INSTANCE);
        // Created with the fragment rather than the view, so the same listener serves every view;
        // onViewCreated replaces its callback each time.
        adListener = new FallbackAdListener();
    }

    /**
     * Shows the banner only when the slide info in the view model's statusError reports EXPANDED
     * and the device is not in landscape. A null slide info counts as not expanded and hides it;
     * EXPANDED with isInLandscape true also gives false.
     */
    public static final void onExpandedStateChanged(ExpandedPlayerFragment expandedPlayerFragment, boolean isInLandscape) {
        expandedPlayerFragment.getBinding11();
        PlayerSlideInfo playerSlideInfo = (PlayerSlideInfo) expandedPlayerFragment.getViewModel().statusError.getValue();
        expandedPlayerFragment.setBannerAdVisible(
                (playerSlideInfo != null ? playerSlideInfo.visibility : null) == PlayerVisibility.EXPANDED && !isInLandscape);
    }

    /**
     * Maps a PlaybackState onto the play/pause icon, the buffering spinner, control enabling, the
     * artwork animation flag and the vote buttons.
     */
    public static final void onPlaybackStateChanged(ExpandedPlayerFragment expandedPlayerFragment, PlaybackState playbackStatus) {
        FragmentPlayerExpandedBinding binding = expandedPlayerFragment.getBinding11();
        PlayerControlsBinding playerControls = binding.playerControls;
        ImageView playPauseImageView = playerControls.playPauseImageView;
        boolean isBuffering;
        // While BUFFERING the play/pause icon becomes INVISIBLE (4) and the spinner VISIBLE (0);
        // every other state reverses them, and INVISIBLE keeps the icon's space in the layout.
        if (playbackStatus == PlaybackState.BUFFERING) {
            isBuffering = true;
        } else {
            isBuffering = false;
        }
        PlayerControlsBinding playerControlsBinding = expandedPlayerFragment.getBinding11().playerControls;
        playerControlsBinding.playPauseImageView.setVisibility(isBuffering ? 4 : 0);
        playerControlsBinding.bufferingIndicator.setVisibility(isBuffering ? 0 : 4);
        // Branches on the enum ordinal: 0 clears the image with a transparent colour, 1 picks
        // between two icons by whether live content is playing, 2 and 3 each use a fixed icon, and
        // any other ordinal throws NoWhenBranchMatchedException, so a new PlaybackState constant
        // needs a branch here.
        int status = playbackStatus.ordinal();
        int imageRes;
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageRes = 2131231102;
                } else {
                    imageRes = 2131231104;
                }
            } else {
                PlayerInfoProvider isPlayingLiveUseCase = expandedPlayerFragment.getViewModel().isPlayingLiveUseCase;
                // isPlayingLiveUseCase is set in onAttach; reaching this before then throws
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (isPlayingLiveUseCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("isPlayingLiveUseCase");
                    throw null;
                }
                // Live streams show a stop icon instead of pause.
                imageRes = !((PlayerStateRepository) isPlayingLiveUseCase.source).isPlayingLive() ? 2131231103 : 2131231105;
            }
        } else {
            imageRes = android.R.color.transparent;
        }
        playPauseImageView.setImageResource(imageRes);
        // LOCKED disables the primary, sleep-timer and secondary control groups; every other state
        // enables them.
        boolean notLocked = playbackStatus != PlaybackState.LOCKED;
        playerControls.primaryControlLayout.setEnabled(notLocked);
        playerControls.sleepTimerButtonRelativeLayout.setEnabled(notLocked);
        playerControls.secondaryControlLayout.setEnabled(notLocked);
        // The artwork stack is told it is playing for every state except STOPPED and LOCKED, so
        // BUFFERING counts as playing.
        binding.artworkStack.setIsPlaying(
                playbackStatus != PlaybackState.STOPPED && playbackStatus != PlaybackState.LOCKED);
        // Like and dislike follow whether a channel is active, independent of the state passed in;
        // onViewCreated repeats this at the end for the first render.
        boolean hasActiveChannel = expandedPlayerFragment.getViewModel().hasActiveChannel();
        PlayerControlsBinding playerControlsBinding1 = expandedPlayerFragment.getBinding11().playerControls;
        playerControlsBinding1.playerLikeImageButton.setEnabled(hasActiveChannel);
        playerControlsBinding1.playerDislikeImageButton.setEnabled(hasActiveChannel);
    }

    /**
     * Builds a sleep-timer string from two plural resources: amount goes through one fixed plural,
     * duration through a plural chosen by mode1's ordinal, and both become format arguments of
     * stringRes. With amount 2 and duration 15 the result is getString(stringRes, plural text for
     * 2, unit plural text for 15). Ordinals above 6 throw, so SkipRulesetKind constants must stay
     * in step with this switch.
     */
    public final String formatSleepTimer(int stringRes, int amount, SkipRulesetKind mode1, int duration) {
        String amountText = getResources().getQuantityString(2131951646, amount, Integer.valueOf(amount));
        Resources resources = getResources();
        int unitRes;
        switch (mode1.ordinal()) {
            case 0:
                unitRes = 2131951651;
                break;
            case 1:
                unitRes = 2131951649;
                break;
            case 2:
                unitRes = 2131951648;
                break;
            case 3:
                unitRes = 2131951647;
                break;
            case 4:
                unitRes = 2131951652;
                break;
            case 5:
                unitRes = 2131951650;
                break;
            case 6:
                unitRes = 2131951653;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // getQuantityString uses duration both to pick the plural form and as the value formatted
        // into it.
        String durationText = resources.getQuantityString(unitRes, duration, Integer.valueOf(duration));
        return getString(stringRes, amountText, durationText);
    }

    /**
     * Builds, but does not show, an info dialog anchored on the player and pointed at the
     * skip-track control; the caller decides when to display it.
     */
    public final InfoDialogBuilder createInfoDialog(String message, boolean withAction) {
        FragmentPlayerExpandedBinding binding = getBinding11();
        FragmentActivity activity = requireActivity();
        InfoDialogBuilder infoDialogBuilder = new InfoDialogBuilder(activity, 2131623982);
        View view = getView();
        // When the boolean resource is true and the root view exists, the whole view anchors the
        // dialog; otherwise playerContentLayout does, and if that is null no anchor is set.
        // updateAnchor follows each assignment so the builder picks up the new view.
        if (getResources().getBoolean(2131034135) && view != null) {
            infoDialogBuilder.anchorView = view;
            infoDialogBuilder.updateAnchor();
        } else {
            LinearLayout linearLayout = binding.playerContentLayout;
            if (linearLayout != null) {
                infoDialogBuilder.anchorView = linearLayout;
                infoDialogBuilder.updateAnchor();
            }
        }
        // Only dialogs built with withAction get this action handler; others keep whatever
        // onActionClick the builder starts with.
        if (withAction) {
            infoDialogBuilder.onActionClick = new DispatchingLambda(this, 18);
        }
        infoDialogBuilder.setMessage(message);
        infoDialogBuilder.applyDefaultStyle();
        infoDialogBuilder.setTarget(binding.playerControls.skipTrackRelativeLayout);
        // 17 is Gravity.CENTER; the message text then gets 16, Gravity.CENTER_VERTICAL, when the
        // builder exposes a message view.
        infoDialogBuilder.setGravity(17);
        TextView textView = infoDialogBuilder.messageTextView;
        if (textView != null) {
            textView.setGravity(16);
        }
        infoDialogBuilder.size = new DialogSize(
                Integer.valueOf(2131166437),
                Integer.valueOf(2131166435),
                Integer.valueOf(2131166438),
                Integer.valueOf(-2),
                24);
        infoDialogBuilder.dismissOnTouch = true;
        return infoDialogBuilder;
    }

    /**
     * Every view access in the class goes through here; the delegate looks the binding up with
     * properties[0] as the property key.
     */
    public final FragmentPlayerExpandedBinding getBinding11() {
        KProperty property = properties[0];
        return (FragmentPlayerExpandedBinding) this.binding$delegate.getValue(this, property);
    }

    /**
     * The getter that properties[0] names; the Kotlin observers read the binding as a property
     * through it.
     */
    public final FragmentPlayerExpandedBinding getBinding() {
        return getBinding11();
    }

    // The observers read the layout metrics as the artwork stack's UI info.
    public final SlideLayoutMetrics getArtworkStackUiInfo() {
        return this.layoutMetrics;
    }

    /**
     * The cast is needed because the lazy delegate returns a general type; the first call, made in
     * onAttach, creates the view model through the constructor's producers.
     */
    public final ExpandedPlayerViewModel getViewModel() {
        return (ExpandedPlayerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Shows or hides the bottom banner, building a fresh AdView each time it is shown and
     * destroying it when hidden. Repeated calls with the same value return at once: with
     * bannerAdShown TRUE, another TRUE does nothing, while FALSE hides the area and frees the ad.
     */
    public final void setBannerAdVisible(Boolean g2) {
        if (Intrinsics.areEqual(this.bannerAdShown, g2)) {
            return;
        }
        this.bannerAdShown = g2;
        String message = "bannerAdVisible: now " + g2;
        Logger2 logger = this.logger;
        logger.log(message);
        ListItemBinding bannerAdBinding = getBinding11().bannerAdBottom;
        // Only Boolean.TRUE shows the ad; FALSE takes the hide branch.
        if (g2.equals(Boolean.TRUE)) {
            logger.log("Showing banner ad view and enabling fallback banner.");
            View adArea = (RelativeLayout) bannerAdBinding.extraD;
            adArea.setVisibility(0);
            ViewGroup adContainer = (FrameLayout) bannerAdBinding.extraE;
            // Clearing the container first leaves just one child in it, even if an earlier banner
            // was still attached.
            adContainer.removeAllViews();
            AdView adView = new AdView(requireContext());
            logger.log("Creating banner ad view, updating the layout.");
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(AdSize.BANNER);
            // -1 is MATCH_PARENT, so the banner spans the container's width at a fixed pixel
            // height from a dimension resource.
            adView.setLayoutParams(new RelativeLayout.LayoutParams(-1,
                    adView.getResources().getDimensionPixelSize(2131166284)));
            adView.setAdListener(this.adListener);
            // The field must hold the new view before updateBannerAdState runs, because that
            // method styles whatever bannerAdView points to.
            this.bannerAdView = adView;
            // true applies the loaded look: a background drawable plus a click listener.
            updateBannerAdState(true);
            adContainer.addView(this.bannerAdView);
            // The request is built with defaults, and loading starts only after the view is in the
            // container.
            AdRequest adRequest = new AdRequest.Builder().build();
            BaseAdView bannerAdView = this.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.loadAd(adRequest);
            }
        } else {
            logger.log("Hiding and removing banner ad view.");
            View adArea = (RelativeLayout) bannerAdBinding.extraD;
            // 8 is GONE, so the hidden ad area takes no layout space.
            adArea.setVisibility(8);
            BaseAdView bannerAdView2 = this.bannerAdView;
            if (bannerAdView2 != null) {
                ((FrameLayout) bannerAdBinding.extraE).removeView(bannerAdView2);
                // destroy releases the AdView's resources; clearing the field means the next show
                // builds a new banner.
                bannerAdView2.destroy();
                this.bannerAdView = null;
            }
        }
    }

    /**
     * z picks between two control layouts. With no ad playing, true shows the skip control and the
     * top share row and hides the control-bar share; false does the reverse. While isAdPlaying is
     * TRUE, skip and control-bar share are GONE whatever z is, though the top share row still
     * follows z. Share, listen-again and the share icon are enabled only with an active channel.
     */
    public final void updateControlsVisibility(boolean z) {
        FragmentPlayerExpandedBinding binding = getBinding11();
        PlayerControlsBinding playerControls = binding.playerControls;
        View skipTrackRelativeLayout = playerControls.skipTrackRelativeLayout;
        skipTrackRelativeLayout.setVisibility(
                z && !Intrinsics.areEqual(getViewModel().isAdPlaying.getValue(), Boolean.TRUE) ? 0 : 8);
        View controlsShareRelativeLayout = playerControls.controlsShareRelativeLayout;
        controlsShareRelativeLayout.setVisibility(
                !z && !Intrinsics.areEqual(getViewModel().isAdPlaying.getValue(), Boolean.TRUE) ? 0 : 8);
        controlsShareRelativeLayout.setEnabled(getViewModel().hasActiveChannel());
        boolean listenAgainEnabled = getViewModel().hasActiveChannel();
        playerControls.playerListenAgainButton.setEnabled(listenAgainEnabled);
        View shareRelativeLayout = binding.shareRelativeLayout;
        shareRelativeLayout.setVisibility(!z ? 8 : 0);
        boolean shareEnabled = getViewModel().hasActiveChannel();
        binding.shareButtonItemImageView.setEnabled(shareEnabled);
    }

    /**
     * Turns a MediaPlayerController error kind into a long Toast; duration 1 is Toast.LENGTH_LONG.
     */
    public final void showErrorToast(MediaPlayerController errorType) {
        int ordinal = errorType.ordinal();
        String displayName = "";
        String message;
        // Ordinals 0 to 3 format the current context's title into the message, 4 and 5 the track
        // title, and 6 to 14 use fixed strings; any other ordinal throws. A missing title falls
        // back to the empty displayName, so ordinal 4 with no track title formats its string with
        // an empty argument.
        switch (ordinal) {
            case 0:
                {
                    PlayerContextDisplayInfo info = (PlayerContextDisplayInfo) getViewModel().contextDisplayInfo.getValue();
                    if (info != null) {
                        String name = info.title;
                        if (name != null) {
                            displayName = name;
                        }
                    }
                    message = getString(2132083848, displayName);
                    break;
                }
            case 1:
                {
                    PlayerContextDisplayInfo info = (PlayerContextDisplayInfo) getViewModel().contextDisplayInfo.getValue();
                    if (info != null) {
                        String name = info.title;
                        if (name != null) {
                            displayName = name;
                        }
                    }
                    message = getString(2132083851, displayName);
                    break;
                }
            case 2:
                {
                    PlayerContextDisplayInfo info = (PlayerContextDisplayInfo) getViewModel().contextDisplayInfo.getValue();
                    if (info != null) {
                        String name = info.title;
                        if (name != null) {
                            displayName = name;
                        }
                    }
                    message = getString(2132083849, displayName);
                    break;
                }
            case 3:
                {
                    PlayerContextDisplayInfo info = (PlayerContextDisplayInfo) getViewModel().contextDisplayInfo.getValue();
                    if (info != null) {
                        String name = info.title;
                        if (name != null) {
                            displayName = name;
                        }
                    }
                    message = getString(2132083852, displayName);
                    break;
                }
            case 4:
                {
                    String trackTitle = getViewModel().getTrackTitle();
                    message = getString(2132083850, trackTitle != null ? trackTitle : displayName);
                    break;
                }
            case 5:
                {
                    String trackTitle = getViewModel().getTrackTitle();
                    message = getString(2132083853, trackTitle != null ? trackTitle : displayName);
                    break;
                }
            case 6:
                message = getString(2132082976);
                break;
            case 7:
                message = getString(2132082987);
                break;
            case 8:
                message = getString(2132082982);
                break;
            case 9:
                message = getString(2132082988);
                break;
            case 10:
                message = getString(2132082983);
                break;
            case 11:
                message = getString(2132082989);
                break;
            case 12:
                message = getString(2132082984);
                break;
            case 13:
                message = getString(2132082990);
                break;
            case 14:
                message = getString(2132083835);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the toast is raised.
        Toast.makeText(requireActivity(), message, 1).show();
    }

    /**
     * Switches the current banner between the loaded look, a background drawable plus a click
     * listener, and a plain background with no listener. With no banner it changes nothing. It
     * returns the banner, which may be null.
     */
    public final AdView updateBannerAdState(boolean adLoaded) {
        AdView bannerAdView = this.bannerAdView;
        if (bannerAdView != null) {
            if (adLoaded) {
                bannerAdView.setBackgroundResource(2131231746);
                bannerAdView.setOnClickListener(new ExpandedPlayerClickListener(this, 11));
            } else {
                bannerAdView.setBackgroundResource(2131100197);
                bannerAdView.setOnClickListener(null);
            }
        }
        return bannerAdView;
    }

    /**
     * Swaps the artwork and track areas for the advertisement view when z is true and back when
     * false; onViewCreated passes the isAdPlaying value. Swapped panels use INVISIBLE (4) so
     * layout size stays fixed, while buttons use GONE (8). It returns Unit when z is true and the
     * launched coroutine's Job otherwise.
     */
    public final Object setOnAirMode(boolean z) {
        FragmentPlayerExpandedBinding binding = getBinding11();
        binding.artworkStack.setVisibility(z ? 4 : 0);
        binding.advertisementView.setVisibility(z ? 0 : 4);
        binding.sleepTimerProgressRelativeLayout.setVisibility(z ? 4 : 0);
        binding.trackDetailsLayout.setVisibility(!z ? 0 : 4);
        // z2 is the non-ad state: like, dislike, the sleep-timer button and the media info entry
        // show only then, and the top advertisement label only when z is true.
        boolean z2 = !z;
        setLikeButtonsVisible(z2);
        PlayerControlsBinding playerControlsBinding = binding.playerControls;
        View sleepTimerButton = playerControlsBinding.sleepTimerButtonRelativeLayout;
        sleepTimerButton.setVisibility(z2 ? 0 : 8);
        CardBinding moreOptions = binding.moreOptions;
        View mediaInfoContainer = (RelativeLayout) moreOptions.fourth;
        mediaInfoContainer.setVisibility(z2 ? 0 : 8);
        View topAdvertisementLabel = (RelativeLayout) moreOptions.seventh;
        topAdvertisementLabel.setVisibility(z ? 0 : 8);
        View onAirLabel = playerControlsBinding.onAirLabel;
        Object object;
        if (z) {
            // While an ad plays, track-specific controls are hidden.
            onAirLabel.setVisibility(8);
            playerControlsBinding.skipTrackRelativeLayout.setVisibility(8);
            playerControlsBinding.controlsShareRelativeLayout.setVisibility(8);
            binding.shareRelativeLayout.setVisibility(8);
            setProgressIndicatorStyle(false);
            object = Unit.INSTANCE;
        } else {
            // The on-air label and progress style come from the latest trackDisplayInfo; if none
            // has arrived yet, both keep their previous values.
            TrackDisplayInfo trackDisplayInfo = (TrackDisplayInfo) getViewModel().trackDisplayInfo.getValue();
            if (trackDisplayInfo != null) {
                boolean onAir = trackDisplayInfo.isAiring;
                onAirLabel.setVisibility(onAir ? 0 : 8);
                setProgressIndicatorStyle(onAir);
            }
            ExpandedPlayerViewModel expandedPlayerViewModel = getViewModel();
            // Leaving the ad state launches StateUpdateContinuation in the view model's scope, so
            // it is cancelled when the view model is cleared rather than with this view.
            object = BuildersKt.launch(ViewModelKt.getViewModelScope(expandedPlayerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new StateUpdateContinuation(expandedPlayerViewModel, null));
        }
        return object;
    }

    /**
     * Both vote buttons share one visibility; the controls binding is returned so callers can
     * chain on it.
     */
    public final PlayerControlsBinding setLikeButtonsVisible(boolean visible) {
        PlayerControlsBinding playerControls = getBinding11().playerControls;
        View likeButton = playerControls.playerLikeImageButton;
        likeButton.setVisibility(visible ? 0 : 8);
        View dislikeButton = playerControls.playerDislikeImageButton;
        dislikeButton.setVisibility(visible ? 0 : 8);
        return playerControls;
    }

    /**
     * Picks one of two progress drawables for the live track bar by isOnAir; the null theme
     * resolves the drawable without a theme.
     */
    public final void setProgressIndicatorStyle(boolean isOnAir) {
        ProgressBar liveTrackProgress = getBinding11().playerControls.liveTrackProgress;
        Drawable drawable;
        if (isOnAir) {
            drawable = ResourcesCompat.getDrawable(getResources(), 2131231119, null);
        } else {
            drawable = ResourcesCompat.getDrawable(getResources(), 2131231118, null);
        }
        liveTrackProgress.setProgressDrawable(drawable);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppComponent appComponent = FragmentHelpers.activityComponent(this).appComponent;
        // These three fields belong to the fragment itself; adCompanionManager is required later
        // by onViewCreated.
        this.adCompanionManager = (AdCompanionManager) appComponent.adCompanionManagerProvider.get();
        this.appSettings = (ErrorTracker) appComponent.errorTrackerProvider.get();
        this.playbackSettings = (AnchorContainer) appComponent.anchorContainerProvider.get();
        ActivityComponent fragmentComponent = FragmentHelpers.activityComponent(this);
        // Calling getViewModel here makes the lazy delegate create the view model during attach.
        ExpandedPlayerViewModel viewModel = getViewModel();
        AppComponent appComponent2 = fragmentComponent.appComponent;
        viewModel.analyticsTracker = appComponent2.createPlayerBridge();
        appComponent2.createSyncAdapter();
        appComponent2.createCatalogSource();
        viewModel.contextResolver = appComponent2.createFeedRepository();
        viewModel.playerContextUseCase = appComponent2.createAnalyticsRouter();
        AppComponent appComponent3 = fragmentComponent.appComponent;
        // The follow sync provider feeds both playerLogger and playerStateFlow, each through its
        // own wrapper.
        FollowSyncPair playerRepository = (FollowSyncPair) appComponent3.followSyncPair.get();
        viewModel.playerLogger = new ObjectWrapper(playerRepository);
        FollowSyncPair playerRepository2 = (FollowSyncPair) appComponent3.followSyncPair.get();
        viewModel.playerStateFlow = new ForwardingAdapter(playerRepository2);
        viewModel.lockStateFlow = appComponent2.createUserStore();
        viewModel.adStatusFlow = appComponent2.createNetworkMonitor();
        viewModel.lockConfig = new ContentLockConfig(
                (PlayerInfoStreams) appComponent3.playerInfoStreams.get());
        viewModel.isPlayingLiveUseCase = new PlayerInfoProvider(
                (PlayerStateRepository) appComponent3.playerStateRepositoryProvider.get());
        ScheduledEventManager eventRepository = (ScheduledEventManager) appComponent3.scheduledEventManager.get();
        viewModel.onShowStartsSoonUseCase = new ViewActionHandler(eventRepository);
        ScheduledEventManager eventRepository2 = (ScheduledEventManager) appComponent3.scheduledEventManager.get();
        viewModel.onShowStartedUseCase = new GetCurrentlyAiringChannelEventUseCase(eventRepository2);
        viewModel.isPlayerLockedUseCase = new PerformanceEventDao(appComponent3.createAnalyticsRouter(),
                appComponent3.createPlaybackPolicy(), fragmentComponent.createPaymentClient(),
                fragmentComponent.createMessagingService(), fragmentComponent.createProductsStore(), 6);
        viewModel.playerEventUseCase = appComponent2.createPurchaseHelper();
        viewModel.shareLauncher = (app.share.ShareLauncher) fragmentComponent.factory.get();
        viewModel.premiumStatusUseCase = (PremiumChecker) appComponent2.premiumStatusUseCase.get();
        viewModel.sendLockIconTappedAnalyticsUseCase = fragmentComponent.createUserSession();
        viewModel.playbackPolicy = appComponent2.createPlaybackPolicy();
        // The play/pause button plays and pauses through the use cases the collapsed bar's uses.
        viewModel.togglePlaybackUseCase = appComponent2.createFeedRepository();
        viewModel.playChannelUseCase = appComponent2.createFeedRepository();
        viewModel.playUseCase = appComponent2.createFeedRepository();
        viewModel.playDefaultContentUseCase = new app.player.PlayDefaultContentUseCase(appComponent2.createAnalyticsRouter(),
                (app.skip.api.RulesetSource) appComponent2.rulesetSourceProvider.get(), appComponent2.createFeedRepository());
        // The playback service cleaner is built with the application context rather than the
        // attaching Context.
        viewModel.playbackServiceCleaner = new service.PlaybackServiceCleaner(context.getApplicationContext());
        BillingClient playerBus = (BillingClient) appComponent2.playerBillingClient.get();
        // bindPlayerSlideInfo connects the view model to the billing client taken from
        // playerBillingClient.
        TrackListUtilsKt.bindPlayerSlideInfo(viewModel, playerBus);
        viewModel.trackPlayerInfoStream = (PlayerInfoStreams) appComponent2.playerInfoStreams.get();
        viewModel.adPlayerStatusManager = (PlaybackStateTracker) appComponent2.adPlayerStatusManagerProvider.get();
        SessionModeHandler sessionModeHandler = (SessionModeHandler) appComponent2.sessionModeHandlerProvider.get();
        PremiumChecker premiumChecker = appComponent2.premiumChecker();
        PlayerStateRepository playerStateRepository = (PlayerStateRepository) appComponent2.playerStateRepositoryProvider.get();
        PlayerSettings playerSettings = (PlayerSettings) appComponent2.playerSettingsProvider.get();
        TrackSkippingManager trackSkippingManager = (TrackSkippingManager) appComponent2.trackSkippingManagerProvider.get();
        BaseTrackPlayer adPlaybackState = (BaseTrackPlayer) appComponent2.adPlaybackStateProvider.get();
        ErrorTracker errorTracker = (ErrorTracker) appComponent2.errorTrackerProvider.get();
        // SkipUseCase receives the player state repository's streams and context holder directly,
        // not the repository itself.
        viewModel.skipUseCase = new SkipUseCase(sessionModeHandler, premiumChecker, playerStateRepository.streams,
                playerStateRepository.contextHolder, trackSkippingManager, adPlaybackState, errorTracker);
        TrackSkippingManager trackSkippingManager2 = (TrackSkippingManager) appComponent2.trackSkippingManagerProvider.get();
        IsUserLoggedInUseCase skipStatusProvider = appComponent2.isUserLoggedInUseCase();
        ErrorTracker errorTracker2 = (ErrorTracker) appComponent2.errorTrackerProvider.get();
        viewModel.getSkipRulesetUseCase = new PurchaseFlowHolder(trackSkippingManager2, skipStatusProvider, errorTracker2);
        TrackSkippingManager trackSkippingManager3 = (TrackSkippingManager) appComponent2.trackSkippingManagerProvider.get();
        // ForwardingAdapter gets its target through the delegate field after construction, here
        // the track skipping manager.
        ForwardingAdapter skipRulesetAdapter = new ForwardingAdapter();
        skipRulesetAdapter.delegate = trackSkippingManager3;
        viewModel.onSkipRulesetUpdateUseCase = skipRulesetAdapter;
        viewModel.sleepTimer = (SleepTimer) appComponent2.sleepTimerProvider.get();
        viewModel.premiumUseCase = appComponent2.premiumChecker();
        viewModel.playerSlideRequestSink = (BillingClient) appComponent2.slideBusProvider.get();
        MemberSessionChecker channelRepository = (MemberSessionChecker) appComponent3.memberSessionCheckerProvider.get();
        viewModel.isChannelFollowedUseCase = new FeatureFlags(channelRepository, 0);
        viewModel.followChannelUseCase = fragmentComponent.createAdsSession();
        viewModel.unfollowChannelUseCase = fragmentComponent.createSearchHistory();
        viewModel.getContentAvailabilityUseCase = fragmentComponent.provideContentAvailabilityUseCase();
        viewModel.isFollowingShowUseCase = fragmentComponent.createLoginFlow();
        viewModel.onFollowedChannelsUpdateUseCase = fragmentComponent.createFollowedChannelsState();
        // The skip state's load at the start falls back to the last saved player context, or the
        // popular filter's first channel, as the collapsed player's view model gets it.
        viewModel.getLastOrDefaultPlayerContextUseCase = new app.di2.FeatureFactory(
                (app.skip.api.RulesetSource) appComponent2.rulesetSourceProvider.get(),
                new app.contentsync.StoredPlayerContextInfoRepository((app.contentsync.PlayerContextDataSource) appComponent2.playerContextProvider.get()),
                (ErrorTracker) appComponent2.errorTrackerProvider.get());
        viewModel.followPlaylistUseCase = fragmentComponent.followPlaylistUseCase();
        // This sets premiumStatusUseCase a second time, now from the activity component, so this
        // is the value the view model keeps.
        viewModel.premiumStatusUseCase = fragmentComponent.premiumStatusUseCase();
        ProviderFactory voteRepository = fragmentComponent.createLanguageSettings();
        GetCurrentlyAiringChannelEventUseCase channelEventUseCase = fragmentComponent.createCacheManager();
        PlaylistRepository voteStore = (PlaylistRepository) appComponent3.playlistRepository.get();
        // Like and dislike each get their own vote repository, cache manager and playlist store
        // from separate component calls.
        viewModel.toggleLikeUseCase = new ToggleLikeUseCase(voteRepository, channelEventUseCase, voteStore);
        ProviderFactory voteRepository2 = fragmentComponent.createLanguageSettings();
        GetCurrentlyAiringChannelEventUseCase channelEventUseCase2 = fragmentComponent.createCacheManager();
        PlaylistRepository voteStore2 = (PlaylistRepository) appComponent3.playlistRepository.get();
        viewModel.toggleDislikeUseCase = new ToggleDislikeUseCase(voteRepository2, channelEventUseCase2, voteStore2);
        viewModel.getTrackVoteUseCase = fragmentComponent.createLanguageSettings();
        GeneralAnalytics generalAnalytics = (GeneralAnalytics) appComponent2.generalAnalyticsProvider.get();
        // Companion-banner tap analytics go through an ObjectWrapper whose delegate is the general
        // analytics instance.
        ObjectWrapper analyticsWrapper = new ObjectWrapper();
        analyticsWrapper.setDelegate(generalAnalytics);
        viewModel.sendTapCompanionBannerAnalyticsUseCase = analyticsWrapper;
        viewModel.pushAnalytics = (PlayerAnalytics) appComponent2.playerAnalyticsProvider.get();
        viewModel.castUseCase = appComponent2.castUseCase();
        viewModel.castInfoProvider = new PlayerInfoProvider(
                (CastSessionRepository) appComponent2.castSessionRepositoryProvider.get());
        viewModel.getCurrentlyAiringChannelEventUseCase = fragmentComponent.createCacheManager();
        viewModel.isPlaylistFollowedUseCase = fragmentComponent.isPlaylistFollowedUseCase();
        viewModel.onFollowedPlaylistsUpdateUseCase = fragmentComponent.onFollowedPlaylistsUpdateUseCase();
        viewModel.unfollowPlaylistUseCase = fragmentComponent.unfollowPlaylistUseCase();
        viewModel.onBelleTixUpdateUseCase = fragmentComponent.createSessionManager();
        // The follow toggles and the listeners that the view model starts read these too; the
        // show use case that follows is the one that also unfollows.
        viewModel.followShowUseCase = fragmentComponent.createDeviceInfo();
        viewModel.unfollowShowUseCase = fragmentComponent.createTrackMapper();
        viewModel.onPremiumActiveUpdateUseCase = appComponent2.createAppEvents();
        ForwardingAdapter castStatusAdapter = new ForwardingAdapter();
        // The cast status adapter forwards to the instance from the cast session repository
        // provider.
        castStatusAdapter.delegate = appComponent2.castSessionRepositoryProvider.get();
        viewModel.onCastStatusUpdatedUseCase = castStatusAdapter;
        viewModel.isChannelFreeTodayUseCase = new app.freechannels.ChannelFreeTodayUseCase(appComponent2.multiTypeDelegate());
        viewModel.settingsRepository = appComponent2.settingsRepository();
        ChannelsRepository channelsRepository = appComponent2.channelsRepository();
        viewModel.todayFreeChannelsProvider = new TodayFreeChannelsProvider(channelsRepository, 22);
        // appConfig is the last dependency set before the view is created.
        viewModel.appConfig = (AndroidBuildInfo) fragmentComponent.appComponent.androidBuildInfoProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads a float resource into expandRatio; getValue with resolveRefs true follows
        // references, and getFloat reads the raw data as a float, so the resource has to be
        // declared as a float value.
        super.onCreate(savedInstanceState);
        Resources resources = getResources();
        PeriodFormatter periodFormatter = ViewHelpers.durationFormatter;
        TypedValue value = new TypedValue();
        resources.getValue(2131165268, value, true);
        this.expandRatio = value.getFloat();
    }

    @Override
    public final void onDestroyView() {
        // The banner is destroyed before super so its resources are freed while the view still
        // exists; bannerAdShown goes back to null so the first setBannerAdVisible on a new view is
        // not skipped by the equality check.
        AdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
            this.bannerAdView = null;
        }
        this.bannerAdShown = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Every observer is bound to getViewLifecycleOwner, so each stops when this view is
        // destroyed and a new set is added for each new view; each wraps an ExpandedPlayerObserver
        // built with this fragment and its own number.
        super.onViewCreated(view, savedInstanceState);
        getViewModel().trackDisplayInfo.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 8)));
        getViewModel().contextDisplayInfo.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 9)));
        getViewModel().playerError.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 10)));
        getViewModel().skipInfo.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 11)));
        getViewModel().likeState.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 12)));
        getViewModel().playerContext.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 13)));
        getViewModel().dislikeState.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 14)));
        getViewModel().sleepTimerState.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 15)));
        getViewModel().shareEvent.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 16)));
        getViewModel().toastEvent.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 0)));
        getViewModel().dialogEvent.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 1)));
        getViewModel().bannerAdEvent.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 2)));
        getViewModel().isAdPlaying.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 3)));
        getViewModel().castState.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 4)));
        FragmentPlayerExpandedBinding binding = getBinding11();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float expandRatio = this.expandRatio;
        // isPhoneLayout is the negation of a boolean resource.
        boolean isPhoneLayout = !getResources().getBoolean(2131034123);
        int trackPanelArtworkVerticalMargin = getResources().getDimensionPixelSize(2131165495);
        int trackPanelActionButtonVMargin = getResources().getDimensionPixelSize(2131166286);
        int dragDecorationHMargin = getResources().getDimensionPixelSize(2131165493);
        int playerActionButtonHMargin = getResources().getDimensionPixelSize(2131166283);
        int actionButtonTouchTargetSize = getResources().getDimensionPixelSize(2131166288);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        int actionBarHeight;
        // Only when this boolean resource is true is an action bar height read from the theme
        // attribute and subtracted; otherwise the full display height is used. With heightPixels
        // 2000 and an action bar of 168 px, availableHeight is 1832.
        if (getResources().getBoolean(2131034135)) {
            TypedArray typedArray = requireActivity().getTheme().obtainStyledAttributes(new int[]{2130968582});
            // The TypedArray from obtainStyledAttributes is recycled once the height is read.
            actionBarHeight = (int) typedArray.getDimension(0, 0.0F);
            typedArray.recycle();
        } else {
            actionBarHeight = 0;
        }
        int availableHeight = heightPixels - actionBarHeight;
        int halfFillLevel = getResources().getInteger(2131492867);
        int titleFontSize = getResources().getDimensionPixelSize(2131166289);
        int titleRowSpacing = getResources().getDimensionPixelSize(2131166291);
        int titleTop = getResources().getDimensionPixelSize(2131166292);
        // The metrics go into layoutMetrics and become the artwork stack adapter's content in the
        // same step, so both read the same object.
        SlideLayoutMetrics slideLayoutMetrics = this.layoutMetrics = new SlideLayoutMetrics(expandRatio, isPhoneLayout,
                trackPanelArtworkVerticalMargin, trackPanelActionButtonVMargin, dragDecorationHMargin,
                playerActionButtonHMargin, actionButtonTouchTargetSize, widthPixels, availableHeight, titleTop,
                titleRowSpacing, titleFontSize, halfFillLevel);
        ArtworkStackView artworkStackView = binding.artworkStack;
        SettingsListAdapter settingsListAdapter = artworkStackView.adapter;
        settingsListAdapter.content = slideLayoutMetrics;
        // The tile listener gets both the fragment and the binding.
        SwitchLambda tileListener = new SwitchLambda(10, this, binding);
        binding.artworkStack.setCurrentTileListener(tileListener);
        PlayerControlsBinding playerControlsBinding = binding.playerControls;
        // Each ExpandedPlayerClickListener gets the fragment and its own number; the play/pause
        // icon and the buffering spinner both get one, so that spot reacts to taps in either
        // state.
        playerControlsBinding.playPauseImageView.setOnClickListener(new ExpandedPlayerClickListener(this, 0));
        playerControlsBinding.bufferingIndicator.setOnClickListener(new ExpandedPlayerClickListener(this, 1));
        playerControlsBinding.sleepTimerButtonRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 2));
        playerControlsBinding.skipTrackRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 3));
        playerControlsBinding.playerLikeImageButton.setOnClickListener(new ExpandedPlayerClickListener(this, 4));
        playerControlsBinding.playerDislikeImageButton.setOnClickListener(new ExpandedPlayerClickListener(this, 5));
        playerControlsBinding.controlsShareRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 6));
        binding.shareRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 7));
        binding.actionButton.setOnClickListener(new ExpandedPlayerClickListener(this, 8));
        CardBinding moreOptions = binding.moreOptions;
        ((AppCompatToggleButton) moreOptions.second).setBackground(
                AppCompatResources.getDrawable(requireContext(), 2131231109));
        ((AppCompatToggleButton) moreOptions.second).setOnClickListener(new ExpandedPlayerClickListener(this, 9));
        ((FrameLayout) moreOptions.third).setOnClickListener(new ExpandedPlayerClickListener(this, 10));
        ((RelativeLayout) moreOptions.fourth).setOnClickListener(new ExpandedPlayerClickListener(this, 12));
        moreOptions.badge.setOnClickListener(new PlayerClickListener(0));
        View collapsePlayerButton = (RelativeLayout) moreOptions.first;
        // The collapse button is VISIBLE only when this boolean resource is false, the same
        // resource that moves the dialog anchor and adds the action bar height.
        collapsePlayerButton.setVisibility(!getResources().getBoolean(2131034135) ? 0 : 8);
        collapsePlayerButton.setOnClickListener(new ExpandedPlayerClickListener(this, 13));
        ((FrameLayout) moreOptions.sixth).setVisibility(0);
        moreOptions.icon.setOnClickListener(new MultiClickListener(8, this, moreOptions));
        MediaRouteButton mediaRouteButton = (MediaRouteButton) moreOptions.fifth;
        // The route button gets a default dialog factory, then the Cast framework sets it up with
        // the application context.
        mediaRouteButton.setDialogFactory(new MediaRouteDialogFactory());
        CastButtonFactory.setUpMediaRouteButton(requireContext().getApplicationContext(), mediaRouteButton);
        ((TextView) binding.bannerAdBottom.textA).setOnClickListener(new ExpandedPlayerClickListener(this, 14));
        binding.sleepTimerButtonRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 15));
        binding.sleepTimerAddRelativeLayout.setOnClickListener(new ExpandedPlayerClickListener(this, 16));
        FillImageHierarchyListener hierarchyListener = new FillImageHierarchyListener();
        LinearLayout displayInfoLayout = binding.displayInfoLayout;
        // The hierarchy listener is told when children are added to or removed from
        // displayInfoLayout; the layout change listener gets both the binding and the fragment.
        displayInfoLayout.setOnHierarchyChangeListener(hierarchyListener);
        displayInfoLayout.addOnLayoutChangeListener(new AdCompanionLayoutListener(binding, this));
        AdCompanionManager adCompanionManager = this.adCompanionManager;
        // onAttach must have filled adCompanionManager; otherwise this throws
        // UninitializedPropertyAccessException.
        if (adCompanionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adCompanionManager");
            throw null;
        }
        Context requireContext = requireContext();
        CompanionAdLoader companionAdLoader = new CompanionAdLoader(adCompanionManager, requireContext, displayInfoLayout, null);
        // The companion loader runs as a coroutine in adsCompanionState's scope, not in the view
        // lifecycle scope.
        BuildersKt.launch(adCompanionManager.adsCompanionState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, companionAdLoader);
        FallbackAdListener adListener = this.adListener;
        // The banner is styled from the listener's current fallback flag before the callback is
        // installed, so a fallback that already fired is reflected; with no banner yet this does
        // nothing.
        updateBannerAdState(adListener.fallbackActive);
        adListener.callback = new ExpandedPlayerObserver(this, 5);
        ExpandedPlayerViewModel viewModel = getViewModel();
        // One AccountNavigation built on this fragment's NavController fills three navigation
        // slots of the view model, all before initialize runs.
        AccountNavigation accountNavigation = new AccountNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 0);
        viewModel.accountNavigation = accountNavigation;
        viewModel.navigation = accountNavigation;
        viewModel.setRemoveAdsNavigator(accountNavigation);
        // initialize comes after every dependency and navigation slot is set.
        getViewModel().initialize();
        getViewModel().statusError.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 6)));
        // sleepTimerState now has two observers on this view, this one and the one registered
        // earlier, and both receive each update.
        getViewModel().sleepTimerState.observe(getViewLifecycleOwner(),
                new ObserverAdapter(15, new ExpandedPlayerObserver(this, 7)));
        // The first render uses the current isAdPlaying, with null treated as no ad.
        setOnAirMode(Intrinsics.areEqual(getViewModel().isAdPlaying.getValue(), Boolean.TRUE));
        // Vote buttons are enabled from the active channel now, before any playback state arrives.
        boolean hasActiveChannel = getViewModel().hasActiveChannel();
        PlayerControlsBinding playerControlsBinding3 = getBinding11().playerControls;
        playerControlsBinding3.playerLikeImageButton.setEnabled(hasActiveChannel);
        playerControlsBinding3.playerDislikeImageButton.setEnabled(hasActiveChannel);
    }
}
