/*
 * Shows the followed channels as a reorderable list on top of BaseChannelsFragment. Two view
 * models are resolved lazily through delegates set up in the constructor. onAttach then fills the
 * followed-channels view model with collaborators from the activity and app components, so it runs
 * before the view code that relies on them. onAdapterReady attaches an ItemTouchHelper whose
 * callbacks forward position changes and the end of reordering to that view model, and
 * onChannelDragStarted starts a drag on it. showState switches between the list and an empty
 * container, and the menu provider is present only between onResume and onPause.
 */
package app.channels.ui;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import com.obrezo.app.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;
import app.auth.args.FragmentMenuProvider;
import app.channel.viewmodel.ChannelsError;
import app.channel.viewmodel.ChannelsNavigatorViewModel;
import app.channel.viewmodel.ChannelsUpdate;
import app.channel.viewmodel.FollowedChannelsViewModel;
import app.channel.viewmodel.NoTitleFilter;
import app.channel.viewmodel.UnfollowChannelSuspend;
import app.channels.FilterType;
import app.channels.FollowedStyle;
import app.contentsync.BillingClient;
import app.databinding.FragmentChannelsListBinding;
import di.NowPlayingInfoHolder;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;
import network.AppFlagsRepository;
import app.playlist.cache.StreamCache;
import app.provider.ServiceHolder;
import app.quality.NowPlayingInfoNotifier;
import app.routing.ViewClickHandler;
import schedule.ScheduleOwner;
import app.session3.ChannelSortState;
import worker.ShowsWorkerFactory;
import spans.AlignedImageSpan;
import spans.VerticalAlignment;
import app.home.ScreenAnalytics;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import reminders.ReminderScheduler;
import helpers.FragmentHelpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;

import app.lifecycle.AppActivityStatusManager;
import features.AppFeatures;

import app.filter.ChannelFilterOption;

import logging.Logger2;

import app.follow.MemberSessionChecker;

import usecases.SetAppActivityStatusUseCase;

import app.di.providers.ProviderFactory;

import androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener;
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;

public final class FollowedChannelsFragment extends BaseChannelsFragment {
    public final BillingClient viewModel$delegate;

    public static final int defaultFlag;

    /**
     * Null until onAdapterReady runs; onChannelDragStarted does nothing while it is null.
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * Tagged with the fragment's name for the entry written when the empty state is shown.
     */
    public final Logger2 logger = new Logger2("FollowedChannelsFragment");

    /**
     * Fixed values reported to the base fragment through getListSource and getListContext.
     */
    public final NoTitleFilter analyticsScreen = NoTitleFilter.instance;
    public final FragmentMenuProvider menuProvider;
    public final FollowedStyle pageConfig = FollowedStyle.FOLLOWED;
    /**
     * Yields the FollowedChannelsViewModel that getViewModel returns and onAttach configures.
     */
    public final BillingClient sessionViewModel$delegate;

    static {
        defaultFlag = 0;
    }

