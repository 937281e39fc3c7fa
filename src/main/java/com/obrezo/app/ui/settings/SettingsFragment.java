/*
 * Drives the main settings screen. A lazily resolved SettingsViewModel receives its dependencies
 * by hand in onAttach. onResume restores the title, resets the toolbar and starts
 * SettingsViewModelLoader, while onViewCreated wires the rows. Rows use SettingsClickListener,
 * SettingsItemClickListener and SettingsCheckedChangeListener instances told apart by index, and
 * five LiveData streams update the binding through AccountScreenUpdater. Notification rows show
 * only from API level 26, the support chatbot row is hidden, and the version text comes from the
 * app version use case.
 */
package com.obrezo.app.ui.settings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import ads.AdsController;

import app.playback2.AndroidBuildInfo;

import app.support.GetCurrentlyAiringChannelEventUseCase;

import app.preferences.consent.DataPreferencesManager;
import app.home.UiStateManager;

import rb.FragmentViewBinding;

import build.BuildType;

import app.quality.NowPlayingInfoNotifier;

import kotlinx.coroutines.BuildersKt;

import app.databinding.SettingsBinding;

import app.di.providers.PurchaseFlowHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import ext.ComponentsKt;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.ext.ViewActionHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.premium.ui.OwnerViewModelProvider;

import logging.Logger2;

import app.follow.MemberSessionManager;

import androidx.navigation.NavController;

import app.player3.ViewModelStoreSupplier;

import app.pkg.PackageName;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.notification2.PushPermissionManager;

import app.quality.KeepScreenOnNotifier;
import app.quality.QualityRepository;
import player.OpenPlayerOnTuneInRepository;

import kotlin.reflect.KProperty;

import routing.Navigator;

import app.follow.MemberSessionStore;

import app.settings.SettingsViewModel;
import settings.SettingsViewModelLoader;

import app.account.ui.AccountScreenUpdater;
import app.account.ui.CallbackObserver;
import app.account.ui.RapidTapListener;
import app.account.ui.SettingsBindingFactory;
import app.account.ui.SettingsCheckedChangeListener;
import app.account.ui.SettingsClickListener;
import app.account.ui.SettingsItemClickListener;

import toolbar.ToolbarUpdater;

import app.analytics.CleverTapTracker;

import di.KeepScreenOnHolder;
import di.MemberSessionHolder;
import di.QualitySettingsHolder;
import di.QualitySettingsRef;

import viewmodel.ViewModelHolder;

