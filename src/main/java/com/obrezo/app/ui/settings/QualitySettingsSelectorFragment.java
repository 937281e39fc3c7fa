/*
 * Shows stream quality choices for one network type, taken from navigation arguments, with a
 * toolbar spinner of two entries whose initial selection follows that type. The
 * OpenAccountViewModel is resolved lazily and filled with dependencies in onAttach. onCreate
 * passes it the network type and navigation and launches QualitySettingsCombiner in its scope.
 * onViewCreated binds a RecyclerView to SettingsListAdapter, redraws it from the items LiveData,
 * and hands the spinner to the toolbar updater.
 */
package com.obrezo.app.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.BaseViewModel2;
import app.home.UiStateManager;

import rb.FragmentViewBinding;

import kotlin.collections.CollectionsKt;

import com.obrezo.app.R;

import kotlinx.coroutines.BuildersKt;

import app.databinding.ListBinding;

import app.di.providers.PurchaseFlowHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.lambda.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import owners.LazyOwnerProvider;

import links.LinkProvider;

import androidx.navigation.NavArgsLazy;

import app.fragment.factory.OwnerProvider;

import app.fragment.factory.ViewModelFactoryLambda;
import app.playlist.ui.FragmentArgumentsLambda;

import app.quality.QualityRepository;
import app.quality.RadioType;

import kotlin.reflect.KProperty;

import navigation.ChannelSearchState;

import app.follow.MemberSessionStore;

import app.settings.OpenAccountViewModel;
import app.settings.QualitySettingsCombiner;

import app.account.ui.CallbackObserver;
import app.account.ui.QualitySettingsSelectorFragmentArgs;
import app.account.ui.QualitySettingsBindingFactory;
import app.account.ui.SelectionListener;
import app.account.ui.SettingsActionLambda;
import app.account.ui.SettingsListAdapter;

import toolbar.ToolbarUpdater;
import app.toolbar.ToolbarViewInfo;

import di.QualitySettingsHolder;
import di.QualitySettingsRef;

import androidx.lifecycle.ViewModelLazy;

public final class QualitySettingsSelectorFragment extends Fragment {
    public static final KProperty[] $$delegatedProperties;

