/*
 * Drives the login screen for email and social sign-in. onAttach builds the two sign-in providers
 * and injects the view model's dependencies from the activity and app components. onCreate then
 * clears both providers and starts observing the view model's login and UI state. onViewCreated
 * gives the view model its navigation target, shows or hides the social controls, and wires text
 * watchers and click listeners. Small helpers switch the loading and error views through the view
 * binding. onAttach must run before onCreate, because onCreate reads the provider fields that
 * onAttach fills.
 */
package com.obrezo.app.ui.auth.login;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.LoginBinder;
import app.fragment.factory.LoginClickListener;
import app.fragment.factory.LoginStateHandler;
import app.fragment.factory.LoginTextWatcher;
import app.fragment.factory.MultiClickListener;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import account.AccountUseCase;
import app.di2.FeatureFactory;
import base.AuthStateHolder;
import app.home.UiStateManager;
import binding.FragmentBindingProperty;
import bindings.FooterBinder;
import dagger.internal.InstanceFactory;
import app.databinding.FragmentLoginBinding;
import delegates.BindingDelegate;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import app.analytics.ErrorTracker;
import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;
import app.login2.LoginViewModel;
import app.signup.AuthNavDestination;
import app.di.ProviderFactory;
import repositories.PlanRepository;
import repositories.SubscriptionRepository;
import app.routing.ObserverAdapter;
import app.login.FacebookSignIn;
import auth.signin.GoogleLoginManager;
import app.follow.MemberSessionStore;
import sessions.SessionProviderFactory;
import auth.signin.AuthDataSource;
import startup.StartupConfig;
import app.follow.AccountManager;
import stores.SessionStore;
import signinfactories.SignInProviderFactory;
import toolbar.ToolbarUpdater;
import app.core2.MultiFactory;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class LoginFragment extends Fragment {
    /**
     * View binding for the fragment's view, created on first read through getBinding, with the
     * property reference in bindingProperties.
     */
    public final BindingDelegate binding$delegate;
    /**
     * Assigned in onAttach and cleared in onCreate; if onCreate runs while it is still null, it
     * throws an uninitialized-property exception.
     */
    public AuthDataSource facebookSignInProvider;
    public AuthDataSource googleSignInProvider;
    /**
     * Resolves the LoginViewModel on its first getValue, using the store, factory and extras
     * providers built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The only property reference, passed to the binding delegate as the property being read.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(LoginFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentLoginBinding;", 0))};

    public LoginFragment() {
        // Hands a layout resource to Fragment, so the default onCreateView inflates that layout.
        super(2131624050);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 0);
        // LazyThreadSafetyMode.NONE resolves the owner without any locking, so the first read must
        // happen on a single thread.
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(0, fragmentProvider));
        // The store provider, the factory and the second store provider are all built on the same
        // owner lazy, so the view model is scoped to whatever owner that lazy yields.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new StoreProvider(lazy, 0), new ViewModelFactoryLambda(this, lazy, 0), new StoreProvider(lazy, 1));
        this.binding$delegate = FragmentBindingProperty.viewBinding(this, LoginBinder.INSTANCE);
    }

    public final FragmentLoginBinding getBinding() {
        // Index 0 is the only entry in bindingProperties.
        return (FragmentLoginBinding) this.binding$delegate.getValue(this, bindingProperties[0]);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        ActivityComponent self = activityComponent.self;
        // Wraps this fragment as a constant-instance factory, so the providers built below can
        // depend on it.
        InstanceFactory componentHolder = (InstanceFactory) InstanceFactory.create(this);
        // DoubleCheck memoizes the factory, so both sign-in factories below share one instance of
        // this provider.
        Provider provider = DoubleCheck.provider(new ProviderFactory(componentHolder, 10));
        Provider provider2 = DoubleCheck.provider(new SignInProviderFactory(provider, 7));
        Provider provider3 = DoubleCheck.provider(new ProviderFactory(provider, 12));
        // Each get() returns the memoized instance; each onAttach builds new DoubleCheck wrappers,
        // so every attach gets fresh providers.
        this.facebookSignInProvider = (AuthDataSource) ((DoubleCheck) provider2).get();
        this.googleSignInProvider = (AuthDataSource) ((DoubleCheck) provider3).get();
        // Fetching the view model here creates it on first use, so every field below lands on the
        // same instance that onCreate observes.
        LoginViewModel viewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        viewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = self.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        viewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        viewModel.uiStateManager = (UiStateManager) appComponent.channelAvailabilityProvider.get();
        viewModel.analyticsTracker = self.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Called once the base fields above are set; the login-specific dependencies below are
        // assigned after it.
        viewModel.initLoggedInState();
        viewModel.authStateHolder = (AuthStateHolder) appComponent.authStateHolderProvider.get();
        // The Facebook and Google use cases are built anew on each attach from app-component
        // providers and share the session holder and the error tracker.
        viewModel.facebookAuthUseCase = new MultiFactory((FacebookSignIn) appComponent.facebookSignInProvider.get(), (AccountManager) appComponent.sessionHolderProvider.get(), appComponent.memberSessionManagerProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.googleAuthUseCase = new FeatureFactory((GoogleLoginManager) appComponent.googleSignIn2Provider.get(), (AccountManager) appComponent.sessionHolderProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.socialAuthHelper = self.createSocialAuthHelper();
        viewModel.configDelegate = new BindingDelegate((StartupConfig) appComponent.startupConfigProvider.get(), (SubscriptionRepository) appComponent.subscriptionRepositoryProvider.get(), (PlanRepository) appComponent.planRepositoryProvider.get());
        viewModel.accountUseCase = new AccountUseCase((SessionStore) appComponent.sessionStoreProvider.get(), (ErrorTracker) appComponent.errorTrackerProvider.get());
        viewModel.sessionProviderFactory = new SessionProviderFactory((StartupConfig) appComponent.startupConfigProvider.get(), 0);
        // The email login, its completion (the login event and the purchases' sync) and the
        // login-tap event are read by the view model's own coroutines.
        viewModel.genericHolder = self.createLoginUseCase();
        viewModel.loginCompleteUseCase = self.createPlaybackController();
        viewModel.sendLoginTappedAnalyticsUseCase = (analytics.AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A Kotlin lateinit check: if onAttach has not set the field, the call below throws, and
        // the throw after it is never reached.
        AuthDataSource facebookSignInProvider = this.facebookSignInProvider;
        if (facebookSignInProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookSignInProvider");
            throw null;
        }
        // Both providers are cleared before the state observers are registered.
        facebookSignInProvider.clear();
        AuthDataSource googleSignInProvider = this.googleSignInProvider;
        if (googleSignInProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInProvider");
            throw null;
        }
        googleSignInProvider.clear();
        // Both observers take the fragment itself as their lifecycle owner, not its view.
        // LoginStateHandler index 0 handles login state and index 1 handles UI state.
        getViewModel().loginState.observe(this, new ObserverAdapter(1, new LoginStateHandler(this, 0)));
        getViewModel().uiState.observe(this, new ObserverAdapter(1, new LoginStateHandler(this, 1)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set again from a string resource on every resume.
        requireActivity().setTitle(2132083138);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read before super.onViewCreated and reused below for the login and
        // create-account buttons.
        FragmentLoginBinding binding = getBinding();
        super.onViewCreated(view, bundle);
        LoginViewModel viewModel = getViewModel();
        // One AuthNavDestination, built on this fragment's NavController, is the openScreen target
        // and also fills the view model's three navigation callbacks.
        AuthNavDestination authNavDestination = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 4);
        viewModel.openScreen(authNavDestination);
        viewModel.authNavDestination = authNavDestination;
        viewModel.loginNavigation = authNavDestination;
        // A provider that gives no email sends the member on to the add-email screen from here.
        viewModel.socialAuthListener = authNavDestination;
        FooterBinder socialButtons = getBinding().socialButtons;
        View loginWithSocialLabel = getBinding().loginWithSocialLabel;
        Intrinsics.checkNotNullExpressionValue(loginWithSocialLabel, "loginWithSocialLabel");
        // 0 is View.VISIBLE and 8 is View.GONE. The label and both provider containers follow the
        // same isSocialLoginEnabled check.
        loginWithSocialLabel.setVisibility(getViewModel().isSocialLoginEnabled() ? 0 : 8);
        RelativeLayout googleButtonContainer = (RelativeLayout) socialButtons.googleButtonContainer;
        Intrinsics.checkNotNullExpressionValue(googleButtonContainer, "googleButtonContainer");
        googleButtonContainer.setVisibility(getViewModel().isSocialLoginEnabled() ? 0 : 8);
        RelativeLayout facebookButtonContainer = (RelativeLayout) socialButtons.facebookButtonContainer;
        Intrinsics.checkNotNullExpressionValue(facebookButtonContainer, "facebookButtonContainer");
        facebookButtonContainer.setVisibility(getViewModel().isSocialLoginEnabled() ? 0 : 8);
        // With social login off, all three views are GONE and the buttons keep their layout text.
        // With it on, each button's label is formatted with the same string used as the screen
        // title.
        if (getViewModel().isSocialLoginEnabled()) {
            String string = getString(2132083864, getString(2132083138));
            ((Button) socialButtons.googleButton).setText(string);
            String string2 = getString(2132083863, getString(2132083138));
            ((Button) socialButtons.facebookButton).setText(string2);
        }
        FragmentLoginBinding binding2 = getBinding();
        TextView emailField = binding2.emailField;
        Intrinsics.checkNotNullExpressionValue(emailField, "emailField");
        // LoginTextWatcher index 0 watches the email field and index 1 the password field.
        emailField.addTextChangedListener(new LoginTextWatcher(this, 0));
        TextView passwordField = binding2.passwordField;
        Intrinsics.checkNotNullExpressionValue(passwordField, "passwordField");
        passwordField.addTextChangedListener(new LoginTextWatcher(this, 1));
        FragmentLoginBinding binding3 = getBinding();
        // The screen opens with an empty, hidden general error and a visible prompt, and
        // clearErrors then hides both field errors.
        binding3.errorMessageTextView.setText("");
        View errorMessageTextView = binding3.errorMessageTextView;
        Intrinsics.checkNotNullExpressionValue(errorMessageTextView, "errorMessageTextView");
        errorMessageTextView.setVisibility(8);
        View loginPrompt = binding3.loginPrompt;
        Intrinsics.checkNotNullExpressionValue(loginPrompt, "loginPrompt");
        loginPrompt.setVisibility(0);
        clearErrors();
        // The login-button listener receives both this fragment and the binding taken at the top
        // of the method.
        binding.loginButton.setOnClickListener(new MultiClickListener(0, this, binding));
        FooterBinder socialButtons2 = getBinding().socialButtons;
        ((Button) socialButtons2.googleButton).setOnClickListener(new LoginClickListener(this, 0));
        LoginClickListener facebookClickListener = new LoginClickListener(this, 1);
        ((Button) socialButtons2.facebookButton).setOnClickListener(facebookClickListener);
        LoginClickListener createAccountClickListener = new LoginClickListener(this, 2);
        binding.createAccountButton.setOnClickListener(createAccountClickListener);
    }

    /**
     * true hides the login button and shows the progress indicator; false does the reverse, so
     * only one of the two is ever visible.
     */
    public final void setLoading(boolean z) {
        FragmentLoginBinding binding = getBinding();
        View loginButton = binding.loginButton;
        Intrinsics.checkNotNullExpressionValue(loginButton, "loginButton");
        loginButton.setVisibility(!z ? 0 : 8);
        View loadingIndicator = binding.loadingIndicator;
        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
        loadingIndicator.setVisibility(z ? 0 : 8);
    }

    /**
     * While loading, the Facebook button drops to 0.2 alpha and its progress bar shows; false
     * restores full alpha and hides the bar.
     */
    public final void setFacebookLoading(boolean z) {
        FooterBinder socialButtons = getBinding().socialButtons;
        ((Button) socialButtons.facebookButton).setAlpha(z ? 0.2f : 1.0f);
        ProgressBar progressBar = (ProgressBar) socialButtons.facebookLoadingIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "facebookLoadingIndicator");
        progressBar.setVisibility(z ? 0 : 8);
    }

    /**
     * Same toggle as setFacebookLoading, applied to the Google button and its progress bar.
     */
    public final void setGoogleLoading(boolean z) {
        FooterBinder socialButtons = getBinding().socialButtons;
        ((Button) socialButtons.googleButton).setAlpha(z ? 0.2f : 1.0f);
        ProgressBar progressBar = (ProgressBar) socialButtons.googleLoadingIndicator;
        Intrinsics.checkNotNullExpressionValue(progressBar, "googleLoadingIndicator");
        progressBar.setVisibility(z ? 0 : 8);
    }

    /**
     * Empties and hides both field error texts; the general error message is left as it is.
     */
    public final void clearErrors() {
        FragmentLoginBinding binding = getBinding();
        binding.emailErrorTextView.setText("");
        TextView passwordErrorTextView = binding.passwordErrorTextView;
        passwordErrorTextView.setText("");
        View emailErrorTextView = binding.emailErrorTextView;
        Intrinsics.checkNotNullExpressionValue(emailErrorTextView, "emailErrorTextView");
        emailErrorTextView.setVisibility(8);
        Intrinsics.checkNotNullExpressionValue(passwordErrorTextView, "passwordErrorTextView");
        passwordErrorTextView.setVisibility(8);
    }
}
