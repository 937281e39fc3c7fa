/*
 * Shows playlists for one ordering, read from the fragment arguments, with an optional tag filter.
 * It is backed by a FacetedPlaylistsViewModel and a PlaylistsScreenViewModel, both created lazily.
 * initViewModel fills the first view model's dependency fields from the activity and application
 * components. onCreate does two things: it listens for tag-selection results under a key derived
 * from the ordering, and it applies any tag slug left pending on the screen view model.
 * onViewCreated gives the view model its ordering and navigation, restarts the
 * content-availability coroutine and listens for reselect events. refreshContent starts a loading
 * coroutine in the view model's scope.
 */
package app.playlist.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.session3.ChannelSortState;
import app.callbacks.FragmentResultCallback;
import catalog.GetFacetedPlaylistsParams;
import app.common.FragmentResultListenerAdapter;
import app.common.LiveDataObserver;
import app.compat.BundleCompatHelper;
import androidx.lifecycle.ViewModelLazy;
import app.vote.PlaylistRepository;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import features.AppFeatures;
import app.playlists.GetPlaylistsUseCase;
import app.fragment.factory.ViewModelFactoryLambda;
import app.navigation.PlaylistsNavigation;
import app.owner.OwnerDependentProducer;
import app.fragment.factory.OwnerProvider;
import app.playback4.PlaylistUseCases;
import app.playlist2.FacetedPlaylistsViewModel;
import app.playlist2.LoadingStateCoroutine;
import app.playlist2.ObserveContentAvailabilityCoroutine;
import app.playlist2.PlaylistsScreenViewModel;
import app.fragment.factory.FragmentProvider;
import app.tooltip.TooltipPosition;
import dialogs.InfoDialogBuilder;
import dialogs.DialogSize;
import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;
import app.tracks.TracksScreenAnalyticsUseCase;
import adapters.AdapterFactory;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.ui.playlistBrowsing.TagSelectionDialogFragment;

