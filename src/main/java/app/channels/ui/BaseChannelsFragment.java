/*
 * Abstract channel-list screen. Subclasses supply the view model, list source and list context,
 * and this base connects that view model to the view. onAttach injects the view model.
 * onViewCreated sets its navigation, registers its listeners, starts two jobs, builds the premium
 * upsell banner, and observes contentWidth, error and premiumActive with ChannelsFragmentCallback
 * cases 4, 5 and 6. Each width runs case 4, which builds the grid and a ChannelsAdapter, observes
 * content with case 3 and calls loadChannels. onResume replays the current content only once
 * channelsAdapter is set.
 */
package app.channels.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.providers.PurchaseFlowHolder;
import app.channel.viewmodel.AppActivityStatusContinuation;
import app.channel.viewmodel.ChannelsNavigationListener;
import app.channel.viewmodel.ChannelsNowPlayingListener;
import app.channel.viewmodel.ChannelsRefreshing;
import app.channel.viewmodel.ChannelsUpdate;
import app.channel.viewmodel.ChannelsUpdated;
import app.channel.viewmodel.ChannelsViewModel;
import app.channel.viewmodel.ContentAvailabilityContinuation;
import app.channel.viewmodel.ViewModelStartContinuation;
import app.channels.FilterType;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import app.databinding.FragmentChannelsListBinding;
import app.quality.NowPlayingInfoNotifier;
import layout.ContentWidth;
import logging.Logger2;
import app.navigation.channels.ChannelsNavigator;
import di.NowPlayingInfoHolder;
import kotlin.collections.SetsKt;
import java.util.Set;
import app.ads3.OnPlayerStatusUpdateUseCase;
import app.popup.Placement;
import app.popup.Popup;
import app.popup.PopupConfig;
import popups.TooltipPopup;
import app.premium3.PremiumStatusHolder;
import app.playlist.cache.StreamCache;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.reflect.KProperty;
import app.routing.ChannelsUpdatedRunnable;
import app.routing.ObserverAdapter;
import app.routing.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.filter.ChannelFilterOption;
import app.home.ScreenAnalytics;
import app.streams.ValueStream;
import app.premium.PremiumUpsellBanner;
import app.util.FragmentInjector;
import androidx.viewbinding.ViewBindings;
import rb.FragmentViewBinding;
import com.obrezo.app.views.StoreDependentTextView;

