/*
 * Shows the privacy settings screen, backed by two lazily resolved view models: one for the
 * consent toggles and one for settings state, including whether GDPR applies. onAttach fills both
 * with dependencies from the activity and app components. onCreate gives the toggle view model its
 * navigation, and onViewCreated observes both view models and builds the two linked policy texts.
 * The GDPR flag read in bindPolicyText decides whether the ads text carries a third link. The view
 * binding is reached through a delegate holder, keyed by the single entry of the static property
 * array.
 */
package com.obrezo.app.ui.settings;

import bus.ApplicationCoroutineScope;

import ads.AdsConsentUpdateRequester;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.home.UiStateManager;

import rb.FragmentViewBinding;

import dagger.internal.Preconditions;

import com.mbridge.msdk.d.c_2;

import gdpr.GdprAppliesUseCase;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.databinding.PrivacySettingsBinding;

import app.di.providers.PrivacyNavigation;
import app.di.providers.PurchaseFlowHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import ext.ComponentsKt;
import ext.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyvalues.LazyStoreProducer;

import links.LinkProvider;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import androidx.navigation.NavController;

import owners.StoreOwnerInitializer;

import app.preferences.consent.DataPreferencesManager;

import d1.AdvertisingPartnerInfoLinkProvider;
import onboarding.PreferencesToggleViewModel;

import producers.FactoryProducer;
import producers.FragmentValueProducer;

import kotlin.reflect.KProperty;

import routing.NavigationHandler;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.follow.MemberSessionStore;

import app.settings.PrivacySettingsViewModel;

import app.account.ui.PrivacyLinkOpener;
import app.account.ui.PrivacySettingsBinder;
import app.account.ui.PrivacySettingsStateHandler;

import spans.FunctionObserver;
import spans.LinkSpans;

import app.ads2.TcfPurposeConsentReader;

import toolbar.ToolbarUpdater;

import viewmodel.ViewModelHolder;

public final class PrivacySettingsFragment extends Fragment {
    /**
     * Kotlin property metadata for the binding delegate; index 0 is the only entry, and every
     * getBinding call in this class passes it.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Holder for the view binding built from PrivacySettingsBinder.INSTANCE; bindPolicyText reads
     * it with getBinding(this, $$delegatedProperties[0]) and casts the result to
     * PrivacySettingsBinding.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PrivacySettingsBinder.INSTANCE);

    /**
     * Resolves to PreferencesToggleViewModel through the lazy owner and producers set up in the
     * constructor.
     */
    public final ViewModelHolder privacyViewModel;

    /**
     * Resolves to PrivacySettingsViewModel; its gdprApplies value decides the shape of the ads
     * text in bindPolicyText.
     */
    public final ViewModelHolder settingsViewModel;

