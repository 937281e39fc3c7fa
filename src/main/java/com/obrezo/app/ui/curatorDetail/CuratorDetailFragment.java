/*
 * Shows one curator's detail screen. In onAttach the fragment fills the PlaylistRepository view
 * model's dependencies. In onViewCreated it hands viewState and errorState to
 * CuratorDetailCallbacks, builds the CuratorDetailAdapter and picks a list or grid layout. It then
 * starts the content-availability and curator-load coroutines in the view model scope, using the
 * curator slug from the navigation arguments. Items come back through setItems, which stores them
 * on the adapter and posts an ItemsRunnable to the RecyclerView. The adapter exists only after
 * onViewCreated has run, so getAdapter, setItems and the grid path of configureLayoutManager
 * depend on that order.
 */
package com.obrezo.app.ui.curatorDetail;

import app.playlist.state.LoadCuratorCoroutine;
import app.playlist.state.ContentAvailabilitySync;
import app.playlist.state.PlaylistRepository;

import app.fragment.factory.ViewModelFactoryLambda;
import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;

import Ca.ItemsRunnable;

import app.channel2.ChannelRepository;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.obrezo.app.adapters.AdapterHelper;

import navigation.ChannelSearchState;

import app.fragment.factory.StoreProvider;

import app.analytics.holder.AnalyticsTracker;

import app.provider.DispatchingLambda;

import app.curator2.CuratorDetailAdapter;
import app.curator2.CuratorDetailBinder;
import app.curator2.CuratorDetailCallbacks;
import app.curator2.CuratorDetailFragmentArgs;
import app.curator2.SpacingItemDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import X2.TrackEventUseCase;
import X2.TrackScreenViewUseCase;

import kotlin.reflect.KProperty;

import app.ads3.OnPlayerStatusUpdateUseCase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import app.analytics.DispatcherProvider;

import com.obrezo.app.databinding.FragmentCuratorDetailBinding;

import androidx.navigation.NavArgsLazy;

import java.util.List;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import app.playback4.PlaybackController;

import rb.FragmentViewBinding;

import app.home.UiStateManager;

import app.share.ShareLauncher;

public final class CuratorDetailFragment extends Fragment {
    /**
     * Property reference that getBinding passes to binding$delegate.getValue; entry 0 is the
     * binding property.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(CuratorDetailFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentCuratorDetailBinding;", 0)};
    /**
     * Navigation arguments are resolved on the first getValue; onViewCreated reads curatorSlug
     * from them.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CuratorDetailFragmentArgs.class), new FragmentProvider(this, 23));
    /**
     * Null until onViewCreated assigns it; reading it through getAdapter before then throws.
     */
    public CuratorDetailAdapter adapter;
    public final PurchaseFlowHolder binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Added to the view tree observer while the grid has no width yet, and removed once the grid
     * is configured or already decorated.
     */
    public final A3.LayoutListener layoutListener;

