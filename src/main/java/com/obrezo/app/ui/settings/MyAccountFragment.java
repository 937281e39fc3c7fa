/*
 * Shows the account screen from an XML layout through view binding. onAttach fills the
 * OverviewViewModel's dependencies, and onViewCreated binds navigation, two premium LiveData
 * observers, a partly coloured description, seven button listeners and five companion-app entries.
 * Each entry pairs a package name with its header, info icon, get button and body. The get
 * button's label depends on whether the package manager returns a launch intent for that package.
 * The entry list is built in onViewCreated and relabelled in every onResume, so onResume relies on
 * onViewCreated having run first.
 */
package com.obrezo.app.ui.settings;

import app.ui.ext.ViewActionHandler;

import app.routing.ObserverAdapter;

import toolbar.ToolbarUpdater;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import app.settings.OverviewViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.player3.ViewModelStoreSupplier;

import androidx.navigation.fragment.NavHostFragment;

import com.obrezo.app.R;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;
import app.playlist.ui.PlaylistsNavigatorHost;

import app.premium.ui.OwnerViewModelProvider;

import app.account.ui.AccountClickHandler;
import app.account.ui.AppEntry;
import app.account.ui.MyAccountBinder;
import app.account.ui.MyAccountFragmentClickListener;
import app.account.ui.MyAccountStateHandler;

import androidx.navigation.NavController;

import app.databinding.MyAccountBinding;

import java.util.List;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.appcompat.view.ContextThemeWrapper;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import app.follow.MemberSessionStore;

import rb.FragmentViewBinding;

import androidx.core.content.ContextCompat;

import app.home.UiStateManager;

import app.notification2.PermissionContextHolder;

