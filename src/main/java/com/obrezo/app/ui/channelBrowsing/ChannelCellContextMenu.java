/*
 * Bottom sheet that shows actions for one channel, whose id comes from the navigation arguments.
 * Its ChannelContextViewModel is created lazily on the first getViewModel call, which in the
 * lifecycle is onAttach. onAttach fills the view model's dependency fields, and onCreate
 * subscribes to four of its LiveData for as long as the fragment lives. onViewCreated wires the
 * five buttons and starts the channel load in the view model's scope. onActivityCreated, which the
 * fragment system runs after onViewCreated, gives the view model a navigation object built from
 * the context and NavController.
 */
package com.obrezo.app.ui.channelBrowsing;

import app.routing.ObserverAdapter;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.MultiClickListener;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.base.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.di.providers.PurchaseFlowHolder;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import app.events.AppService;
import app.features.FeatureFlags;
import androidx.navigation.NavController;
import app.navigation.context.ChannelContextNavigation;
import app.follow.MemberSessionChecker;
import app.share.ShareLauncher;

import app.channel.viewmodel.ChannelContextViewModel;
import app.channel.viewmodel.LoadChannelSuspend;

import app.channels.ui.ChannelCellContextMenuArgs;
import app.channels.ui.ChannelCellContextMenuBindingFactory;
import app.channels.ui.ChannelCellContextMenuClickListener;
import app.channels.ui.ChannelCellContextMenuObserver;

import app.databinding.ChannelCellContextMenuBinding;

import com.obrezo.app.R;

public final class ChannelCellContextMenu extends BaseBottomSheet {

    /**
     * Has a single entry, the property reference for binding, built in the static block;
     * getBinding passes it to the binding delegate.
     */
    public static final KProperty[] bindingProperties;

