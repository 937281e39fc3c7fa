/*
 * Full-screen channel list for one style, a specialisation of BaseChannelsFragment. It keeps two
 * lazily created view models: a ChannelsTab that onAttach injects and initialises and
 * onViewCreated opens with navigation and observes for loading, and a ChannelsViewModel returned
 * by getViewModel whose title is observed and read. getListSource and getListContext both build
 * their values from the styleKey navigation argument. On each resume the activity title is taken
 * from the arguments, or from the view model when the argument title is null.
 */
package com.obrezo.app.ui.channelBrowsing;

import app.channel.ui.StateCallback;

import app.channels.ui.BaseChannelsFragment;
import app.channels.ui.FullScreenChannelsArgs;
import app.channels.ui.DispatchingObserver;

import navigation.ChannelSearchState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import app.channels.Style;

import app.channel.viewmodel.ChannelsNavigationListener;
import app.channel.viewmodel.ChannelsTab;
import app.channel.viewmodel.ChannelsViewModel;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import app.routing.ObserverAdapter;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.fragment.NavHostFragment;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.channel.viewmodel.ChannelFilter;
import app.filter.ChannelFilterOption;

import toolbar.ToolbarUpdater;
import app.follow.MemberSessionStore;

import app.home.UiStateManager;

public final class FullScreenChannelsFragment extends BaseChannelsFragment {

    /**
     * Set to 0 in the static block and not changed afterwards.
     */
    public static final int defaultCode;

    /**
     * NavArgsLazy builds FullScreenChannelsArgs on the first getValue; styleKey and title are read
     * from it on demand.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(FullScreenChannelsArgs.class), new FragmentProvider(this, 15));
    public final ViewModelLazy channelsViewModel;
    public final ViewModelLazy browseViewModel;
    /**
     * Created once with the fragment, so the same observer instance is handed to the loading
     * LiveData each time a view is created.
     */
    public final DispatchingObserver channelsObserver;

    public FullScreenChannelsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this, 16);
        // NONE skips locking, so the lazy assumes single-thread access, as fragment callbacks
        // give.
        Lazy channelsLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(10, fragmentProvider));
        KClass channelsClass = Reflection.getOrCreateKotlinClass(ChannelsTab.class);
        StoreProvider channelsStore = new StoreProvider(channelsLazy, 24);
        StoreProvider channelsStore1 = new StoreProvider(channelsLazy, 25);
        ViewModelFactoryLambda channelsFactory = new ViewModelFactoryLambda(this, channelsLazy, 10);
        // Holds the ChannelsTab, using store codes 24 and 25 and factory code 10.
        this.channelsViewModel = new ViewModelLazy(channelsClass, channelsStore, channelsFactory, channelsStore1);
        FragmentProvider fragmentProvider1 = new FragmentProvider(this, 17);
        Lazy browseLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(11, fragmentProvider1));
        KClass browseClass = Reflection.getOrCreateKotlinClass(ChannelsViewModel.class);
        StoreProvider browseStore = new StoreProvider(browseLazy, 26);
        StoreProvider browseStore1 = new StoreProvider(browseLazy, 27);
        ViewModelFactoryLambda browseFactory = new ViewModelFactoryLambda(this, browseLazy, 9);
        // Holds the ChannelsViewModel, using store codes 26 and 27 and factory code 9;
        // getViewModel returns this one, not the ChannelsTab.
        this.browseViewModel = new ViewModelLazy(browseClass, browseStore, browseFactory, browseStore1);
        this.channelsObserver = new DispatchingObserver(this, 0);
    }

    @Override
    public ChannelFilterOption getListSource() {
        // getListSource and getListContext wrap the same styleKey in different types, so both
        // follow the one navigation argument.
        return new ChannelFilter(((FullScreenChannelsArgs) this.argsViewModel.getValue()).styleKey);
    }

    @Override
    public Style getListContext() {
        return new Style(((FullScreenChannelsArgs) this.argsViewModel.getValue()).styleKey);
    }

    @Override
    public ChannelsViewModel getViewModel() {
        return (ChannelsViewModel) this.browseViewModel.getValue();
    }

    @Override
    public ChannelsNavigationListener createNavigation() {
        // Each call returns a new listener over the fragment's NavController, built with code 1.
        return new ChannelSearchState(NavHostFragment.findNavController(this), 1);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChannelsTab viewModel = (ChannelsTab) this.channelsViewModel.getValue();
        ChannelsNavigationListener navigation = this.createNavigation();
        // Runs on every view creation, so a recreated view gives the ChannelsTab a fresh
        // navigation listener.
        viewModel.openScreen(navigation);
        LiveData stateLiveData = ((ChannelsTab) this.channelsViewModel.getValue()).loading;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Uses the view lifecycle owner rather than the fragment, together with the shared
        // channelsObserver.
        stateLiveData.e(owner, this.channelsObserver);
        LiveData titleLiveData = this.getViewModel().title;
        owner = this.getViewLifecycleOwner();
        // The title is read again in onResume, so this observer and that read both depend on this
        // LiveData.
        titleLiveData.observe(owner, new ObserverAdapter(9, new app.lambda2.SwitchLambda(this, 23)));
    }

    /**
     * initLoggedInState runs after the first seven dependencies are set, and before adsTracker,
     * authenticator and accountRequest are assigned, so it can only rely on the first group.
     */
    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent c = helpers.FragmentHelpers.activityComponent(this);
        // This getValue is the first access in the lifecycle, so the ChannelsTab is created here,
        // before onCreate.
        ChannelsTab viewModel = (ChannelsTab) this.channelsViewModel.getValue();
        AppComponent appComponent = c.appComponent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = c.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = c.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        viewModel.initLoggedInState();
        viewModel.adsTracker = c.createAdsTracker();
        viewModel.authenticator = c.createAuthenticator();
        viewModel.accountRequest = c.createAccountRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = this.requireActivity();
        // A title passed in the arguments wins; the view model's title is read through d only when
        // the argument is null.
        CharSequence title = ((FullScreenChannelsArgs) this.argsViewModel.getValue()).title;
        if (title == null) {
            title = (CharSequence) this.getViewModel().title.d();
        }

        // Runs on every resume, so returning to this screen sets the activity title again.
        activity.setTitle(title);
    }

    static {
        // The only assignment of defaultCode.
        defaultCode = 0;
    }
}
