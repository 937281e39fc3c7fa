/*
 * Backs the screen where a member requests a password reset. onAttach injects the shared
 * view-model dependencies from the activity and app components, then builds the reset use case
 * from a new user repository over the API service. onCreate observes the view model's reset state,
 * and onViewCreated sets the navigation target and wires the email field's editor action plus the
 * submit and cancel buttons. Because onAttach runs before onCreate and onViewCreated, the use case
 * is in place before any observer or click can reach it.
 */
package com.obrezo.app.ui.auth.password;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.MultiClickListener;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import api.trackvotes.CombinedApi;
import app.di2.SessionCoordinator;
import app.home.UiStateManager;
import binding.FragmentBindingProperty;
import app.lambda2.SwitchLambda;
import app.databinding.FragmentRequestResetPasswordBinding;
import delegates.BindingDelegate;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.analytics.ErrorTracker;
import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;
import app.signup.AuthNavDestination;
import app.resetpassword.RequestResetPasswordViewModel;
import authui.EmailEditorActionListener;
import authui.RequestResetPasswordBindingFunction;
import app.routing.ObserverAdapter;
import app.routing.ViewClickHandler;
import app.follow.MemberSessionStore;
import toolbar.ToolbarUpdater;
import users.UserRepository;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class RequestResetPasswordFragment extends Fragment {
    public final BindingDelegate binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * The only property reference, read when the binding delegate resolves the binding.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(RequestResetPasswordFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentRequestResetPasswordBinding;", 0))};

    public RequestResetPasswordFragment() {
        // Passes a layout resource to Fragment so the default onCreateView inflates it.
        super(2131624082);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 1);
        // Same setup as the login screen, but with this screen's own index values passed to the
        // shared provider classes.
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(1, fragmentProvider));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RequestResetPasswordViewModel.class), new StoreProvider(lazy, 2), new ViewModelFactoryLambda(this, lazy, 1), new StoreProvider(lazy, 3));
        this.binding$delegate = FragmentBindingProperty.viewBinding(this, RequestResetPasswordBindingFunction.instance);
    }

    public final RequestResetPasswordViewModel getViewModel() {
        return (RequestResetPasswordViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        // getViewModel creates the view model on first use, so the fields below are set on the
        // same instance that onCreate later observes.
        RequestResetPasswordViewModel requestResetPasswordViewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        requestResetPasswordViewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        requestResetPasswordViewModel.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
        requestResetPasswordViewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        requestResetPasswordViewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        requestResetPasswordViewModel.uiStateManager = (UiStateManager) appComponent.channelAvailabilityProvider.get();
        requestResetPasswordViewModel.analyticsTracker = activityComponent.createTimeProvider();
        // Network status is set by the direct assignment plus
        // initLoggedInState used in the other screens.
        requestResetPasswordViewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Called after every base field above is set and before the reset use case is assigned.
        requestResetPasswordViewModel.initLoggedInState();
        // The API service comes from an app-component provider, while the repository is built by
        // hand here, a new one on each attach.
        CombinedApi apiService = (CombinedApi) appComponent.apiProvider.get();
        // the module must be present before the repository is built from it
        appComponent.networkModule.getClass();
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        // The repository wraps the API service, with false as its second argument.
        UserRepository userRepository = new UserRepository(apiService, false);
        ErrorTracker errorTracker = (ErrorTracker) appComponent.errorTrackerProvider.get();
        // The reset use case pairs that repository with the app's error tracker.
        requestResetPasswordViewModel.requestPasswordResetUseCase = new SessionCoordinator(userRepository, errorTracker);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The observer is tied to the fragment's lifecycle, and SwitchLambda index 9 handles each
        // reset-state value.
        getViewModel().resetState.observe(this, new ObserverAdapter(2, new SwitchLambda(this, 9)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set from a string resource on each resume; the confirmation screen uses the
        // same resource.
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty kProperty = bindingProperties[0];
        // The binding is read through the delegate with the single property reference, before
        // super.onViewCreated.
        FragmentRequestResetPasswordBinding fragmentRequestResetPasswordBinding = (FragmentRequestResetPasswordBinding) this.binding$delegate.getValue(this, kProperty);
        super.onViewCreated(view, bundle);
        RequestResetPasswordViewModel viewModel = getViewModel();
        // A NavController-based destination is passed to openScreen and also kept as the view
        // model's navigation.
        AuthNavDestination authNavDestination = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 7);
        viewModel.openScreen(authNavDestination);
        viewModel.navigation = authNavDestination;
        // Both the keyboard action on the email field and the submit button receive this fragment
        // and the binding.
        fragmentRequestResetPasswordBinding.emailField.setOnEditorActionListener(new EmailEditorActionListener(this, fragmentRequestResetPasswordBinding));
        MultiClickListener submitClickListener = new MultiClickListener(1, this, fragmentRequestResetPasswordBinding);
        fragmentRequestResetPasswordBinding.submitButton.setOnClickListener(submitClickListener);
        ViewClickHandler cancelClickHandler = new ViewClickHandler(this, 7);
        // ViewClickHandler index 7 handles the cancel tap.
        fragmentRequestResetPasswordBinding.cancelButton.setOnClickListener(cancelClickHandler);
    }
}
