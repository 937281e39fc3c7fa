/*
 * Shows the list of style filters by wiring the StylesViewModel, observing its filter state and
 * starting the load once the view exists. onAttach injects the use cases the view model needs, and
 * onCreate subscribes a StylesCallback that renders each state. onViewCreated then hands the view
 * model a navigation target, logs a screen view, sets up the list and launches the filter load.
 * These steps rely on lifecycle order, so analytics and navigation are set before anything reads
 * them, and the rendering callback reaches the views through the binding delegate.
 */
package app.styles;

import app.ui.ext.ViewActionHandler;

import app.account.ui.CallbackObserver;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import navigation.ChannelSearchState;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import androidx.viewbinding.ViewBindings;

import logging.Logger2;

import app.analytics.ErrorTracker;

import app.databinding.ProgressListBinding;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.fragment.factory.StoreProvider;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import app.core4.LoginCompleteUseCase;

import rb.FragmentViewBinding;

import app.channel.viewmodel.LoadChannelFiltersSuspend;
import app.channel.viewmodel.StylesViewModel;

import app.skip.api.RulesetSource;

public final class StyleListFragment extends Fragment {
    /**
     * Holds the property reference for binding, which is passed as the key on each delegate access
     * here and in StylesCallback.
     */
    public static final KProperty[] PROPERTIES;
    public final PurchaseFlowHolder binding;
    public final ViewModelLazy viewModel;
    public final Logger2 logger = new Logger2("StyleListFragment");

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(StyleListFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentStylesListBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        PROPERTIES = new KProperty[]{propertyReference1Impl};
    }

    /**
     * Passes the layout ID to Fragment so it inflates the view itself. The view model is created
     * lazily on first getValue, and the owner lookup uses no synchronization
     * (LazyThreadSafetyMode.NONE).
     */
    public StyleListFragment() {
        super(2131624087);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 18);
        OwnerProvider ownerProvider = new OwnerProvider(12, fragmentProvider);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        Lazy ownerLazy = kotlin.LazyKt.lazy(lazyThreadSafetyMode, ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StylesViewModel.class);
        StoreProvider storeProvider = new StoreProvider(ownerLazy, 28);
        StoreProvider ownerLazyProvider = new StoreProvider(ownerLazy, 1);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, ownerLazy, 11);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProvider, viewModelFactoryLambda, ownerLazyProvider);
        // The delegate builds the view binding from the fragment's view with StylesListBinder.
        this.binding = FragmentViewBinding.viewBinding(this, StylesListBinder.INSTANCE);
    }

    public final StylesViewModel getViewModel() {
        return (StylesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent ui = helpers.FragmentHelpers.activityComponent(this);
        StylesViewModel viewModel = getViewModel();
        AppComponent appComponent = ui.appComponent;
        // Set here because onAttach runs before onCreate and onViewCreated; onViewCreated reads
        // the analytics use case and would throw if it were still unset.
        viewModel.loginCompleteUseCase = new LoginCompleteUseCase((RulesetSource) appComponent.rulesetSourceProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.sendScreenOpenedAnalyticsUseCase = ui.createCatalogProvider();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observes with the fragment as owner, so updates arrive from onCreate until destroy, and
        // each one goes to StylesCallback kind 0.
        getViewModel().filters.observe(this, new CallbackObserver(10, new StylesCallback(this, 0)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StylesViewModel stylesViewModel = getViewModel();
        ChannelSearchState channelSearchState = new ChannelSearchState(androidx.navigation.fragment.NavHostFragment.findNavController(this), 2);
        // Filter taps navigate through this target, and it is replaced with each new view so it
        // carries the current NavController.
        stylesViewModel.navigation = channelSearchState;
        ViewActionHandler analytics = stylesViewModel.sendScreenOpenedAnalyticsUseCase;
        if (analytics != null) {
            analytics.trackScreenView("Open_Screen", "Styles");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sendScreenOpenedAnalyticsUseCase");
            throw null;
        }
        RecyclerView list = ((ProgressListBinding) this.binding.getBinding(this, PROPERTIES[0])).list;
        // The return value is unused; the call throws if the fragment is not attached to a
        // context.
        requireContext();
        list.setLayoutManager(new LinearLayoutManager(1));
        StylesViewModel viewModel = getViewModel();
        // Each view creation launches a fresh filter load in the view model's scope, which
        // outlives the view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadChannelFiltersSuspend(viewModel, null));
    }
}
