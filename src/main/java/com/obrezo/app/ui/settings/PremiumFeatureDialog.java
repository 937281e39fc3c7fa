/*
 * Shows a premium-feature dialog from a fixed layout. onAttach gives its NavigationViewModel the
 * app store and a trial-products adapter. onViewCreated binds navigation, starts a
 * trial-eligibility load, wires four click listeners and a store-dependent text, and observes
 * navigation events. onAttach must have set appStore before onViewCreated reads it.
 */
package com.obrezo.app.ui.settings;

import app.routing.ObserverAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.coroutines2.DispatchingCallback;

import app.settings.MobileTrialEligibilityLoader;
import app.settings.NavigationViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.player3.ViewModelStoreSupplier;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.R;
import com.obrezo.app.views.StoreDependentTextView;

import app.playlist.ui.DefaultViewModelFactoryGetter;
import app.playlist.ui.FragmentArgumentsLambda;

import app.premium.ui.OwnerViewModelProvider;

import app.account.ui.PremiumFeatureClickListener;
import app.account.ui.PremiumFeatureDialogBinder;

import app.databinding.PremiumFeatureDialogBinding;

import app.di3.ActivityComponent;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import rb.FragmentViewBinding;

import app.navigation.AccountNavigation;

import app.home.ScreenAnalytics;

public final class PremiumFeatureDialog extends DialogFragment {
    /**
     * Holds the binding KProperty; element 0 is the key that getBinding needs.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * View-binding delegate that produces PremiumFeatureDialogBinding from the dialog's view
     * through PremiumFeatureDialogBinder.
     */
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PremiumFeatureDialogBinder.INSTANCE);
    public final ViewModelLazy viewModelLazy;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PremiumFeatureDialog.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/PremiumFeatureDialogBinding;", 0);
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public PremiumFeatureDialog() {
        super(R.layout.premium_feature_dialog);
        FragmentArgumentsLambda ownerProducer = new FragmentArgumentsLambda(this, 24);
        // A lazy owner shared by the store, extras and factory producers.
        // LazyThreadSafetyMode.NONE does no locking, so access must stay on one thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(16, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NavigationViewModel.class);
        OwnerViewModelProvider storeProducer = new OwnerViewModelProvider(ownerLazy, 11);
        OwnerViewModelProvider extrasProducer = new OwnerViewModelProvider(ownerLazy, 12);
        DefaultViewModelFactoryGetter factoryProducer = new DefaultViewModelFactoryGetter(this, ownerLazy, 13);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent componentOf = helpers.FragmentHelpers.activityComponent(this);
        NavigationViewModel viewModel = getViewModel();
        // The app store comes from the appComponent reached through the activity component, and
        // the products adapter comes from the activity component itself. This may be the first
        // getViewModel call, which creates the view model.
        viewModel.appStore = (ScreenAnalytics) componentOf.appComponent.appStoreProvider.get();
        viewModel.productsStore = componentOf.createTrialProductsAdapter();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NavigationViewModel viewModel = getViewModel();
        // Navigation is replaced on each view creation, using this dialog's NavController.
        viewModel.navigation = new AccountNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 2);
        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        MobileTrialEligibilityLoader loader = new MobileTrialEligibilityLoader(viewModel, null);
        boolean notAmazon = false;
        // Launched in the view model's scope, so the load is cancelled only when the view model is
        // cleared, not when the view goes away. It is started again on every onViewCreated.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
        KProperty property = delegatedProperties[0];
        PremiumFeatureDialogBinding viewBinding = (PremiumFeatureDialogBinding) this.binding.getBinding(this, property);
        viewBinding.primaryAction.setOnClickListener(new PremiumFeatureClickListener(this, 0));
        ScreenAnalytics appStore = getViewModel().appStore;
        if (appStore == null) {
            // Reached only when appStore is unset, that is, when onViewCreated runs without
            // onAttach having assigned it.
            Intrinsics.throwUninitializedPropertyAccessException("appStore");
            throw null;
        }
        // Only the single store value compared here yields true; every other store value yields
        // false.
        Boolean fromAmazon = appStore == ScreenAnalytics.AMAZON ? true : notAmazon;
        StoreDependentTextView storeDependentTextView = viewBinding.storeDependentText;
        // The text view takes the flag before its click listener with index 1 is set. The three
        // action buttons get indices 0, 2 and 3.
        storeDependentTextView.setFromAmazon(fromAmazon);
        storeDependentTextView.setOnClickListener(new PremiumFeatureClickListener(this, 1));
        PremiumFeatureClickListener secondaryListener = new PremiumFeatureClickListener(this, 2);
        viewBinding.secondaryAction.setOnClickListener(secondaryListener);
        PremiumFeatureClickListener tertiaryListener = new PremiumFeatureClickListener(this, 3);
        viewBinding.tertiaryAction.setOnClickListener(tertiaryListener);
        LiveData navigationEventLiveData = getViewModel().navigationEventLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchingCallback callback = new DispatchingCallback(this, 29);
        // Observed on the view lifecycle, so navigation events are handled only while the dialog's
        // view exists, and a recreated view registers one fresh observer.
        navigationEventLiveData.observe(viewLifecycleOwner, new ObserverAdapter(28, callback));
    }
}
