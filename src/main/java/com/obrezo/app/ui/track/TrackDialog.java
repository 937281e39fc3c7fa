/*
 * Shows a dialog for one track passed in through navigation arguments, and hands the work to a
 * TrackViewModel obtained through the viewModel holder. onAttach injects use cases and a share
 * launcher into that view model from the activity component. onCreateView subscribes two
 * StateCallback observers to the view model's loadState and voteState. onViewCreated then fills
 * the header and image, attaches five ClickListener instances, rebuilds the domain Track from the
 * parcelable arguments, stores it as the view model's sharableTrack and launches two coroutines in
 * the view model scope. updateShareVisibility is static and takes the dialog as its argument.
 */
package com.obrezo.app.ui.track;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.account.ui.CallbackObserver;
import databinding.DialogTrackBinding;
import app.di.providers.PurchaseFlowHolder;
import app.di2.ServiceProvider;
import app.di3.ActivityComponent;
import app.analytics.ErrorTracker;
import app.contentsync.BillingClient;
import app.premium.ui.OwnerViewModelProvider;
import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.dalvalix.FragmentArgumentsProvider;
import app.share.ShareLauncher;
import app.track.ShowVoteStateCoroutine;
import app.track.TrackSourceCoroutine;
import app.track.TrackViewModel;
import app.track.votes.ToggleDislikeUseCase;
import app.track.votes.ToggleLikeUseCase;
import androidx.navigation.NavArgsLazy;
import app.model2.BloomFilter;
import app.model2.Artist;
import app.model2.Content;
import app.model2.SharableTrack;
import app.model2.Track;
import app.model2.TrackVotes;
import app.model2.ImageSet;
import app.vote.PlaylistRepository;
import app.format.ContentAvailabilityFormatter;
import app.player3.ViewModelStoreSupplier;
import trackdialog.TrackDialogBinder;
import trackdialog.ClickListener;
import trackdialog.StateCallback;
import trackdialog.TrackDialogArgs;
import trackdialog.DefaultCreationExtrasProvider;

import helpers.FragmentHelpers;