    /**
     * Assigned in onViewCreated and replaced by a new adapter each time a view is created; it is
     * null before the first view.
     */
    public SettingsListAdapter adapter;

    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, QualitySettingsBindingFactory.BINDING_FACTORY);

    /**
     * Arguments are parsed lazily through FragmentArgumentsLambda; onCreate and onViewCreated both
     * read networkType from this same lazy value.
     */
    public final NavArgsLazy networkTypeArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(QualitySettingsSelectorFragmentArgs.class), new FragmentArgumentsLambda(this, 27));

    /**
     * androidx ViewModelLazy creates or fetches the view model only on the first getValue, which
     * getViewModel triggers in onAttach.
     */
    public final ViewModelLazy viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(QualitySettingsSelectorFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentQualitysettingsBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public QualitySettingsSelectorFragment() {
        // Passes the layout resource to Fragment, which inflates it without an onCreateView
        // override.
        super(2131624075);
        FragmentArgumentsLambda ownerProducer = new FragmentArgumentsLambda(this, 28);
        // The unsynchronized lazy owner relies on first access coming from the main-thread
        // lifecycle callbacks.
        Lazy ownerLazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(19, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OpenAccountViewModel.class);
        LazyOwnerProvider storeProducer = new LazyOwnerProvider(ownerLazy, 17);
        LazyOwnerProvider extrasProducer = new LazyOwnerProvider(ownerLazy, 18);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, ownerLazy, 16);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final OpenAccountViewModel getViewModel() {
        return (OpenAccountViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        OpenAccountViewModel viewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = activityComponent.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // initLoggedInState runs once the fields above it are set; the fields assigned after it
        // are still unset while it runs, so their order relative to this call matters.
        viewModel.initLoggedInState();
        viewModel.adsTracker = activityComponent.createAdsTracker();
        viewModel.authenticator = activityComponent.createAuthenticator();
        viewModel.accountRequest = activityComponent.createAccountRequest();
        viewModel.premiumActiveUseCase = appComponent.premiumChecker();
        // qualityRef and both holders each get a repository from the provider; the two holders
        // differ only in the integer passed, 1 or 2.
        viewModel.qualityRef = new QualitySettingsRef((QualityRepository) appComponent.qualityRepositoryProvider.get(), 1);
        viewModel.qualityHolder = new QualitySettingsHolder((QualityRepository) appComponent.qualityRepositoryProvider.get(), 1);
        viewModel.secondaryQualityHolder = new QualitySettingsHolder((QualityRepository) appComponent.qualityRepositoryProvider.get(), 2);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OpenAccountViewModel viewModel = getViewModel();
        // This is the first read of networkTypeArgs, which parses the fragment arguments into
        // QualitySettingsSelectorFragmentArgs.
        QualitySettingsSelectorFragmentArgs args = (QualitySettingsSelectorFragmentArgs) this.networkTypeArgs.getValue();
        ChannelSearchState channelSearchState = new ChannelSearchState(androidx.navigation.fragment.NavHostFragment.findNavController(this), 8);
        String networkType = args.networkType;
        // A null networkType throws here, before it reaches the view model.
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        viewModel.networkType = networkType;
        // The same ChannelSearchState instance is both stored as navigation and attached, so both
        // paths use one NavController wrapper.
        viewModel.navigation = channelSearchState;
        viewModel.attachNavigation(channelSearchState);
        // QualitySettingsCombiner receives the network type directly and runs in viewModelScope,
        // so it is cancelled when the view model is cleared, not when the view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QualitySettingsCombiner(viewModel, networkType, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        int cellularSelection = 0;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty[] properties = $$delegatedProperties;
        PurchaseFlowHolder bindingHolder = this.binding;
        ListBinding listBinding = (ListBinding) bindingHolder.getBinding(this, properties[0]);
        RecyclerView recyclerView = listBinding.list;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // A new adapter is made per view and stored in the adapter field in the same expression
        // that hands it to the list.
        SettingsListAdapter settingsListAdapter = this.adapter = new SettingsListAdapter(new SettingsActionLambda(this, 0));
        listBinding.list.setAdapter(settingsListAdapter);
        ListBinding listBinding2 = (ListBinding) bindingHolder.getBinding(this, properties[0]);
        // items is observed with the view lifecycle owner; SwitchLambda receives a fresh binding
        // lookup and the fragment.
        getViewModel().items.observe(getViewLifecycleOwner(), new CallbackObserver(0, new SwitchLambda(21, listBinding2, this)));
        // The activity title is cleared, and the toolbar gets the spinner built below instead.
        requireActivity().setTitle("");
        // The same view model, typed as its base class, supplies the toolbar updater at the end of
        // this method.
        BaseViewModel2 baseViewModel = getViewModel();
        Context spinnerContext = requireContext();
        Spinner spinner = new Spinner(spinnerContext);
        spinner.setPopupBackgroundResource(2131100271);
        // Label order matters: index 0 is the entry setSelection picks for "cellular" and index 1
        // the one it picks for "wifi".
        String[] strArr = new String[2];
        Context adapterContext = requireContext();
        strArr[0] = spinner.getResources().getString(2132082823);
        strArr[1] = spinner.getResources().getString(2132083841);
        List labels = CollectionsKt.listOf(strArr);
        // An ArrayAdapter given a layout and a TextView id inside it writes each label into that
        // TextView of the inflated row.
        spinner.setAdapter(new ArrayAdapter(adapterContext, 2131624299, R.id.payment_method_id, labels));
        spinner.setOnItemSelectedListener(new SelectionListener(this, 0));
        QualitySettingsSelectorFragmentArgs args = (QualitySettingsSelectorFragmentArgs) this.networkTypeArgs.getValue();
        LinkProvider companion = RadioType.Companion;
        // cellularSelection is 0, so the ternary yields 0 for "cellular", 1 for "wifi" and -1
        // otherwise; for example "ethernet" passes -1 to setSelection as is.
        String networkType = args.networkType;
        // "cellular" selects the first entry, "wifi" the second, anything else none
        spinner.setSelection(!Intrinsics.areEqual(networkType, "cellular") ? Intrinsics.areEqual(networkType, "wifi") ? 1 : -1 : cellularSelection);
        // The spinner reaches the toolbar through update wrapped in ToolbarViewInfo;
        // SettingsFragment calls reset on its own updater on every resume.
        baseViewModel.getToolbarUpdater().update(new ToolbarViewInfo(spinner));
    }
}