    public CuratorDetailFragment() {
        // The layout resource passed to Fragment is inflated by the default onCreateView, which
        // gives getBinding its views.
        super(2131624046);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 24);
        // NONE means the owner lazy takes no lock, so it must first be read from a single thread,
        // as the fragment lifecycle callbacks are.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(15, fragmentProvider));
        // The view model is created on the first getValue, which here happens in onAttach; the
        // store, factory and extras producers all share the same owner lazy.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), new StoreProvider(lazy, 4), new ViewModelFactoryLambda(this, lazy, 14), new StoreProvider(lazy, 5));
        // Binding is produced by CuratorDetailBinder and accessed only through getBinding.
        this.binding$delegate = FragmentViewBinding.viewBinding(this, CuratorDetailBinder.INSTANCE);
        this.layoutListener = new A3.LayoutListener(this, 2);
    }

    public final CuratorDetailAdapter getAdapter() {
        CuratorDetailAdapter curatorDetailAdapter = this.adapter;
        if (curatorDetailAdapter != null) {
            return curatorDetailAdapter;
        }
        // Any call before onViewCreated lands here, including configureLayoutManager's grid path
        // and setItems.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final FragmentCuratorDetailBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentCuratorDetailBinding) this.binding$delegate.getValue(this, property);
    }

    // The layout provides either a list or a grid RecyclerView.
    public final RecyclerView getRecyclerView() {
        // The list view wins whenever the binding has one; the result is null only when neither
        // list nor grid exists, and callers return early in that case.
        RecyclerView recyclerView = getBinding().listRecyclerView;
        return recyclerView == null ? getBinding().gridRecyclerView : recyclerView;
    }

    public final PlaylistRepository getViewModel() {
        return (PlaylistRepository) this.viewModel$delegate.getValue();
    }

    /**
     * Trace: for a list the method sets a LinearLayoutManager and stops. For a grid with width 0
     * it registers layoutListener and stops. For a grid with width 0 it registers layoutListener
     * and stops. For a measured grid without decorations it removes the listener, sets a
     * GridLayoutManager and adds one SpacingItemDecoration.
     */
    public final void configureLayoutManager() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        // Any RecyclerView that is not the grid view takes the list path, and that path never
        // touches the adapter.
        if (!Intrinsics.areEqual(getRecyclerView(), getBinding().gridRecyclerView)) {
            // The returned context is unused; requireContext throws IllegalStateException when the
            // fragment is not attached, so this guards the setup.
            requireContext();
            RecyclerView.LayoutManager layoutManagerLinearLayoutManager = new LinearLayoutManager(1);
            recyclerView.setLayoutManager(layoutManagerLinearLayoutManager);
            return;
        }
        // A decoration already present means the grid was set up earlier. Returning here stops a
        // second SpacingItemDecoration from doubling the spacing, and the listener is still
        // removed.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            return;
        }
        // The grid needs a measured width, so wait for the first layout pass.
        if (recyclerView.getWidth() == 0) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            return;
        }
        // Width is now known, so the listener is removed before configuring, and later layout
        // passes will not re-enter this setup.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        // The adapter's secondaryData is handed over as an AdapterHelper; the cast throws
        // ClassCastException if it holds another type.
        gridLayoutManager.K_3 = (AdapterHelper) getAdapter().secondaryData;
        recyclerView.setLayoutManager(gridLayoutManager);
        // Spacing is read as a whole pixel offset from a dimension resource and shared with the
        // adapter inside SpacingItemDecoration.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(2131165393);
        recyclerView.i(new SpacingItemDecoration(dimensionPixelOffset, getAdapter()));
    }

    /**
     * The list is stored on the adapter immediately, even when there is no RecyclerView, so a
     * later setAdapter still sees the latest items.
     */
    public final void setItems(List list) {
        getAdapter().items = list;
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // post() queues the runnable on the UI thread after the current work, so the
            // RecyclerView is not updated in the middle of a layout.
            recyclerView.post(new ItemsRunnable(this, 8));
        }
    }

    @Override
    public final void onAttach(Context context) {
        // onAttach runs before onViewCreated, so every view model field that onViewCreated reads,
        // such as onPlayerStatusUpdateUseCase, is set by then.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = helpers.FragmentHelpers.activityComponent(this);
        PlaylistRepository viewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.toolbarUpdater = (toolbar.ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.favoritesUseCase = activityComponent.favoritesUseCase();
        viewModel.playChannelUseCase = activityComponent.playChannelUseCase();
        viewModel.playbackController = (PlaybackController) appComponent.playbackControllerProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.navigationUseCase = activityComponent.navigationUseCase();
        viewModel.subscriptionChecker = appComponent.subscriptionChecker();
        // initialize() runs after the fields above are assigned and before the ones below; moving
        // it changes which dependencies are present while it runs.
        viewModel.initialize();
        viewModel.shareManager = activityComponent.shareUseCase();
        viewModel.tracksUseCase = activityComponent.tracksUseCase();
        viewModel.followUseCase = activityComponent.followUseCase();
        // The event tracker and the screen-view tracker are each built from their own get() calls
        // on the session analytics and dispatcher providers.
        viewModel.trackEventUseCase = new TrackEventUseCase((AnalyticsTracker) appComponent.sessionAnalyticsTrackerProvider.get(), (DispatcherProvider) appComponent.dispatchersProvider.get());
        viewModel.trackScreenViewUseCase = new TrackScreenViewUseCase((AnalyticsTracker) appComponent.sessionAnalyticsTrackerProvider.get(), (DispatcherProvider) appComponent.dispatchersProvider.get());
        viewModel.authStateUseCase = activityComponent.authStateUseCase();
        viewModel.connectivityMonitor = appComponent.connectivityMonitor();
        viewModel.onPlayerStatusUpdateUseCase = activityComponent.onPlayerStatusUpdateUseCase();
        viewModel.premiumStatusProvider = appComponent.premiumStatusProvider();
        viewModel.resourceProvider = appComponent.resourceProvider();
        // The getClass() result is unused; the call throws NullPointerException if the module
        // field is null.
        appComponent.appProvidesServiceModule.getClass();
        viewModel.shareManager = (ShareLauncher) activityComponent.shareManagerProvider.get();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both LiveData sources are bound to the view lifecycle owner, not the fragment, so
        // callbacks follow the view, which can be destroyed and recreated while the fragment lives
        // on.
        LiveData viewState = getViewModel().viewState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CuratorDetailCallbacks curatorDetailCallbacks = new CuratorDetailCallbacks(this, 0);
        viewState.e(viewLifecycleOwner, new app.routing.ObserverAdapter(13, curatorDetailCallbacks));
        LiveData curatorState = getViewModel().errorState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CuratorDetailCallbacks curatorDetailCallbacks2 = new CuratorDetailCallbacks(this, 1);
        curatorState.e(viewLifecycleOwner2, new app.routing.ObserverAdapter(13, curatorDetailCallbacks2));
        // The adapter must exist before setAdapter and configureLayoutManager below, because both
        // go through getAdapter.
        this.adapter = new CuratorDetailAdapter(new CuratorDetailCallbacks(this, 2), new CuratorDetailCallbacks(this, 3), new DispatchingLambda(this, 3));
        getAdapter().onItemClick = new CuratorDetailCallbacks(this, 4);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setAdapter(getAdapter());
        }
        // Runs after setAdapter, so the grid path can read the adapter's secondaryData and pass
        // the adapter to the spacing decoration.
        configureLayoutManager();
        PlaylistRepository viewModel = getViewModel();
        // The search state gets this fragment's NavController before any coroutine below is
        // started.
        viewModel.channelSearchState = new ChannelSearchState(androidx.navigation.fragment.NavHostFragment.findNavController(this), 5);
        // The view model outlives the view, so onViewCreated can run again for the same view
        // model; cancelling the earlier job keeps only one availability sync running.
        if (viewModel.contentAvailabilityJob != null) {
            viewModel.contentAvailabilityJob.cancel((java.util.concurrent.CancellationException) null);
        }
        viewModel.contentAvailabilityJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContentAvailabilitySync(viewModel, null));
        OnPlayerStatusUpdateUseCase onPlayerStatusUpdateUseCase = viewModel.onPlayerStatusUpdateUseCase;
        if (onPlayerStatusUpdateUseCase == null) {
            // Thrown when onAttach did not inject this use case.
            Intrinsics.throwUninitializedPropertyAccessException("onPlayerStatusUpdateUseCase");
            throw null;
        }
        onPlayerStatusUpdateUseCase.addListener(viewModel.playerStatusListener);
        PlaylistRepository viewModel2 = getViewModel();
        // curatorSlug comes from the navigation arguments, and the null check throws if it is
        // missing.
        String curatorSlug = ((CuratorDetailFragmentArgs) this.args$delegate.getValue()).curatorSlug;
        Intrinsics.checkNotNullParameter(curatorSlug, "curatorSlug");
        // The load job is not stored, so it runs until it completes or the view model scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCuratorCoroutine(viewModel2, curatorSlug, null));
    }
}