    public FollowedChannelsFragment() {
        // All three providers for the navigator view model share this single Lazy, so whatever it
        // produces is computed once and reused.
        Lazy initializeLazy = kotlin.LazyKt.lazy(new FragmentProvider(this, 13));
        this.viewModel$delegate = new BillingClient(
            Reflection.getOrCreateKotlinClass(ChannelsNavigatorViewModel.class), new StoreProvider(initializeLazy, 19), new StoreProvider(initializeLazy, 21), new StoreProvider(initializeLazy, 20));
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be read from one
        // thread only, which is the main thread in normal fragment use.
        Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(9, new FragmentProvider(this, 14)));
        this.sessionViewModel$delegate = new BillingClient(
            Reflection.getOrCreateKotlinClass(FollowedChannelsViewModel.class), new StoreProvider(viewModelLazy, 22), new ViewModelFactoryLambda(this, viewModelLazy, 8), new StoreProvider(viewModelLazy, 23));
        // Kept in a field so the same instance can be removed in onPause and re-added in onResume.
        this.menuProvider = new FragmentMenuProvider(this, 1);
    }

    @Override
    public final FilterType getListContext() {
        return this.pageConfig;
    }

    @Override
    public final ChannelFilterOption getListSource() {
        return this.analyticsScreen;
    }

    @Override
    public final void onChannelDragStarted(RecyclerView.ViewHolder callbackKey) {
        // Starts a drag for one row. With no helper yet the call is ignored, and a row whose view
        // is not a direct child of the helper's list is rejected with a log entry.
        Intrinsics.checkNotNullParameter(callbackKey, "viewHolder");
        ItemTouchHelper helper = this.itemTouchHelper;
        if (helper != null) {
            Callback callback = helper.callback;
            View view = helper.recyclerView;
            callback.getClass();
            // Fails if the helper has no list before its layout direction is read.
            Intrinsics.checkNotNullParameter(view, "recyclerView");
            WeakHashMap map = ViewCompat.viewPropertyAnimatorMap;
            view.getLayoutDirection();
            if (callbackKey.itemView.getParent() != helper.recyclerView) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                return;
            }
            // Any tracker from an earlier gesture is recycled and replaced, and the accumulated dx
            // and dy are zeroed so the drag is measured from this point.
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            helper.dy = 0.0f;
            helper.dx = 0.0f;
            // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, which selects the row as the
            // dragged item.
            helper.select(callbackKey, 2);
        }
    }

    @Override
    public final void onAdapterReady() {
        // The reorder callbacks receive method references to the view model. The two-argument one
        // reports each position change, and the no-argument one signals that reordering is
        // finished. Both launch coroutines rather than doing the work inline.
        ItemTouchHelper helper = new ItemTouchHelper(new ReorderCallbacks(new ChannelsFunction2(2, getViewModel(), FollowedChannelsViewModel.class, "onChannelPositionChanged", "onChannelPositionChanged(II)Lkotlinx/coroutines/Job;", 8, 0), new ChannelsFunction0(0, getViewModel(), FollowedChannelsViewModel.class, "onChannelsReorderingFinished", "onChannelsReorderingFinished()Lkotlinx/coroutines/Job;", 8, 0)));
        RecyclerView recyclerView = getBinding().channelsList;
        RecyclerView recyclerView2 = helper.recyclerView;
        // Attaching is skipped when the helper is already bound to this list, so it is not
        // registered twice on the same RecyclerView.
        if (recyclerView2 != recyclerView) {
            OnItemTouchListener touchListener = helper.touchListener;
            // When the helper is bound to another list, its registrations there are removed. Its
            // pending animations, tracked child, velocity tracker and gesture detector are torn
            // down before it is rebound.
            if (recyclerView2 != null) {
                recyclerView2.e0(helper);
                RecyclerView recyclerView3 = helper.recyclerView;
                recyclerView3.q.remove(touchListener);
                if (recyclerView3.r == touchListener) {
                    recyclerView3.r = null;
                }
                ArrayList arrayList = helper.recyclerView.C;
                if (arrayList != null) {
                    arrayList.remove(helper);
                }
                ArrayList arrayList2 = helper.recoverAnimations;
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    RecoverAnimation recoverAnimation = (RecoverAnimation) arrayList2.get(0);
                    recoverAnimation.animator.cancel();
                    helper.callback.clearView(helper.recyclerView, recoverAnimation.viewHolder);
                }
                arrayList2.clear();
                helper.trackedChild = null;
                VelocityTracker velocityTracker = helper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    helper.velocityTracker = null;
                }
                ItemTouchHelperGestureListener gestureListener = helper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.enabled = false;
                    helper.gestureListener = null;
                }
                if (helper.gestureDetector != null) {
                    helper.gestureDetector = null;
                }
            }
            // The new list then receives the helper's registrations, plus a fresh gesture listener
            // and detector tied to that list's context.
            helper.recyclerView = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                ViewConfiguration.get(helper.recyclerView.getContext()).getScaledTouchSlop();
                helper.recyclerView.i(helper);
                helper.recyclerView.q.add(touchListener);
                helper.recyclerView.j(helper);
                helper.gestureListener = new ItemTouchHelperGestureListener(helper);
                helper.gestureDetector = new GestureDetectorCompat(helper.recyclerView.getContext(), helper.gestureListener);
            }
        }
        // Stored only after attaching, so onChannelDragStarted always acts on an attached helper.
        this.itemTouchHelper = helper;
    }

    @Override
    public final void onRemoveFollowedChannelClick(long channelId) {
        FollowedChannelsViewModel viewModel2 = getViewModel();
        // The unfollow runs in the view model's scope and is not awaited; it is independent of the
        // fragment's view but is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnfollowChannelSuspend(viewModel2, channelId, null));
    }

    @Override
    public final void showState(ChannelsUpdate channelsUpdate) {
        Intrinsics.checkNotNullParameter(channelsUpdate, "state");
        FragmentChannelsListBinding binding = getBinding();
        super.showState(channelsUpdate);
        // Only a ChannelsError counts as empty. In that case the list is GONE (8) and the empty
        // container is VISIBLE (0); any other update shows the list and hides the container.
        boolean isEmpty = channelsUpdate instanceof ChannelsError;
        if (isEmpty) {
            this.logger.log("showing empty state");
        }
        View channelsList = binding.channelsList;
        Intrinsics.checkNotNullExpressionValue(channelsList, "channelsList");
        int visibility = 0;
        channelsList.setVisibility(!isEmpty ? 0 : 8);
        View emptyContainer = binding.emptyContainer;
        Intrinsics.checkNotNullExpressionValue(emptyContainer, "emptyContainer");
        if (!isEmpty) {
            visibility = 8;
        }
        emptyContainer.setVisibility(visibility);
    }

    @Override
    public final FollowedChannelsViewModel getViewModel() {
        // Reading the delegate creates the view model on the first call; onAttach calls this
        // before filling in its fields.
        return (FollowedChannelsViewModel) this.sessionViewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Every field below is assigned on each attach, so a reattached fragment re-injects the
        // surviving view model with values from the current components.
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        FollowedChannelsViewModel viewModel2 = getViewModel();
        AppComponent appComponent = component.appComponent;
        viewModel2.appFeatures = (AppFeatures) appComponent.appFeaturesProvider.get();
        viewModel2.onFollowedChannelsUpdateUseCase = component.createFollowedChannelsState();
        viewModel2.getChannelFilterUseCase = appComponent.createChannelFilter();
        viewModel2.getFollowedChannelsUseCase = component.createFollowedChannelsState();
        viewModel2.firstProvider = component.createSubscriptionManager();
        // secondProvider bundles three app-level collaborators into one ProviderFactory.
        viewModel2.secondProvider = new ProviderFactory(component.createFeatureConfigHolder(), appComponent.createCurrentUserStore(), (AppFlagsRepository) appComponent.responseMapper.get());
        component.createImageLoader();
        viewModel2.getClass();
        new ReminderScheduler((ShowsWorkerFactory) appComponent.showsWorkerFactory.get(), (ScheduleOwner) appComponent.scheduleOwner.get());
        viewModel2.getClass();
        appComponent.appState.getClass();
        viewModel2.getClass();
        // The now-playing fields are wired from the app component's stream cache, the activity's
        // now-playing holder, and a NowPlayingInfoHolder over the app notifier.
        viewModel2.channelCurrentTrackManager = (StreamCache) appComponent.streamCacheProvider.get();
        viewModel2.onNowPlayingUpdateUseCase = component.createNowPlayingInfoHolder();
        viewModel2.onDisplayNowPlayingInfoUpdateUseCase = new NowPlayingInfoHolder((NowPlayingInfoNotifier) appComponent.nowPlayingNotifierProvider.get(), 0);
        viewModel2.contentWidthStream = AppComponent.provideEventBus(appComponent);
        viewModel2.getChannelStyleUseCase = (ScreenAnalytics) appComponent.screenAnalyticsProvider.get();
        viewModel2.onContentWidthUpdateUseCase = appComponent.createUserSettings();
        viewModel2.getChannelsUseCase = component.createProductsAdapter();
        viewModel2.onPremiumActiveUpdateUseCase = appComponent.createAppEvents();
        viewModel2.onLockUpdateUseCase = component.createPlaybackStateMachine();
        viewModel2.onContentUpdateUseCase = new ChannelSortState((CleverTapTracker) appComponent.cleverTapProvider.get(), 1);
        viewModel2.audioSettings = appComponent.createAudioSettings();
        viewModel2.getContentAvailabilityUseCase = appComponent.createPurchaseHelper();
        viewModel2.getContentFilterUseCase = appComponent.createNotificationHelper();
        viewModel2.paymentClient = component.createPaymentClient();
        component.createPlaybackService();
        viewModel2.getClass();
        viewModel2.onPlayerStatusUpdateUseCase = component.createNetworkCallAdapter();
        viewModel2.getPremiumStatusUseCase = appComponent.createAnalyticsRouter();
        viewModel2.getSourceUseCase = component.createUserSession();
        viewModel2.getChannelStateUseCase = new SetAppActivityStatusUseCase((AppActivityStatusManager) appComponent.appActivityStatusProvider.get(), 0);
        viewModel2.followUseCase = component.createSearchHistory();
        viewModel2.updater = new ServiceHolder((MemberSessionChecker) appComponent.memberSessionProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
    }

    @Override
    public final void onPause() {
        // Removing on pause pairs with adding on resume, so the menu carries these entries only
        // while this fragment is resumed.
        requireActivity().removeMenuProvider(this.menuProvider);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity hostActivity = requireActivity();
        FragmentMenuProvider fragmentMenuProvider = this.menuProvider;
        // Removing first makes the add idempotent: even if onResume runs twice without onPause,
        // the provider is registered once.
        hostActivity.removeMenuProvider(fragmentMenuProvider);
        hostActivity.addMenuProvider(fragmentMenuProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentChannelsListBinding binding = getBinding();
        super.onViewCreated(view, bundle);
        // The empty-state button gets its click handler after the base fragment has set up the
        // view.
        binding.emptyButton.setOnClickListener(new ViewClickHandler(this, 12));
        FragmentChannelsListBinding binding2 = getBinding();
        // The second string must occur inside the first. Its first occurrence, found
        // case-sensitively from index 0, is covered by an AlignedImageSpan built from the context.
        // If it is absent, indexOf returns -1 and setSpan throws.
        String string = getString(2132083398);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(2132083079);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        TextView textView = binding2.emptyMessage;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        int start = StringsKt.indexOf(string, string2, 0, false);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // absorbed by the span; for example, a match at index 10 of length 4 spans 10 to 14.
        spannableStringBuilder.setSpan(new AlignedImageSpan(requireContext), start, string2.length() + start, 33);
        textView.setText(spannableStringBuilder);
    }
}