public abstract class BaseChannelsFragment extends Fragment {
    /**
     * Holds the single property reference, for binding, that getBinding passes to the delegate;
     * the static initializer below fills it once.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Null until ChannelsFragmentCallback case 4 builds it on the first width update, and replaced
     * on every later one; onResume checks it before replaying state.
     */
    public ChannelsAdapter channelsAdapter;
    /**
     * Set in onViewCreated before any observer is registered; callback cases 4 and 6 throw if it
     * is still unset when they run.
     */
    public PremiumUpsellBanner premiumUpsellBanner;
    public TooltipPopup primaryPopup;
    public TooltipPopup secondaryPopup;
    public final Logger2 log = new Logger2("BaseChannelsFragment");
    /**
     * Delegate that creates the list's view binding through ChannelsListBinder.BINDER; read it
     * through getBinding, which supplies the property reference it expects.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, ChannelsListBinder.BINDER);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BaseChannelsFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentChannelsListBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public BaseChannelsFragment() {
        // Passing the layout resource to Fragment lets the framework inflate the list layout
        // itself, so no onCreateView override is needed.
        super(2131624043);
    }

    /**
     * Builds a top-placed, focusable popup over the current activity with the given text;
     * requireActivity throws if the fragment is detached. The title view can be null, so its
     * gravity is set only when it is present.
     */
    public final Popup createPopup(String str) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Popup popup = new Popup(requireActivity, 2131623982);
        popup.setPlacement(Placement.TOP);
        TextView textView = popup.titleView;
        if (textView != null) {
            textView.setGravity(16);
        }
        popup.focusable = true;
        popup.setText(str);
        popup.config = new PopupConfig(Integer.valueOf(2131166050), null, null, null, 62);
        return popup;
    }

    /**
     * Default navigation, bound to this fragment's NavController, which subclasses may override.
     * onViewCreated calls it once per view and stores the result in viewModel.navigation, which
     * callback cases 1 and 2 read.
     */
    public ChannelsNavigationListener createNavigation() {
        return new ChannelsNavigator(androidx.navigation.fragment.NavHostFragment.findNavController(this), 0);
    }

    /**
     * Asks the delegate for this fragment's binding under the stored property reference and casts
     * it to the list binding type.
     */
    public final FragmentChannelsListBinding getBinding() {
        return (FragmentChannelsListBinding) this.binding.getBinding(this, delegatedProperties[0]);
    }

    /**
     * Passed with each play request in callback case 0, and compared with FOLLOWED when the
     * adapter is built.
     */
    public abstract FilterType getListContext();

    /**
     * Handed to the view model's start coroutine by loadChannels; a null source fails the
     * parameter check there.
     */
    public abstract ChannelFilterOption getListSource();

    /**
     * Called many times. onAttach injects the instance it returns, and onViewCreated and the
     * callbacks read the fields that injection and wiring set, so they expect that same instance
     * each time.
     */
    public abstract ChannelsViewModel getViewModel();

    /**
     * Starting a load emits states through content, which the case 3 callback handles, including
     * the toast for a failure.
     */
    public final void loadChannels() {
        ChannelsViewModel viewModel = getViewModel();
        ChannelFilterOption source = getListSource();
        // getClass() only forces a null check on the view model before anything is launched.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(source, "source");
        // Launches in the view model's scope and returns at once; nothing comes back from this
        // call itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelStartContinuation(viewModel, source, null));
    }

    /**
     * Hook for subclasses, reached from the adapter through a method reference built in callback
     * case 4; the base only rejects a null holder.
     */
    public void onChannelDragStarted(ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Hook run right after a new adapter is set on the list, and before content is observed and
     * loading starts; it runs again on each width change.
     */
    public void onAdapterReady() {
    }

    /**
     * Hook for the adapter's remove action on a followed channel; the base class does nothing with
     * the id.
     */
    public void onRemoveFollowedChannelClick(long j) {
    }

    /**
     * Only ChannelsUpdated is acted on here, and any other update falls through untouched. The
     * update is posted to channelsList, so it runs later from the view's message queue rather than
     * inside this call.
     */
    public void showState(ChannelsUpdate channelsUpdate) {
        Intrinsics.checkNotNullParameter(channelsUpdate, "state");
        ChannelsUpdated channelsUpdated = channelsUpdate instanceof ChannelsUpdated ? (ChannelsUpdated) channelsUpdate : null;
        if (channelsUpdated != null) {
            getBinding().channelsList.post(new ChannelsUpdatedRunnable(10, this, channelsUpdated));
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection runs on attach, before onViewCreated reads the view model's lateinit use
        // cases; any field it leaves unset makes those reads throw.
        FragmentInjector.forFragment(this).inject(getViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the update that content currently holds each time the screen resumes; with no
        // update yet, nothing happens.
        ChannelsUpdate channelsUpdate = (ChannelsUpdate) getViewModel().content.d();
        if (channelsUpdate != null) {
            View view = getBinding().activityIndicator;
            Intrinsics.checkNotNullExpressionValue(view, "activityIndicator");
            // The indicator is shown only when the update equals the ChannelsRefreshing singleton,
            // and hidden for any other update.
            view.setVisibility(Intrinsics.areEqual(channelsUpdate, ChannelsRefreshing.instance) ? 0 : 8);
            // Before the first width update there is no adapter yet, so the state is only logged;
            // the content observer added along with the adapter delivers it later.
            if (this.channelsAdapter != null) {
                showState(channelsUpdate);
            } else {
                this.log.warn("onResume: channelsAdapter not yet initialized");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ChannelsViewModel viewModel = getViewModel();
        ChannelsNavigationListener navigation = createNavigation();
        viewModel.getClass();
        // Navigation is set first because the locked-channel and channel-click callbacks read it
        // and throw if it is unset.
        viewModel.navigation = navigation;
        ValueStream contentWidthStream = viewModel.contentWidthStream;
        // Each lateinit use case read below throws UninitializedPropertyAccessException if
        // injection in onAttach did not set it.
        if (contentWidthStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentWidthStream");
            throw null;
        }
        // From here on, width changes from the stream reach the view model's listener. The
        // stream's current value is copied separately below, so a width known before registration
        // is not lost.
        contentWidthStream.addListener(viewModel.contentWidthListener);
        ValueStream contentWidthStream2 = viewModel.contentWidthStream;
        if (contentWidthStream2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentWidthStream");
            throw null;
        }
        ContentWidth contentWidth = (ContentWidth) contentWidthStream2.value;
        if (contentWidth != null) {
            // Seeds the view model's width LiveData and remembers the width as current; this is
            // the value that drives callback case 4 once contentWidth is observed.
            viewModel.mutableContentWidth.k(contentWidth);
            viewModel.currentContentWidth = contentWidth;
        }
        PremiumStatusHolder onPremiumActiveUpdateUseCase = viewModel.onPremiumActiveUpdateUseCase;
        if (onPremiumActiveUpdateUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
            throw null;
        }
        onPremiumActiveUpdateUseCase.addListener(viewModel.premiumListener);
        OnPlayerStatusUpdateUseCase onPlayerStatusUpdateUseCase = viewModel.onPlayerStatusUpdateUseCase;
        if (onPlayerStatusUpdateUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPlayerStatusUpdateUseCase");
            throw null;
        }
        onPlayerStatusUpdateUseCase.addListener(viewModel.playerStatusListener);
        NowPlayingInfoHolder onDisplayNowPlayingInfoUpdateUseCase = viewModel.onDisplayNowPlayingInfoUpdateUseCase;
        if (onDisplayNowPlayingInfoUpdateUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onDisplayNowPlayingInfoUpdateUseCase");
            throw null;
        }
        ChannelsNowPlayingListener nowPlayingListener = viewModel.nowPlayingListener;
        Intrinsics.checkNotNullParameter(nowPlayingListener, "listener");
        NowPlayingInfoNotifier registry = onDisplayNowPlayingInfoUpdateUseCase.displayNowPlayingInfoManager;
        registry.getClass();
        // The registry's listener set is replaced with a copy that includes this listener; since
        // it is a set, adding an equal listener again leaves it unchanged.
        registry.setListeners((Set) SetsKt.plus(registry.getListeners(), nowPlayingListener));
        // The rows are built again when the member's followed channels change (a follow in the
        // player or on a channel's page) and when the channels' current tracks do; the track cache
        // polls and hears the player only while it has a listener. The followed channels' holder
        // keeps a list, not a set, so the copy an earlier view of this list added goes first.
        viewModel.onFollowedChannelsUpdateUseCase.removeListener(viewModel.followedUpdateListener);
        viewModel.onFollowedChannelsUpdateUseCase.addListener(viewModel.followedUpdateListener);
        StreamCache channelCurrentTrackManager = viewModel.channelCurrentTrackManager;
        // The current-track cache gets the same copy-and-replace, so a repeated registration from
        // a recreated view adds nothing.
        channelCurrentTrackManager.setListeners((Set) SetsKt.plus(channelCurrentTrackManager.getListeners(), viewModel.playerTrackListener));
        // Both jobs start on the view model's scope and are stored in loadJob and updateJob; each
        // new view launches both again and overwrites the stored references.
        viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContentAvailabilityContinuation(viewModel, null));
        viewModel.updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppActivityStatusContinuation(viewModel, null));
        FragmentChannelsListBinding binding2 = getBinding();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        RecyclerView recyclerView = binding2.channelsList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "channelsList");
        StoreDependentTextView collapsedLabel = getBinding().collapsedPremiumBannerLabel;
        Intrinsics.checkNotNullExpressionValue(collapsedLabel, "collapsedPremiumBannerLabel");
        ScreenAnalytics appStore = getViewModel().getChannelStyleUseCase;
        if (appStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStore");
            throw null;
        }
        // z is true only when the injected store value equals that one ScreenAnalytics constant;
        // the banner receives it as its last argument.
        boolean z = appStore == ScreenAnalytics.AMAZON;
        // One click handler serves both the collapsed label and the first inflated banner view.
        ViewClickHandler viewClickHandler = new ViewClickHandler(this, 11);
        LayoutInflater from = LayoutInflater.from(requireActivity);
        collapsedLabel.setOnClickListener(viewClickHandler);
        // Inflated against channelsList with attachToRoot false, so the views get the list's
        // layout params but are not attached here.
        View inflate = from.inflate(2131624282, recyclerView, false);
        inflate.setOnClickListener(viewClickHandler);
        View inflate2 = from.inflate(2131624283, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        // The banner must exist before the observers below are registered, because callback cases
        // 4 and 6 read it and throw otherwise.
        this.premiumUpsellBanner = new PremiumUpsellBanner(collapsedLabel, inflate, inflate2, z);
        LiveData contentWidthData = getViewModel().contentWidth;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ChannelsFragmentCallback channelsFragmentCallback = new ChannelsFragmentCallback(this, 4);
        // Each width value runs callback case 4, which rebuilds the grid and adapter; like the two
        // observers below, it is tied to the view lifecycle owner.
        contentWidthData.observe(viewLifecycleOwner, new ObserverAdapter(5, channelsFragmentCallback));
        LiveData errorData = getViewModel().error;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        ChannelsFragmentCallback channelsFragmentCallback2 = new ChannelsFragmentCallback(this, 5);
        // Error values run case 5, which shows a toast only for the first two error ordinals.
        errorData.observe(viewLifecycleOwner2, new ObserverAdapter(5, channelsFragmentCallback2));
        LiveData premiumActiveData = getViewModel().premiumActive;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ChannelsFragmentCallback channelsFragmentCallback3 = new ChannelsFragmentCallback(this, 6);
        // Premium changes run case 6, which refreshes the banner only when the flag actually
        // changes.
        premiumActiveData.observe(viewLifecycleOwner3, new ObserverAdapter(5, channelsFragmentCallback3));
    }
}