public final class SettingsFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;

    /**
     * Starts at 0 for each new fragment instance; it is not written to the saved-state Bundle, so
     * it resets when the fragment is recreated.
     */
    public int easterEggClicks;

    /**
     * Holder for the view binding built from SettingsBindingFactory.INSTANCE, read with the single
     * delegated property and cast to SettingsBinding.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, SettingsBindingFactory.INSTANCE);

    /**
     * Resolved on first getValue, which getViewModel triggers in onAttach, so the later callbacks
     * reuse that instance.
     */
    public final ViewModelHolder viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SettingsFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentSettingsBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SettingsFragment() {
        // Passes the layout resource to Fragment, which inflates it without an onCreateView
        // override.
        super(2131624084);
        FragmentArgumentsLambda ownerProducer = new FragmentArgumentsLambda(this, 29);
        // The unsynchronized lazy owner relies on first access happening on the main thread, as it
        // does in onAttach.
        Lazy ownerLazy = ComponentsKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(20, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        OwnerViewModelProvider storeProducer = new OwnerViewModelProvider(ownerLazy, 19);
        OwnerViewModelProvider extrasProducer = new OwnerViewModelProvider(ownerLazy, 20);
        DefaultViewModelFactoryGetter factoryProducer = new DefaultViewModelFactoryGetter(this, ownerLazy, 17);
        this.viewModel = new ViewModelHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = ComponentsKt.requireComponent(this);
        // Activity-scoped values come from activityComponent.self and app-scoped ones from
        // appComponent; keepScreenOnHolder alone reads its notifier through self.appComponent.
        ActivityComponent self = activityComponent.self;
        SettingsViewModel viewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.eventTracker = self.eventTracker();
        viewModel.screenLogger = self.screenLogger();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.errorHandler = self.errorHandler();
        viewModel.sessionSource = appComponent.sessionSource();
        // initSession runs after toolbarUpdater through sessionSource are assigned and before
        // networkMonitor and everything below, so anything it reads must stay above this call.
        viewModel.initSession();
        viewModel.networkMonitor = self.networkMonitor();
        viewModel.playerStateProvider = self.playerStateProvider();
        viewModel.messageBus = self.messageBus();
        viewModel.dataPreferences = (DataPreferencesManager) appComponent.dataPreferencesProvider.get();
        viewModel.settingsState = AppComponent.buildSettingsState(appComponent);
        viewModel.qualitySettings = appComponent.qualitySettings();
        // qualityHolder and qualityRef get integer 0 here, where the quality selector screen
        // passes 1 and 2 to the same types.
        viewModel.qualityHolder = new QualitySettingsHolder((QualityRepository) appComponent.qualityRepositoryProvider.get(), 0);
        viewModel.qualityRef = new QualitySettingsRef((QualityRepository) appComponent.qualityRepositoryProvider.get(), 0);
        // The keep-screen-on notifier feeds both keepScreenOnHolder and keepScreenOnUseCase; the
        // content store likewise feeds contentUseCase and contentActionHandler.
        viewModel.keepScreenOnHolder = new KeepScreenOnHolder((KeepScreenOnNotifier) self.appComponent.keepScreenOnNotifierProvider.get(), 1);
        viewModel.keepScreenOnUseCase = new GetCurrentlyAiringChannelEventUseCase((KeepScreenOnNotifier) appComponent.keepScreenOnNotifierProvider.get());
        viewModel.contentUseCase = new GetCurrentlyAiringChannelEventUseCase((NowPlayingInfoNotifier) appComponent.contentStoreProvider.get());
        viewModel.contentActionHandler = new ViewActionHandler((NowPlayingInfoNotifier) appComponent.contentStoreProvider.get());
        viewModel.shareHelper = self.shareHelper();
        viewModel.streamSettingsHandler = new ViewActionHandler((OpenPlayerOnTuneInRepository) appComponent.streamSettingsStoreProvider.get());
        // This is the use case onViewCreated calls to produce the version text; it is built around
        // AndroidBuildInfo.
        viewModel.getAppVersionInfoUseCase = new GetCurrentlyAiringChannelEventUseCase((AndroidBuildInfo) appComponent.androidBuildInfoProvider.get());
        viewModel.feedbackSender = self.feedbackSender();
        // Each check throws a NullPointerException if the provider returns null, so a null member
        // session manager stops onAttach here, before memberSessionHolder is built.
        Intrinsics.checkNotNullParameter((MemberSessionManager) appComponent.memberSessionManagerProvider.get(), "memberSessionManager");
        Intrinsics.checkNotNullParameter((MemberSessionManager) appComponent.memberSessionManagerProvider.get(), "memberSessionManager");
        new Logger2("UpdateMostlyPremiumLocalFlagUseCase");
        Intrinsics.checkNotNullParameter((MemberSessionManager) appComponent.memberSessionManagerProvider.get(), "memberSessionManager");
        new Logger2("UpdateContentExhaustedLocalFlagUseCase");
        viewModel.memberSessionHolder = new MemberSessionHolder((MemberSessionManager) appComponent.memberSessionManagerProvider.get(), 0);
        viewModel.accountNavigator = self.accountNavigator();
        viewModel.buildType = (BuildType) appComponent.buildTypeProvider.get();
        viewModel.pushNotificationSettingsManager = (PushPermissionManager) appComponent.pushPermissionManagerProvider.get();
        viewModel.cleverTapTracker = (CleverTapTracker) appComponent.cleverTapTrackerProvider.get();
        viewModel.packageName = (PackageName) appComponent.packageNameProvider.get();
        viewModel.adsController = (AdsController) appComponent.adsControllerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored after returning from screens that
        // change it, such as the quality selector, which clears it.
        requireActivity().setTitle(2132083584);
        // reset runs on every resume; the quality selector screen installs a spinner through
        // update on a ToolbarUpdater taken from the same app provider.
        getViewModel().getToolbarUpdater().reset();
        SettingsViewModel viewModel = getViewModel();
        // A new SettingsViewModelLoader is launched in viewModelScope on every resume, so each
        // return reloads. Earlier launches are not cancelled here, and all of them end when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsViewModelLoader(viewModel, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingsViewModel viewModel = getViewModel();
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        NavController routeController = NavHostFragment.findNavController(this);
        // activityNavigator is stored and attached in one expression, so both refer to the same
        // Navigator built around the activity and the NavHost controller.
        viewModel.attachActivityNavigation(viewModel.activityNavigator = new Navigator(fragmentActivity, routeController, 1));
        // Read after super.onViewCreated, once the view exists, so the binding can be obtained.
        SettingsBinding settingsBinding = (SettingsBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        // SettingsClickListener instances also take the binding and use indexes 0 to 4;
        // SettingsItemClickListener instances take only the fragment and an index.
        settingsBinding.accountRow.setOnClickListener(new SettingsClickListener(this, settingsBinding, 0));
        settingsBinding.signOutRow.setOnClickListener(new SettingsItemClickListener(this, 1));
        settingsBinding.manageSubscriptionRow.setOnClickListener(new SettingsItemClickListener(this, 2));
        settingsBinding.aboutRow.setOnClickListener(new SettingsItemClickListener(this, 3));
        settingsBinding.contactSupportRow.setOnClickListener(new SettingsItemClickListener(this, 4));
        settingsBinding.termsRow.setOnClickListener(new SettingsItemClickListener(this, 5));
        // Both switches use SettingsCheckedChangeListener, with index 0 for keep-screen-on and
        // index 1 for autoplay.
        settingsBinding.keepScreenOnSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 0));
        settingsBinding.faqRow.setOnClickListener(new SettingsItemClickListener(this, 6));
        settingsBinding.cellularQualityRow.setOnClickListener(new SettingsClickListener(this, settingsBinding, 3));
        settingsBinding.wifiQualityRow.setOnClickListener(new SettingsClickListener(this, settingsBinding, 4));
        settingsBinding.autoplaySwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this, 1));
        settingsBinding.acknowledgementsRow.setOnClickListener(new SettingsItemClickListener(this, 8));
        settingsBinding.rateAppRow.setOnClickListener(new SettingsItemClickListener(this, 9));
        settingsBinding.privacyPolicyRow.setOnClickListener(new SettingsItemClickListener(this, 10));
        settingsBinding.privacySettingsRow.setOnClickListener(new SettingsItemClickListener(this, 11));
        settingsBinding.restorePurchasesRow.setOnClickListener(new SettingsItemClickListener(this, 12));
        settingsBinding.helpRow.setOnClickListener(new SettingsItemClickListener(this, 13));
        settingsBinding.notificationSettingsRow.setOnClickListener(new SettingsItemClickListener(this, 14));
        View viewNotificationSectionContainer = settingsBinding.notificationSectionContainer;
        Intrinsics.checkNotNullExpressionValue(viewNotificationSectionContainer, "notificationSectionContainer");
        // Only the presence of pushNotificationSettingsManager is checked; an unset field throws
        // the uninitialized-property exception, so onAttach must have run first.
        if (getViewModel().pushNotificationSettingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationSettingsManager");
            throw null;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. On API 33, for example, both
        // notification containers show, and on 25 both are gone; the second container writes the
        // same test inverted.
        int sdkInt = Build.VERSION.SDK_INT;
        viewNotificationSectionContainer.setVisibility(sdkInt >= 26 ? 0 : 8);
        View viewPushNotificationsContainer = settingsBinding.pushNotificationsContainer;
        Intrinsics.checkNotNullExpressionValue(viewPushNotificationsContainer, "pushNotificationsContainer");
        if (getViewModel().pushNotificationSettingsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushNotificationSettingsManager");
            throw null;
        }
        viewPushNotificationsContainer.setVisibility(sdkInt < 26 ? 8 : 0);
        // The push container gets its click listener even while gone; a gone view receives no
        // taps, so the listener only matters on API 26 and up.
        viewPushNotificationsContainer.setOnClickListener(new SettingsItemClickListener(this, 15));
        // Taps on the logo go to RapidTapListener, which is given the fragment itself.
        settingsBinding.logoView.setOnClickListener(new RapidTapListener(this));
        View viewSupportChatbotRelativeLayout = settingsBinding.supportChatbotRelativeLayout;
        Intrinsics.checkNotNullExpressionValue(viewSupportChatbotRelativeLayout, "supportChatbotRelativeLayout");
        // The chatbot row is always set to gone here, yet it still gets SettingsItemClickListener
        // index 0.
        viewSupportChatbotRelativeLayout.setVisibility(8);
        viewSupportChatbotRelativeLayout.setOnClickListener(new SettingsItemClickListener(this, 0));
        // Each of the five streams is observed with the view lifecycle owner and a distinct
        // AccountScreenUpdater index from 0 to 4, all writing into the same binding.
        getViewModel().accountInfo.observe(getViewLifecycleOwner(), new CallbackObserver(1, new AccountScreenUpdater(settingsBinding, 0)));
        getViewModel().playbackInfo.observe(getViewLifecycleOwner(), new CallbackObserver(1, new AccountScreenUpdater(settingsBinding, 1)));
        getViewModel().qualityInfo.observe(getViewLifecycleOwner(), new CallbackObserver(1, new AccountScreenUpdater(settingsBinding, 2)));
        getViewModel().notificationInfo.observe(getViewLifecycleOwner(), new CallbackObserver(1, new AccountScreenUpdater(settingsBinding, 3)));
        getViewModel().supportInfo.observe(getViewLifecycleOwner(), new CallbackObserver(1, new AccountScreenUpdater(settingsBinding, 4)));
        GetCurrentlyAiringChannelEventUseCase getAppVersionInfoUseCase = getViewModel().getAppVersionInfoUseCase;
        // If the use case is unset, the uninitialized-property exception is thrown instead of
        // leaving the version text empty.
        if (getAppVersionInfoUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getAppVersionInfoUseCase");
            throw null;
        }
        // The version string is computed once per view, with the argument true; it is not
        // observed, so it changes only when a new view is created.
        String versionText = getAppVersionInfoUseCase.execute(true);
        TextView versionTextView = settingsBinding.versionTextView;
        versionTextView.setText(versionText);
        // The version text and the debug row use SettingsClickListener indexes 1 and 2, both given
        // the binding.
        versionTextView.setOnClickListener(new SettingsClickListener(this, settingsBinding, 1));
        settingsBinding.debugRow.setOnClickListener(new SettingsClickListener(this, settingsBinding, 2));
    }

    // The screen's click listeners read the delegated properties under this name.
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    /**
     * Performs the same lookup as onViewCreated: the holder with the single delegated property,
     * cast to SettingsBinding.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
    }
}