import kotlinx.coroutines.BuildersKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import rb.FragmentViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class TrackDialog extends DialogFragment {

  public static final KProperty[] $$delegatedProperties;

  static {
    // Reference to the binding getter and the array's only entry. getBinding passes it as the
    // property key when asking the binding holder for its value.
    PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(TrackDialog.class, "binding", "getBinding()Lcom/obrezo/app/databinding/DialogTrackBinding;", 0);
    $$delegatedProperties = new KProperty[]{propertyReference1Impl};
  }

  // The buttons' listener reads the same array under this name.
  public static final KProperty[] delegatedProperties = $$delegatedProperties;

  /**
   * Reads TrackDialogArgs from this fragment's arguments when getValue is first called. Every read
   * below goes through args.getValue(), so the dialog must be created with those arguments set.
   */
  public final NavArgsLazy args = new NavArgsLazy(
      Reflection.getOrCreateKotlinClass(TrackDialogArgs.class),
      new FragmentArgumentsProvider(this, 6)
  );

  /**
   * Holder whose getValue result is cast to TrackViewModel. The constructor builds it from the
   * view model class and the store, factory and creation-extras producers.
   */
  public final BillingClient viewModel;

  /**
   * Binding delegate created from TrackDialogBinder.BINDER and read only through getBinding.
   */
  public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, TrackDialogBinder.BINDER);

  public TrackDialog() {
    // The layout resource given to super is the one Fragment.onCreateView inflates, so
    // onCreateView below returns that inflated view.
    super(2131624023);
    // One lazily resolved owner feeds the store, factory and extras producers
    Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(25,
        new FragmentArgumentsProvider(this, 7)));
    // Store, factory and extras all come from the same lazy owner, so the three producers agree on
    // which store holds the TrackViewModel.
    viewModel = new BillingClient(
        Reflection.getOrCreateKotlinClass(TrackViewModel.class),
        new OwnerViewModelProvider(owner, 29),
        new DefaultViewModelFactoryGetter(this, owner, 22),
        new DefaultCreationExtrasProvider(owner, 0)
    );
  }

  /**
   * Shows exactly one of the two share views. With isSharing true the progress bar is VISIBLE and
   * the share label GONE; with false it is the reverse.
   */
  public static final void updateShareVisibility(TrackDialog dialog, boolean isSharing) {
    final DialogTrackBinding binding = dialog.getBinding();

    View shareProgressBar = binding.shareProgressBar;
    Intrinsics.checkNotNullExpressionValue(shareProgressBar, "shareProgressBar");
    shareProgressBar.setVisibility(isSharing ? View.VISIBLE : View.GONE);

    View actionShareTextView = binding.actionShareTextView;
    Intrinsics.checkNotNullExpressionValue(actionShareTextView, "actionShareTextView");
    actionShareTextView.setVisibility(!isSharing ? View.VISIBLE : View.GONE);
  }

  public final DialogTrackBinding getBinding() {
    KProperty property = $$delegatedProperties[0];
    return (DialogTrackBinding) binding.getBinding(this, property);
  }

  public final TrackViewModel getViewModel() {
    return (TrackViewModel) viewModel.getValue();
  }

  /**
   * Runs on every attach, so these view model fields are reassigned each time. It runs before
   * onCreateView and onViewCreated, where the observers and coroutines are started.
   */
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
    TrackViewModel trackViewModel = getViewModel();
    TrackViewModel trackViewModel2 = trackViewModel;
    trackViewModel2.getChannelUseCase = activityComponent.parent.createMetricsTracker();
    trackViewModel2.getPlaylistUseCase = new ServiceProvider(
        (PlaylistRepository) activityComponent.parent.playlistRepositoryProvider.get(),
        (ErrorTracker) activityComponent.parent.errorTrackerProvider.get()
    );
    trackViewModel2.getTrackVoteUseCase = activityComponent.createLanguageSettings();
    // Each toggle use case gets its own createLanguageSettings and createCacheManager results,
    // plus a playlist repository taken from the provider at that call.
    trackViewModel2.toggleLikeUseCase = new ToggleLikeUseCase(
        activityComponent.createLanguageSettings(),
        activityComponent.createCacheManager(),
        (PlaylistRepository) activityComponent.parent.playlistRepositoryProvider.get()
    );
    trackViewModel2.toggleDislikeUseCase = new ToggleDislikeUseCase(
        activityComponent.createLanguageSettings(),
        activityComponent.createCacheManager(),
        (PlaylistRepository) activityComponent.parent.playlistRepositoryProvider.get()
    );
    trackViewModel2.setShareLauncher((ShareLauncher) activityComponent.factory.get());
  }

  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

    // Both observers are bound to the view lifecycle owner. They stop receiving updates when the
    // view is destroyed and are registered anew if the view is recreated.
    LiveData liveData = getViewModel().loadState;
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    StateCallback stateCallback = new StateCallback(this, 0);
    liveData.observe(lifecycleOwner, new CallbackObserver(6, stateCallback));

    LiveData liveData2 = getViewModel().voteState;
    LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
    StateCallback stateCallback2 = new StateCallback(this, 1);
    liveData2.observe(lifecycleOwner2, new CallbackObserver(6, stateCallback2));

    return super.onCreateView(layoutInflater, viewGroup, bundle);
  }

  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    DialogTrackBinding binding = getBinding();

    // The title shows the track's artist and the subtitle shows its title.
    binding.titleTextView.setText(((TrackDialogArgs) args.getValue()).data.track.displayArtist);
    binding.subtitleTextView.setText(((TrackDialogArgs) args.getValue()).data.track.title);

    // The play and pause actions are hidden each time the view is created.
    View actionPlayTextView = binding.actionPlayTextView;
    Intrinsics.checkNotNullExpressionValue(actionPlayTextView, "actionPlayTextView");
    actionPlayTextView.setVisibility(View.GONE);

    View actionPauseTextView = binding.actionPauseTextView;
    Intrinsics.checkNotNullExpressionValue(actionPauseTextView, "actionPauseTextView");
    actionPauseTextView.setVisibility(View.GONE);

    ((LinearLayout) binding.likeAction.container).setOnClickListener(new ClickListener(this, 0));
    ((LinearLayout) binding.dislikeAction.container).setOnClickListener(new ClickListener(this, 1));
    ((LinearLayout) binding.channelAction.container).setOnClickListener(new ClickListener(this, 2));
    ((LinearLayout) binding.playlistAction.container).setOnClickListener(new ClickListener(this, 3));
    // The same ClickListener type serves like, dislike, channel, playlist and share with indices 0
    // to 4, the index being its only differing input besides this dialog.
    binding.actionShareTextView.setOnClickListener(new ClickListener(this, 4));

    List keyOrder = ImageSet.imageKeyOrder;

    String trackImageUrl = ((TrackDialogArgs) args.getValue()).data.imageUrl;
    // formatImageUrl takes the pixel size of a dimension resource and the argument URL. The URL is
    // not null-checked, since imageUrl in the arguments may be null.
    String imageUrl = ContentAvailabilityFormatter.formatImageUrl(
        this.getResources().getDimensionPixelSize(2131166479),
        trackImageUrl);
    ((RequestBuilder) Glide.with(this.requireContext()).load(imageUrl).j(2131231727)).into(binding.trackImageView);

    final TrackViewModel viewModel = getViewModel();
    TrackDialogDataParcelable trackData = ((TrackDialogArgs) args.getValue()).data;

    // Map the parcelable track back to the domain model
    final TrackParcelable trackParcelable = trackData.track;
    // A null content, votes or artist stays null in the domain Track rather than failing.
    final Content content = trackParcelable.content != null ? trackParcelable.content.toContent() : null;
    final TrackVotesParcelable trackVotesParcelable = trackParcelable.votes;

    // When votes are present, whoUpvoted and whoDownvoted must both be non-null, because each is
    // rebuilt field by field (size, hashes, seed, bits) into a BloomFilter.
    final TrackVotes votes = trackVotesParcelable != null ? new TrackVotes(
        trackVotesParcelable.upVotes,
        trackVotesParcelable.downVotes,
        new BloomFilter(
            trackVotesParcelable.whoUpvoted.size,
            trackVotesParcelable.whoUpvoted.hashes,
            trackVotesParcelable.whoUpvoted.seed,
            trackVotesParcelable.whoUpvoted.bits
        ),
        new BloomFilter(
            trackVotesParcelable.whoDownvoted.size,
            trackVotesParcelable.whoDownvoted.hashes,
            trackVotesParcelable.whoDownvoted.seed,
            trackVotesParcelable.whoDownvoted.bits
        )
    ) : null;

    final ArtistParcelable artistParcelable = trackParcelable.artist;
    final Artist artist = artistParcelable != null ? new Artist(
        artistParcelable.id, artistParcelable.name, artistParcelable.shortBiography
    ) : null;

    // Field order matches TrackParcelable, except that content, votes and artist are the converted
    // domain objects.
    Track track = new Track(
        trackParcelable.id,
        trackParcelable.duration,
        trackParcelable.title,
        trackParcelable.displayArtist,
        trackParcelable.isExplicit,
        trackParcelable.status,
        content,
        votes,
        artist,
        trackParcelable.metadata
    );

    // sharableTrack is set before the coroutines start. The context data converts itself through
    // toContext, so a channel, playlist or show context each yields its own domain type.
    viewModel.sharableTrack = new SharableTrack(track, trackData.imageUrl, trackData.contextData.toContext());

    // Both jobs run in the view model scope rather than the view's, so they outlive view
    // destruction until the view model is cleared. Because onViewCreated runs for each new view,
    // each view creation launches a fresh pair of jobs, track source first.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackSourceCoroutine(viewModel, null));
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowVoteStateCoroutine(viewModel, null));
  }
}