import java.io.Serializable;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FacetedPlaylistsFragment extends PlaylistsFragment {

    public static final int DEFAULT_INDEX = 0;
    public InfoDialogBuilder sortDialog;
    public InfoDialogBuilder sortTooltip;
    /**
     * Resolved on the first getValue(), which getViewModel() performs. Its owner lazy uses
     * LazyThreadSafetyMode.NONE, so that first access must come from a single thread.
     */
    public final ViewModelLazy playlistsViewModel;
    public final ViewModelLazy mainViewModel;

    public FacetedPlaylistsFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 27);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(FacetedPlaylistsViewModel.class);
        OwnerDependentProducer storeProducer = new OwnerDependentProducer(owner, 5);
        OwnerDependentProducer extrasProducer = new OwnerDependentProducer(owner, 6);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 28);
        this.playlistsViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Unlike the owner above, this lazy uses the default synchronized mode.
        Lazy mainOwner = LazyKt.lazy(new FragmentProvider(this, 26));
        OwnerDependentProducer mainStoreProducer = new OwnerDependentProducer(mainOwner, 2);
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(PlaylistsScreenViewModel.class);
        OwnerDependentProducer mainExtrasProducer = new OwnerDependentProducer(mainOwner, 3);
        OwnerDependentProducer mainFactoryProducer = new OwnerDependentProducer(mainOwner, 4);
        // The factory here comes from the owner. The first view model instead gets a
        // ViewModelFactoryLambda that also holds this fragment.
        this.mainViewModel = new ViewModelLazy(mainViewModelClass, mainStoreProducer, mainFactoryProducer, mainExtrasProducer);
    }

    @Override
    public final PlaylistsAdapter createAdapter(int i) {
        // Builds nine handlers, each bound to this fragment and an index; the adapter decides when
        // each one runs. The argument i is passed through unchanged.
        return new PlaylistsAdapter(i, new PlaylistsCallback(this, 0), new PlaylistsCallback(this, 1),
                new PlaylistsEventHandler(this, 0), new PlaylistsEventHandler(this, 1),
                new PlaylistsEventHandler(this, 2), new PlaylistsCallback(this, 2),
                new PlaylistsClickListener(this, 0), new PlaylistsClickListener(this, 1));
    }

    @Override
    public final void initViewModel() {
        // Wires the view model by assigning its fields directly rather than through its
        // constructor.
        ActivityComponent activityComponent = helpers.FragmentHelpers.activityComponent(this);
        FacetedPlaylistsViewModel viewModel = getViewModel();
        viewModel.playbackStateUseCase = activityComponent.providePlaybackStateUseCase();
        // The session's analytics count a tap on a locked playlist's icon.
        viewModel.sendLockIconTappedAnalyticsUseCase = activityComponent.provideUserSession();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.userStateUseCase = AppComponent.provideUserState(appComponent);
        viewModel.followPlaylistUseCase = activityComponent.provideFollowPlaylistUseCase();
        viewModel.premiumStatus = appComponent.providePremiumStatus();
        viewModel.connectivity = appComponent.provideConnectivity();
        viewModel.playPlaylistUseCase = activityComponent.providePlayPlaylistUseCase();
        viewModel.currentTrackUseCase = activityComponent.provideCurrentTrackUseCase();
        viewModel.favoritesUseCase = activityComponent.provideFavoritesUseCase();
        viewModel.imageUrlBuilder = appComponent.provideImageUrlBuilder();
        viewModel.dateFormatter = appComponent.provideDateFormatter();
        viewModel.tracksScreenAnalyticsUseCase = (TracksScreenAnalyticsUseCase) appComponent.tracksScreenAnalyticsUseCaseProvider.get();
        viewModel.contentAvailabilityUseCase = activityComponent.provideContentAvailabilityUseCase();
        // GetPlaylistsUseCase and PlaylistUseCases are built fresh on every call. Both draw from
        // the same repository and error-tracker providers; whether they share those objects
        // depends on how the providers are scoped.
        viewModel.getPlaylistsUseCase = new GetPlaylistsUseCase((PlaylistRepository) appComponent.playlistRepositoryProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.playlistUseCases = new PlaylistUseCases((PlaylistRepository) appComponent.playlistRepositoryProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.getColumnsCountUseCase = new AdapterFactory(27);
        viewModel.tagsUseCase = activityComponent.provideTagsUseCase();
        viewModel.stringProvider = appComponent.provideStringProvider();
        viewModel.arePlaylistsLockedUseCase = activityComponent.provideAdsUseCase();
        AppFeatures appFeatures = (AppFeatures) appComponent.appFeaturesProvider.get();
        viewModel.contentAvailabilityObserver = new ChannelSortState((CleverTapTracker) appComponent.cleverTapTrackerProvider.get(), 1);
    }

    @Override
    public final void refreshContent() {
        // The adapter is read once into a local. If there is no adapter yet, the attach callback
        // is skipped but loading still starts.
        PlaylistsAdapter playlistsAdapter = adapter;
        if (playlistsAdapter != null) {
            playlistsAdapter.onViewAttachedCallback = new PlaylistsEventHandler(this, 4);
        }
        FacetedPlaylistsViewModel viewModel = getViewModel();
        // Launched in viewModelScope, so the load outlives a view recreation and is cancelled only
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingStateCoroutine(viewModel, null));
    }

    public final InfoDialogBuilder createInfoDialog(String str) {
        FragmentActivity requireActivity = requireActivity();
        // The tooltip sits above its anchor. Message gravity is applied only when the builder
        // exposes a text view.
        InfoDialogBuilder tooltipBuilder = new InfoDialogBuilder(requireActivity, 2131623982);
        tooltipBuilder.setPosition(TooltipPosition.TOP);
        TextView textView = tooltipBuilder.messageTextView;
        if (textView != null) {
            textView.setGravity(16);
        }
        // A touch dismisses the tooltip; the message and size are set after the text view is
        // configured.
        tooltipBuilder.dismissOnTouch = true;
        tooltipBuilder.setMessage(str);
        tooltipBuilder.size = new DialogSize(Integer.valueOf(2131166050), null, null, null, 62);
        return tooltipBuilder;
    }

    public final GetFacetedPlaylistsParams getOrdering() {
        Serializable serializableValue;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // On API 33 and above, the compat helper reads the value. Older versions use the
            // untyped getSerializable and drop any value that is not a GetFacetedPlaylistsParams.
            if (Build.VERSION.SDK_INT >= 33) {
                serializableValue = BundleCompatHelper.getOrderingSerializable(arguments);
            } else {
                Serializable serializable = arguments.getSerializable("FacetedPlaylistsFragment.Ordering");
                if (!(serializable instanceof GetFacetedPlaylistsParams)) {
                    serializable = null;
                }
                serializableValue = (GetFacetedPlaylistsParams) serializable;
            }
            GetFacetedPlaylistsParams getFacetedPlaylistsParams = (GetFacetedPlaylistsParams) serializableValue;
            if (getFacetedPlaylistsParams != null) {
                return getFacetedPlaylistsParams;
            }
        }
        // Missing arguments, a missing entry and a value of the wrong type all fall back here. A
        // fragment created without arguments therefore sorts by POPULARITY_DESCENDING.
        return GetFacetedPlaylistsParams.POPULARITY_DESCENDING;
    }

    public final String getRequestKey() {
        // Combines the tag-selection dialog's request key with the ordering's enum name, for
        // example POPULARITY_DESCENDING when no ordering argument is present.
        String orderName = getOrdering().name();
        return com.mbridge.msdk.d.c_2.i(TagSelectionDialogFragment.REQUEST_KEY, orderName);
    }

    @Override
    public final FacetedPlaylistsViewModel getViewModel() {
        return (FacetedPlaylistsViewModel) this.playlistsViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Fragment parentFragment;
        super.onCreate(bundle);
        // Computed from the arguments, so the listener registered below matches this fragment's
        // ordering.
        String requestKey = getRequestKey();
        FragmentResultCallback resultCallback = new FragmentResultCallback(this, 19);
        // Walk up to the nearest NavHostFragment; results are delivered through its child fragment manager.
        Fragment fragment = this;
        // Each pass checks the current fragment, then the primary navigation fragment of its
        // parent manager, then climbs to the parent. Reaching the top without a match leaves
        // parentFragment null, and no listener is registered.
        while (true) {
            if (fragment == null) {
                parentFragment = null;
                break;
            }
            if (fragment instanceof NavHostFragment) {
                parentFragment = (NavHostFragment) fragment;
                break;
            }
            Fragment primaryNavigationFragment = fragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof NavHostFragment) {
                parentFragment = (NavHostFragment) primaryNavigationFragment;
                break;
            }
            fragment = fragment.getParentFragment();
        }
        if (parentFragment != null) {
            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                // This fragment is the lifecycle owner, so the listener is removed once this
                // fragment is destroyed.
                childFragmentManager.setFragmentResultListener(requestKey, this, new FragmentResultListenerAdapter(resultCallback));
            }
        }
        MutableLiveData mutableLiveData = ((PlaylistsScreenViewModel) this.mainViewModel.getValue()).selectedTagSlug;
        // The pending slug is captured before it is cleared, so it is applied exactly once. A
        // later onCreate, such as after recreation, finds null and skips updateTagFilter.
        String str = (String) mutableLiveData.getValue();
        if (mutableLiveData.getValue() != null) {
            mutableLiveData.setValue(null);
        }
        if (str != null) {
            getViewModel().updateTagFilter(str);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FacetedPlaylistsViewModel viewModel = getViewModel();
        PlaylistsNavigation playlistsNavigation = new PlaylistsNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this));
        // The ordering is copied onto the view model on every view creation, taken from the same
        // arguments onCreate reads.
        viewModel.playlistsOrdering = getOrdering();
        viewModel.playlistsNavigation = playlistsNavigation;
        // The navigation wraps this view's NavController. It is both stored in a field and passed
        // to setNavigation, and it is replaced each time the view is created.
        viewModel.setNavigation(playlistsNavigation);
        // The job lives in the view model and survives view destruction. Cancelling it first
        // leaves only one availability observer running after the view is recreated.
        if (viewModel.contentAvailabilityJob != null) {
            viewModel.contentAvailabilityJob.cancel((CancellationException) null);
        }
        viewModel.contentAvailabilityJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveContentAvailabilityCoroutine(viewModel, null));
        LiveData reselectEvent = ((PlaylistsScreenViewModel) this.mainViewModel.getValue()).reselectEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PlaylistsEventHandler reselectHandler = new PlaylistsEventHandler(this, 3);
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and re-added on the next onViewCreated without duplicates.
        reselectEvent.observe(viewLifecycleOwner, new LiveDataObserver(18, reselectHandler));
    }
}