    /**
     * Built from the binding factory, so this field does not hold the binding itself; read the
     * binding through getBinding.
     */
    public final PurchaseFlowHolder binding = rb.FragmentViewBinding.viewBinding(this, ChannelCellContextMenuBindingFactory.INSTANCE);
    /**
     * Holds the navigation arguments, not a view model. NavArgsLazy builds
     * ChannelCellContextMenuArgs on the first getValue, and onViewCreated reads channelId from it.
     */
    public final NavArgsLazy sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChannelCellContextMenuArgs.class), new FragmentProvider(this, 8));
    /**
     * Assigned in the constructor, and its getValue is called only through getViewModel.
     */
    public final ViewModelLazy viewModel;

    /**
     * The view model is resolved lazily through ViewModelLazy; nothing is created until getViewModel is
     * first called.
     */
    public ChannelCellContextMenu() {
        FragmentProvider fragmentProvider = new FragmentProvider(this, 9);
        // NONE skips locking, so this lazy assumes it is read from one thread, as fragment
        // callbacks are.
        Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(7, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChannelContextViewModel.class);
        // Both store providers wrap the same lazy with different codes, 12 and 13. ViewModelLazy
        // takes them as its store producer and its creation-extras producer, around the factory in
        // the third position.
        StoreProvider storeProvider = new StoreProvider(viewModelLazy, 12);
        StoreProvider storeProvider1 = new StoreProvider(viewModelLazy, 13);
        ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, viewModelLazy, 6);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, factory, storeProvider1);
    }

    public final ChannelCellContextMenuBinding getBinding() {
        final KProperty property = bindingProperties[0];
        return (ChannelCellContextMenuBinding) this.binding.getBinding(this, property);
    }

    public final ChannelContextViewModel getViewModel() {
        // The first call creates the view model through the factory and store; later calls return
        // that same instance.
        return (ChannelContextViewModel) this.viewModel.getValue();
    }

    static {
        // The signature string ties the reference to getBinding; it is registered with Reflection
        // and stored at index 0, the only index getBinding reads.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ChannelCellContextMenu.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/ChannelCellContextMenuBinding;", 0);
        Reflection.property1(bindingProperty);
        bindingProperties = new KProperty[]{bindingProperty};
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; with true, inflate would return the container instead.
        View view = inflater.inflate(R.layout.channel_cell_context_menu, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here because the binding exists only once the view does.
        ChannelCellContextMenuBinding menuBinding = getBinding();
        // One listener class serves four buttons and the code tells them apart: 0 play, 1 details,
        // 2 share, 3 cancel. The favourite button instead gets a MultiClickListener that also
        // receives the binding.
        menuBinding.playButton.setOnClickListener(new ChannelCellContextMenuClickListener(this, 0));
        menuBinding.channelDetailsButton.setOnClickListener(new ChannelCellContextMenuClickListener(this, 1));
        menuBinding.shareButton.setOnClickListener(new ChannelCellContextMenuClickListener(this, 2));
        menuBinding.favoriteButton.setOnClickListener(new MultiClickListener(3, menuBinding, this));
        menuBinding.cancelButton.setOnClickListener(new ChannelCellContextMenuClickListener(this, 3));
        ChannelContextViewModel viewModel = this.getViewModel();
        ChannelCellContextMenuArgs args = (ChannelCellContextMenuArgs) this.sharedViewModel.getValue();
        // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than the
        // view's, and a view recreation starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChannelSuspend(viewModel, args.channelId, null));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself is the owner here, not the view lifecycle owner, so these four
        // observers stay registered until the fragment is destroyed. Each is wrapped in
        // ObserverAdapter code 6, with observer codes 0 to 3.
        LiveData channelsLiveData = this.getViewModel().channels;
        channelsLiveData.observe(this, new ObserverAdapter(6, new ChannelCellContextMenuObserver(this, 0)));
        LiveData selectedLiveData = this.getViewModel().selected;
        selectedLiveData.observe(this, new ObserverAdapter(6, new ChannelCellContextMenuObserver(this, 1)));
        LiveData filtersLiveData = this.getViewModel().filters;
        filtersLiveData.observe(this, new ObserverAdapter(6, new ChannelCellContextMenuObserver(this, 2)));
        LiveData loadingLiveData = this.getViewModel().loading;
        loadingLiveData.observe(this, new ObserverAdapter(6, new ChannelCellContextMenuObserver(this, 3)));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ChannelContextViewModel viewModel = this.getViewModel();
        // requireContext throws if the fragment is not attached.
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        NavController navigator = NavHostFragment.findNavController(this);
        // Rebuilt on every onActivityCreated, so the view model's navigation always uses this
        // fragment's current NavController.
        viewModel.channelContextNavigation = new ChannelContextNavigation(context, navigator);
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Dependencies are pushed into public fields of the view model; this getViewModel call is
        // the first in the lifecycle, so it also creates the view model.
        ActivityComponent c = helpers.FragmentHelpers.activityComponent(this);
        ChannelContextViewModel viewModel = this.getViewModel();
        AppComponent appComponent = c.appComponent;
        viewModel.tracker = appComponent.createMetricsTracker();
        viewModel.preferences = appComponent.createSyncAdapter();
        viewModel.store = c.createSubscriptionManager();
        // A new FeatureFlags is built on each attach from the member session checker, with 0 as
        // its second argument.
        viewModel.featureFlags = new FeatureFlags((MemberSessionChecker) c.appComponent.memberSessionCheckerProvider.get(), 0);
        viewModel.eventSource = c.createAdsSession();
        viewModel.repository = c.createSearchHistory();
        viewModel.updates = c.createClock();
        viewModel.navigator = c.createPaymentClient();
        AppService appService = (AppService) appComponent.appServiceProvider.get();
        viewModel.settings = (ShareLauncher) c.factory.get();
        viewModel.sendUnlockWithPremiumDisplayedAnalyticsUseCase = new app.analytics.SendUnlockWithPremiumDisplayedAnalyticsUseCase((app.analytics.CleverTapTracker) appComponent.cleverTapTracker.get());
        viewModel.filterState = c.createUserSettings();
        viewModel.sortState = c.createPlayerQueue();
    }
}