    static {
        // Builds the reflective reference to the binding property so the delegate holder can be
        // asked for it by property; the descriptor string gives the getter signature and its
        // return type.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PrivacySettingsFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentPrivacySettingsBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public PrivacySettingsFragment() {
        // Passes the layout resource to Fragment, which inflates it in its default onCreateView,
        // so no override is needed here.
        super(2131624073);
        FragmentValueProducer ownerProducer = new FragmentValueProducer(this, 25);
        // NONE gives an unsynchronized lazy, which is fine only while first access happens on one
        // thread, as it does from the main-thread lifecycle callbacks below.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = ComponentsKt.lazy(mode, new StoreOwnerInitializer(17, ownerProducer));
        KClass privacyViewModelClass = Reflection.getOrCreateKotlinClass(PreferencesToggleViewModel.class);
        LazyStoreProducer storeProducer = new LazyStoreProducer(ownerLazy, 13);
        LazyStoreProducer extrasProducer = new LazyStoreProducer(ownerLazy, 14);
        FactoryProducer factoryProducer = new FactoryProducer(this, ownerLazy, 15);
        // Nothing is created yet; the holder asks the store, factory and extras producers only
        // when its value is first read, which getPrivacyViewModel does in onAttach.
        this.privacyViewModel = new ViewModelHolder(privacyViewModelClass, storeProducer, factoryProducer, extrasProducer);

        // The settings view model follows the same recipe with its own owner lazy and producers,
        // so the two holders share no lazy instance.
        FragmentValueProducer ownerProducer2 = new FragmentValueProducer(this, 26);
        Lazy ownerLazy2 = ComponentsKt.lazy(mode, new StoreOwnerInitializer(18, ownerProducer2));
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class);
        LazyStoreProducer storeProducer2 = new LazyStoreProducer(ownerLazy2, 15);
        LazyStoreProducer extrasProducer2 = new LazyStoreProducer(ownerLazy2, 16);
        FactoryProducer factoryProducer2 = new FactoryProducer(this, ownerLazy2, 14);
        this.settingsViewModel = new ViewModelHolder(settingsViewModelClass, storeProducer2, factoryProducer2, extrasProducer2);
    }

    public final PreferencesToggleViewModel getPrivacyViewModel() {
        return (PreferencesToggleViewModel) this.privacyViewModel.getValue();
    }

    public final PrivacySettingsViewModel getSettingsViewModel() {
        return (PrivacySettingsViewModel) this.settingsViewModel.getValue();
    }

    /**
     * Builds both policy paragraphs. Each label string is formatted into its template, and the
     * labels are then passed with the full text to LinkSpans.addClickableSpan. LinkMovementMethod
     * is set on each TextView so that taps reach those spans.
     */
    public final void bindPolicyText() {
        // Reading the binding needs the fragment's view to exist, which holds for the call from
        // onViewCreated.
        PrivacySettingsBinding privacySettingsBinding = (PrivacySettingsBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        String string = getResources().getString(2132082739);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getResources().getString(2132083453);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Both labels go in as format arguments, so the composed text contains them and the spans
        // below can be matched against it.
        String string3 = getResources().getString(2132083468, string, string2);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        SpannableString spannableString = new SpannableString(string3);
        // Each link gets its own PrivacyLinkOpener with a distinct index: 0 and 1 for the privacy
        // text, 2 to 4 for the ads text.
        LinkSpans.addClickableSpan(spannableString, string3, string, true, new PrivacyLinkOpener(this, 0));
        LinkSpans.addClickableSpan(spannableString, string3, string2, true, new PrivacyLinkOpener(this, 1));
        privacySettingsBinding.privacyTextView.setText(spannableString);
        // Without LinkMovementMethod the spans would render, but taps on them would not reach
        // their click handlers.
        privacySettingsBinding.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        String string4 = getResources().getString(2132083667);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = getResources().getString(2132083515);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = getResources().getString(2132083221);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String string7 = getResources().getString(2132082925, string4, string5);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        // gdprApplies can still lack a value when the view is first built; null is treated as
        // false, so the ads text then has only two links.
        Object gdprValue = getSettingsViewModel().gdprApplies.getValue();
        if (gdprValue == null) {
            gdprValue = Boolean.FALSE;
        }
        boolean gdprApplies = ((Boolean) gdprValue).booleanValue();
        if (gdprApplies) {
            // Only when GDPR applies is string7 replaced by the result of c_2.j, called with
            // string7, two newlines plus a space, and string6.
            string7 = c_2.j(string7, "\n\n ", string6);
        }
        SpannableString spannableString2 = new SpannableString(string7);
        LinkSpans.addClickableSpan(spannableString2, string7, string4, true, new PrivacyLinkOpener(this, 2));
        LinkSpans.addClickableSpan(spannableString2, string7, string5, true, new PrivacyLinkOpener(this, 3));
        // The span for string6 is added under the same flag that put string6 into the call above;
        // both checks use the one local, so they cannot disagree.
        if (gdprApplies) {
            LinkSpans.addClickableSpan(spannableString2, string7, string6, true, new PrivacyLinkOpener(this, 4));
        }
        privacySettingsBinding.adsTextView.setText(spannableString2);
        privacySettingsBinding.adsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injecting into getPrivacyViewModel() resolves that view model here at attach time;
        // onCreate then expects advertisingPartnerInfoLinkProvider to be set on it.
        ComponentsKt.requireComponent(this).inject(getPrivacyViewModel());
        ActivityComponent activityComponent = ComponentsKt.requireComponent(this);
        // Fields on the settings view model are assigned by hand, taking app-scoped values from
        // appComponent and activity-scoped ones from activityComponent.
        PrivacySettingsViewModel settingsViewModel = getSettingsViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        settingsViewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        settingsViewModel.eventTracker = activityComponent.eventTracker();
        settingsViewModel.screenLogger = activityComponent.screenLogger();
        settingsViewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        settingsViewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        settingsViewModel.errorHandler = activityComponent.errorHandler();
        settingsViewModel.sessionSource = appComponent.sessionSource();
        // initSession runs after toolbarUpdater through sessionSource are set and before the
        // fields below, so anything it reads must stay above this call.
        settingsViewModel.initSession();
        settingsViewModel.networkMonitor = activityComponent.networkMonitor();
        settingsViewModel.playerStateProvider = activityComponent.playerStateProvider();
        settingsViewModel.messageBus = activityComponent.messageBus();
        TcfPurposeConsentReader tcfPurposeConsentReader = (TcfPurposeConsentReader) appComponent.tcfPurposeConsentReaderProvider.get();
        // The GDPR use case is built around the TCF purpose consent reader taken from the app
        // component.
        settingsViewModel.getDoesGdprApplyUseCase = new GdprAppliesUseCase(tcfPurposeConsentReader);
        DataPreferencesManager dataPreferencesManager = (DataPreferencesManager) appComponent.dataPreferencesManagerProvider.get();
        ApplicationCoroutineScope adIdProvider = (ApplicationCoroutineScope) appComponent.adIdProviderProvider.get();
        DefaultScheduler backgroundDispatcher = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Dagger's check throws if the loader produced no main dispatcher, before that dispatcher
        // is handed to the consent state holder.
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        // consentStateHolder is constructed from the data preferences manager, the ad id provider
        // and the main dispatcher.
        settingsViewModel.consentStateHolder = new com.google.firebase.messaging.n_2(dataPreferencesManager, adIdProvider, mainDispatcher);
        settingsViewModel.adsConsentUpdateRequester = (AdsConsentUpdateRequester) activityComponent.adsConsentUpdateRequesterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferencesToggleViewModel consentViewModel = getPrivacyViewModel();
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        NavController routeController = ViewBindings.findNavController(this);
        LinkProvider linkProvider = getPrivacyViewModel().advertisingPartnerInfoLinkProvider;
        // A null provider means injection in onAttach did not set it; the Kotlin
        // uninitialized-property exception is thrown, and the throw null after it is never
        // reached.
        if (linkProvider != null) {
            consentViewModel.navigation = new PrivacyNavigation(fragmentActivity, routeController, (AdvertisingPartnerInfoLinkProvider) linkProvider);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("advertisingPartnerInfoLinkProvider");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user returns here from a
        // screen that changed it.
        requireActivity().setTitle(2132083379);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and registered again for the next view.
        getPrivacyViewModel().state.observe(getViewLifecycleOwner(), new FunctionObserver(29, new PrivacySettingsStateHandler(this, 0)));
        // The policy texts are built once per view here; later gdprApplies changes are delivered
        // to PrivacySettingsStateHandler with index 2, registered two lines below.
        bindPolicyText();
        getSettingsViewModel().events.observe(getViewLifecycleOwner(), new FunctionObserver(29, new PrivacySettingsStateHandler(this, 1)));
        getSettingsViewModel().gdprApplies.observe(getViewLifecycleOwner(), new FunctionObserver(29, new PrivacySettingsStateHandler(this, 2)));
        // A NavigationHandler wrapping this fragment's NavController is attached each time a view
        // is created.
        getSettingsViewModel().attachNavigation(new NavigationHandler(ViewBindings.findNavController(this)));
    }

    // The state handler reads the binding's holder under this name.
    public final PurchaseFlowHolder bindingDelegate = binding;
}