public final class MyAccountFragment extends Fragment {
    /**
     * Holds the KProperty for the binding delegate; element 0 is the key passed to getBinding.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Assigned in onViewCreated and read in onResume. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    public List<AppEntry> appEntries;
    /**
     * View-binding delegate that produces MyAccountBinding from this fragment's view through
     * MyAccountBinder.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, MyAccountBinder.INSTANCE);
    public final ViewModelLazy viewModelLazy;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(MyAccountFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentMyAccountBinding;", 0);
        // Reflection.property1 registers the property reference before it is stored as element 0
        // of the array.
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    public MyAccountFragment() {
        // The layout id is passed to the super constructor, but onCreateView below inflates that
        // layout itself with a themed context, so the view it returns is the one used.
        super(R.layout.fragment_my_account);
        FragmentArgumentsLambda ownerProducer = new FragmentArgumentsLambda(this, 23);
        // A lazy owner shared by the store, extras and factory producers.
        // LazyThreadSafetyMode.NONE does no locking, so access must stay on one thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(15, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OverviewViewModel.class);
        OwnerViewModelProvider storeProducer = new OwnerViewModelProvider(ownerLazy, 9);
        OwnerViewModelProvider extrasProducer = new OwnerViewModelProvider(ownerLazy, 10);
        DefaultViewModelFactoryGetter factoryProducer = new DefaultViewModelFactoryGetter(this, ownerLazy, 12);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final OverviewViewModel getViewModel() {
        return (OverviewViewModel) this.viewModelLazy.getValue();
    }

    // The button label depends on whether the app can be launched
    public final void updateInstallStatus(AppEntry appEntry) {
        TextView getButton = appEntry.getButton;
        OverviewViewModel viewModel = getViewModel();
        String packageName = appEntry.packageName;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        ViewActionHandler isAppInstalledUseCase = viewModel.isAppInstalledUseCase;
        // isAppInstalledUseCase is assigned in onAttach; calling this method earlier throws here.
        if (isAppInstalledUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isAppInstalledUseCase");
            throw null;
        }
        PermissionContextHolder contextHolder = (PermissionContextHolder) isAppInstalledUseCase.delegate;
        // getClass is called only to throw a NullPointerException if the holder is null.
        contextHolder.getClass();
        // The handler's delegate holds a context whose PackageManager is asked for a launch
        // intent. A non-null intent selects the first string resource and null selects the second.
        getButton.setText(contextHolder.context.getPackageManager().getLaunchIntentForPackage(packageName) != null ? 2132083099 : 2132083120);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent componentOf = helpers.FragmentHelpers.activityComponent(this);
        // This may create the view model. Each attach overwrites its fields with new objects from
        // the activity component and its parent AppComponent.
        OverviewViewModel viewModel = getViewModel();
        AppComponent appComponent = componentOf.parent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = componentOf.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.uiStateManagerProvider.get();
        viewModel.analyticsTracker = componentOf.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Runs once the session, login, UI-state, analytics and unregistered-state fields are set.
        // The fields assigned after it are not yet set by this call.
        viewModel.initLoggedInState();
        viewModel.adsTracker = componentOf.createAdsTracker();
        viewModel.authenticator = componentOf.createAuthenticator();
        viewModel.accountRequest = componentOf.createAccountRequest();
        viewModel.getMemberUseCase = AppComponent.createMemberRepository(appComponent);
        viewModel.accountUseCase = appComponent.createUserSettings();
        viewModel.onPremiumActiveUpdateUseCase = appComponent.createAppEvents();
        // Wraps the context holder in a new ViewActionHandler; updateInstallStatus reads it back
        // through the handler's delegate field.
        viewModel.isAppInstalledUseCase = new ViewActionHandler((PermissionContextHolder) appComponent.permissionContextHolderProvider.get());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // cloneInContext with a ContextThemeWrapper applies that theme to every inflated view.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.cloneInContext(new ContextThemeWrapper(requireActivity(), 2132148590)).inflate(R.layout.fragment_my_account, viewGroup, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets the activity title each time the screen resumes.
        requireActivity().setTitle(2132083375);
        List<AppEntry> entries = this.appEntries;
        if (entries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appEntries");
            throw null;
        }
        // Relabels every entry, so an app installed or removed while this screen was paused shows
        // the matching label when the user comes back.
        for (AppEntry appEntry : entries) {
            updateInstallStatus(appEntry);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OverviewViewModel viewModel = getViewModel();
        NavController navController = NavHostFragment.findNavController(this);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Navigation needs both the activity and the NavController; it is stored on the view model
        // and then passed to openScreen.
        viewModel.openScreen(viewModel.navigation = new PlaylistsNavigatorHost(requireActivity, navController));
        KProperty[] properties = $$delegatedProperties;
        KProperty property = properties[0];
        PurchaseFlowHolder bindingDelegate = this.binding;
        // getBinding with element 0 returns the binding for the current view. It is fetched again
        // below with the same key for the description text.
        MyAccountBinding viewBinding = (MyAccountBinding) bindingDelegate.getBinding(this, property);
        LiveData premiumStatusLiveData = getViewModel().premiumStatusLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MyAccountStateHandler statusHandler = new MyAccountStateHandler(viewBinding, 0);
        // Two observers are attached, each a MyAccountStateHandler over the same binding: mode 0
        // for premium status and mode 1 for eligibility. They are tied to the view lifecycle, so
        // they stop when the view is destroyed.
        premiumStatusLiveData.observe(viewLifecycleOwner, new ObserverAdapter(27, statusHandler));
        LiveData premiumEligibleLiveData = getViewModel().premiumEligibleLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        MyAccountStateHandler eligibleHandler = new MyAccountStateHandler(viewBinding, 1);
        premiumEligibleLiveData.observe(viewLifecycleOwner2, new ObserverAdapter(27, eligibleHandler));
        MyAccountBinding descriptionBinding = (MyAccountBinding) bindingDelegate.getBinding(this, properties[0]);
        String string = getString(2132083091);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TextView descriptionText = descriptionBinding.descriptionText;
        SpannableString spannableString = new SpannableString(string);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String highlighted = getString(2132083090);
        Intrinsics.checkNotNullExpressionValue(highlighted, "getString(...)");
        // Finds the first case-sensitive occurrence of the highlight, starting at index 0. For
        // example, the text "Try the full plan" with highlight "full plan" gives index 8 and end
        // 17, so only characters 8 to 16 are coloured. If the highlight is absent the index is -1
        // and the text is shown without colour.
        int indexOf = StringsKt.indexOf(string, highlighted, 0, false);
        if (indexOf != -1) {
            int length = highlighted.length() + indexOf;
            int color = ContextCompat.getColor(requireContext, 2131100176);
            spannableString.setSpan(new ForegroundColorSpan(color), indexOf, length, 33);
        }
        // BufferType.SPANNABLE keeps the colour span on the text the view displays.
        descriptionText.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Buttons one to six each get a listener holding this fragment and a distinct index from 0
        // to 5; the seventh button below gets index 6.
        viewBinding.firstButton.setOnClickListener(new MyAccountFragmentClickListener(this, 0));
        viewBinding.secondButton.setOnClickListener(new MyAccountFragmentClickListener(this, 1));
        viewBinding.thirdButton.setOnClickListener(new MyAccountFragmentClickListener(this, 2));
        viewBinding.fourthButton.setOnClickListener(new MyAccountFragmentClickListener(this, 3));
        viewBinding.fifthButton.setOnClickListener(new MyAccountFragmentClickListener(this, 4));
        viewBinding.sixthButton.setOnClickListener(new MyAccountFragmentClickListener(this, 5));
        LinearLayout zenRadioHeader = viewBinding.zenRadioHeader;
        Intrinsics.checkNotNullExpressionValue(zenRadioHeader, "zenRadioHeader");
        ImageView zenRadioInfo = viewBinding.zenRadioInfo;
        Intrinsics.checkNotNullExpressionValue(zenRadioInfo, "zenRadioInfo");
        Button zenRadioGetButton = viewBinding.zenRadioGetButton;
        Intrinsics.checkNotNullExpressionValue(zenRadioGetButton, "zenRadioGetButton");
        LinearLayout zenRadioBody = viewBinding.zenRadioBody;
        Intrinsics.checkNotNullExpressionValue(zenRadioBody, "zenRadioBody");
        // Each AppEntry binds a package name to the four views of one card. Every view is
        // null-checked before the entry is built.
        AppEntry zenRadioEntry = new AppEntry("com.obrezo.zr", zenRadioHeader, zenRadioInfo, zenRadioGetButton, zenRadioBody);
        LinearLayout radioTunesHeader = viewBinding.radioTunesHeader;
        Intrinsics.checkNotNullExpressionValue(radioTunesHeader, "radioTunesHeader");
        ImageView radioTunesInfo = viewBinding.radioTunesInfo;
        Intrinsics.checkNotNullExpressionValue(radioTunesInfo, "radioTunesInfo");
        Button radioTunesGetButton = viewBinding.radioTunesGetButton;
        Intrinsics.checkNotNullExpressionValue(radioTunesGetButton, "radioTunesGetButton");
        LinearLayout radioTunesBody = viewBinding.radioTunesBody;
        Intrinsics.checkNotNullExpressionValue(radioTunesBody, "radioTunesBody");
        AppEntry radioTunesEntry = new AppEntry("com.obrezo.sky", radioTunesHeader, radioTunesInfo, radioTunesGetButton, radioTunesBody);
        LinearLayout jazzRadioHeader = viewBinding.jazzRadioHeader;
        Intrinsics.checkNotNullExpressionValue(jazzRadioHeader, "jazzRadioHeader");
        ImageView jazzRadioInfo = viewBinding.jazzRadioInfo;
        Intrinsics.checkNotNullExpressionValue(jazzRadioInfo, "jazzRadioInfo");
        Button jazzRadioGetButton = viewBinding.jazzRadioGetButton;
        Intrinsics.checkNotNullExpressionValue(jazzRadioGetButton, "jazzRadioGetButton");
        LinearLayout jazzRadioBody = viewBinding.jazzRadioBody;
        Intrinsics.checkNotNullExpressionValue(jazzRadioBody, "jazzRadioBody");
        AppEntry jazzRadioEntry = new AppEntry("com.obrezo.jr", jazzRadioHeader, jazzRadioInfo, jazzRadioGetButton, jazzRadioBody);
        LinearLayout classicalRadioHeader = viewBinding.classicalRadioHeader;
        Intrinsics.checkNotNullExpressionValue(classicalRadioHeader, "classicalRadioHeader");
        ImageView classicalRadioInfo = viewBinding.classicalRadioInfo;
        Intrinsics.checkNotNullExpressionValue(classicalRadioInfo, "classicalRadioInfo");
        Button classicalRadioGetButton = viewBinding.classicalRadioGetButton;
        Intrinsics.checkNotNullExpressionValue(classicalRadioGetButton, "classicalRadioGetButton");
        LinearLayout classicalRadioBody = viewBinding.classicalRadioBody;
        Intrinsics.checkNotNullExpressionValue(classicalRadioBody, "classicalRadioBody");
        AppEntry classicalRadioEntry = new AppEntry("com.obrezo.cr", classicalRadioHeader, classicalRadioInfo, classicalRadioGetButton, classicalRadioBody);
        LinearLayout rockRadioHeader = viewBinding.rockRadioHeader;
        Intrinsics.checkNotNullExpressionValue(rockRadioHeader, "rockRadioHeader");
        ImageView rockRadioInfo = viewBinding.rockRadioInfo;
        Intrinsics.checkNotNullExpressionValue(rockRadioInfo, "rockRadioInfo");
        Button rockRadioGetButton = viewBinding.rockRadioGetButton;
        Intrinsics.checkNotNullExpressionValue(rockRadioGetButton, "rockRadioGetButton");
        LinearLayout rockRadioBody = viewBinding.rockRadioBody;
        Intrinsics.checkNotNullExpressionValue(rockRadioBody, "rockRadioBody");
        // The list is assigned to appEntries as the loop begins, so onResume finds it later.
        // CollectionsKt.listOf gives a fixed list of these five entries in this order.
        for (AppEntry next : this.appEntries = CollectionsKt.listOf(new AppEntry[]{zenRadioEntry, radioTunesEntry, jazzRadioEntry, classicalRadioEntry, new AppEntry("com.obrezo.rr", rockRadioHeader, rockRadioInfo, rockRadioGetButton, rockRadioBody)})) {
            // The info icon's handler takes the entry and this fragment. The header and get button
            // handlers take the fragment, the entry and modes 1 and 2.
            next.info.setOnClickListener(new AccountClickHandler(next, this));
            // Labels each entry as soon as it is wired; onResume repeats this for the whole list.
            updateInstallStatus(next);
            AccountClickHandler onClickListener = new AccountClickHandler(this, next, 1);
            next.header.setOnClickListener(onClickListener);
            AccountClickHandler onClickListener2 = new AccountClickHandler(this, next, 2);
            next.getButton.setOnClickListener(onClickListener2);
        }
        // Attached after the entries are set up, with index 6.
        viewBinding.seventhButton.setOnClickListener(new MyAccountFragmentClickListener(this, 6));
    }

    // The screen's click listeners read the delegated properties under this name.
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
}
