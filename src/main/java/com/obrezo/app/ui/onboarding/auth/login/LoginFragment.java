/*
 * Shows the e-mail and password login form, plus Google and Facebook buttons when social login is
 * enabled, and connects them to a LoginViewModel. onAttach builds both sign-in providers and fills
 * the view model's collaborators from the screen and app components. onCreate initialises the
 * providers and observes the login and social login states. onViewCreated sets navigation, social
 * button visibility and texts, field watchers and click listeners. onAttach must run before
 * onCreate, because onCreate throws when either provider field is still null.
 */
package com.obrezo.app.ui.onboarding.auth.login;

import providers.FragmentLambdaFactory;

import listeners.ClickListenerFactory;

import images.AppImageLoader;

import viewmodellazy.ViewModelFactoryHolder;

import databinding.FragmentLoginBinding;
import databinding.SocialButtonsBinding;

import signin.SignInProvider;

import actions.LoginActionFactory;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import factories.SocialLoginSettings;
import factories.ViewModelFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import delegates.ActionDelegate;
import delegates.SocialActionDelegate;

import tokens.TokenStore;
import tokens.TokenValidator;

import runtime.Intrinsics;
import runtime.KPropertyArray;
import runtime.Reflection;

import fragmentlambdas.DefaultFactoryLambda;
import fragmentlambdas.FragmentOwnerLambda;
import fragmentlambdas.StoreOwnerLambda;

import viewmodels.ViewModelLazyFactory;

import reflect.KProperty;

import ownerlambdas.ViewModelOwnerLambda;

import helpers.LazyHelper;

import accountactions.AccountUseCase;
import accounts.AccountRepository;
import authactions.AuthApiUseCase;
import authapi.AuthApi;
import binding.FragmentViewBinding;
import com.bumptech.glide.FragmentHelpers;
import components.AppComponent;
import components.ScreenComponent;
import dispatch.DispatcherProvider;
import inject.Provider;
import loginmodel.LoginViewModel;
import loginui.LoginBindingInflater;
import loginui.LoginClickListener;
import loginui.LoginObserverCallback;
import loginui.LoginTextWatcher;
import modules.FragmentModule;
import navhandlers.NavigationHandler;
import navigation.NavigationExtensions;
import observers.LambdaObserver;
import scoping.DoubleCheck;
import socialauth.LoginUseCase;
import socialauth.SocialLoginUseCase;
import socialauth.TokenLoginUseCase;
import socialproviders.SocialProviderFactory;
import tokenpairs.TokenSource;

/**
 * Fragment where the user may log into an existing account.
 */
public final class LoginFragment extends Fragment {
    /**
     * Holds the single descriptor for the binding property; getBinding passes element 0 to the
     * view binding delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set in onAttach and initialised in onCreate; stays null until onAttach runs.
     */
    public SignInProvider facebookSignInProvider;
    public SignInProvider googleSignInProvider;
    /**
     * Read through getLoginViewModel; the store owner it depends on is resolved through a lazy
     * with mode NONE, which does no synchronisation, so first access should happen on one thread.
     */
    public final ViewModelFactoryHolder loginViewModel$delegate;
    /**
     * View binding delegate built from LoginBindingInflater and read by getBinding with the stored
     * property descriptor.
     */
    public final FragmentViewBinding binding$delegate;

    static {
        KPropertyArray bindingProperty = new KPropertyArray(LoginFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentLoginBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public LoginFragment() {
        // The layout resource id goes to the Fragment constructor, which inflates it as this
        // fragment's view.
        super(2131624041);
        FragmentOwnerLambda fragmentOwner = new FragmentOwnerLambda(this, 22);
        Lazy storeOwner = LazyHelper.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerLambda(fragmentOwner, 18));
        loginViewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
                new ViewModelOwnerLambda(storeOwner, 9), new ViewModelOwnerLambda(storeOwner, 10),
                new DefaultFactoryLambda(this, storeOwner, 12));
        binding$delegate = FragmentHelpers.viewBinding(this, LoginBindingInflater.INSTANCE);
    }

    /**
     * Empties both field error labels and hides them with 8 (View.GONE), so they take no layout
     * space; the general error message view is left alone.
     */
    public final void clearErrors() {
        FragmentLoginBinding binding = getBinding();
        binding.emailErrorTextView.setText("");
        TextView passwordErrorTextView = binding.passwordErrorTextView;
        passwordErrorTextView.setText("");
        View emailErrorTextView = binding.emailErrorTextView;
        emailErrorTextView.setVisibility(8);
        passwordErrorTextView.setVisibility(8);
    }

    public final FragmentLoginBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentLoginBinding) binding$delegate.getValue(this, property);
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel$delegate.getValue();
    }

    /**
     * Swaps the login button and its indicator: true hides the button and shows the indicator,
     * false does the reverse, so exactly one of the two is visible.
     */
    public final void showLoading(boolean isLoading) {
        FragmentLoginBinding binding = getBinding();
        View loginButton = binding.loginButton;
        loginButton.setVisibility(!isLoading ? 0 : 8);
        View loadingIndicator = binding.loadingIndicator;
        loadingIndicator.setVisibility(isLoading ? 0 : 8);
    }

    /**
     * While loading, the Facebook button is dimmed to alpha 0.2 rather than hidden and its
     * indicator is shown; false restores alpha 1.0 and hides the indicator. The button's enabled
     * state is not changed.
     */
    public final void showFacebookLoading(boolean isLoading) {
        SocialButtonsBinding socialButtons = getBinding().socialButtons;
        ((Button) socialButtons.facebookButton).setAlpha(isLoading ? 0.2F : 1.0F);
        View facebookLoadingIndicator = (ProgressBar) socialButtons.facebookLoadingIndicator;
        facebookLoadingIndicator.setVisibility(isLoading ? 0 : 8);
    }

    /**
     * Same dimming and indicator toggle as showFacebookLoading, applied to the Google button.
     */
    public final void showGoogleLoading(boolean isLoading) {
        SocialButtonsBinding socialButtons = getBinding().socialButtons;
        ((Button) socialButtons.googleButton).setAlpha(isLoading ? 0.2F : 1.0F);
        View googleLoadingIndicator = (ProgressBar) socialButtons.googleLoadingIndicator;
        googleLoadingIndicator.setVisibility(isLoading ? 0 : 8);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ScreenComponent component = LazyHelper.getComponent(this);
        // The view model's message handler and navigation tracker come from this parent component,
        // while the other collaborators come from component.appComponent.
        ScreenComponent parentComponent = component.parent;
        FragmentModule fragmentModule = FragmentModule.create(this);
        // Both sign-in providers are built on fragmentProvider, which wraps the module created for
        // this fragment.
        Provider fragmentProvider = DoubleCheck.provider(new FragmentLambdaFactory(fragmentModule, 7));
        Provider facebookProvider = DoubleCheck.provider(new FragmentLambdaFactory(fragmentProvider, 9));
        Provider googleProvider = DoubleCheck.provider(new SocialProviderFactory(fragmentProvider, 9));
        // Each provider is read once and stored; onCreate depends on both fields being set.
        facebookSignInProvider = (SignInProvider) ((DoubleCheck) facebookProvider).get();
        googleSignInProvider = (SignInProvider) ((DoubleCheck) googleProvider).get();
        // Getting the view model here fills all its collaborators during attach, before onCreate
        // and onViewCreated use it.
        LoginViewModel viewModel = getLoginViewModel();
        viewModel.messageHandler = parentComponent.messageHandler();
        AppComponent appComponent = component.appComponent;
        viewModel.connectivity = appComponent.connectivity();
        viewModel.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
        viewModel.navigationTracker = parentComponent.navigationTracker();
        FragmentHelpers.injectImageLoader(viewModel, (AppImageLoader) appComponent.imageLoaderProvider.get());
        ActionDelegate actionDelegate = (ActionDelegate) appComponent.actionDelegateProvider.get();
        DispatcherProvider loginDispatchers = appComponent.dispatcherProvider();
        // Every use case below makes its own get() calls on the app providers rather than reusing
        // the objects fetched above.
        AccountRepository loginAccounts = (AccountRepository) appComponent.accountRepositoryProvider.get();
        viewModel.loginActionFactory = new LoginActionFactory(actionDelegate, loginDispatchers, loginAccounts);
        SocialActionDelegate socialActionDelegate = (SocialActionDelegate) appComponent.socialActionDelegateProvider.get();
        DispatcherProvider socialDispatchers = appComponent.dispatcherProvider();
        AccountRepository socialAccounts = (AccountRepository) appComponent.accountRepositoryProvider.get();
        viewModel.socialLoginUseCase = new SocialLoginUseCase(socialActionDelegate, socialDispatchers, socialAccounts);
        AuthApi loginApi = (AuthApi) appComponent.authApiProvider.get();
        TokenStore loginTokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        TokenValidator loginTokenValidator = (TokenValidator) appComponent.tokenValidatorProvider.get();
        // LoginUseCase receives the token store and validator wrapped in a TokenSource, while
        // TokenLoginUseCase below takes them as separate arguments.
        TokenSource tokenSource = new TokenSource(loginTokenStore, loginTokenValidator);
        viewModel.loginUseCase = new LoginUseCase(loginApi, tokenSource);
        AuthApi tokenApi = (AuthApi) appComponent.authApiProvider.get();
        TokenStore tokenStore = (TokenStore) appComponent.tokenStoreProvider.get();
        TokenValidator tokenValidator = (TokenValidator) appComponent.tokenValidatorProvider.get();
        viewModel.tokenLoginUseCase = new TokenLoginUseCase(tokenApi, tokenStore, tokenValidator);
        DispatcherProvider accountDispatchers = appComponent.dispatcherProvider();
        AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
        viewModel.accountUseCase = new AccountUseCase(accountDispatchers, accountRepository, 3);
        AuthApi authApi = (AuthApi) appComponent.authApiProvider.get();
        viewModel.authApiUseCase = new AuthApiUseCase(authApi, 0);
        viewModel.socialLoginSettings = (SocialLoginSettings) appComponent.socialLoginSettingsProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate in the Fragment lifecycle, so both providers are normally
        // set; a null one throws before either is initialised or any state is observed.
        SignInProvider facebookProvider = facebookSignInProvider;
        if (facebookProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookSignInProvider");
            throw null;
        }
        facebookProvider.initialize();
        SignInProvider googleProvider = this.googleSignInProvider;
        if (googleProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInProvider");
            throw null;
        }
        googleProvider.initialize();
        // Both states are observed with the fragment, not its view, as lifecycle owner, so the
        // observers stay registered across view recreation until the fragment is destroyed.
        LiveData loginState = getLoginViewModel().loginState;
        LoginObserverCallback loginStateCallback = new LoginObserverCallback(this, 0);
        loginState.observe(this, new LambdaObserver(4, loginStateCallback));
        LiveData socialLoginState = getLoginViewModel().socialLoginState;
        LoginObserverCallback socialLoginStateCallback = new LoginObserverCallback(this, 1);
        socialLoginState.observe(this, new LambdaObserver(4, socialLoginStateCallback));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting the title on each resume puts this screen's title back whenever the fragment
        // returns to the foreground, even if another screen changed it meanwhile.
        requireActivity().setTitle(2132083127);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentLoginBinding binding = getBinding();
        super.onViewCreated(view, savedInstanceState);
        LoginViewModel viewModel = getLoginViewModel();
        // One NavigationHandler is shared by the view model's general, e-mail login and social
        // login navigation.
        NavigationHandler navigation = new NavigationHandler(NavigationExtensions.findNavController(this), 2);
        viewModel.setNavigation(navigation);
        viewModel.emailLoginNavigation = navigation;
        viewModel.socialLoginNavigation = navigation;
        SocialButtonsBinding socialButtons = getBinding().socialButtons;
        View loginWithSocialLabel = getBinding().loginWithSocialLabel;
        // The label and both button containers follow the same isSocialLoginEnabled result, 0
        // (visible) or 8 (gone); the check is repeated before the button texts are set.
        loginWithSocialLabel.setVisibility(getLoginViewModel().isSocialLoginEnabled() ? 0 : 8);
        View googleButtonContainer = (RelativeLayout) socialButtons.googleButtonContainer;
        googleButtonContainer.setVisibility(getLoginViewModel().isSocialLoginEnabled() ? 0 : 8);
        View facebookButtonContainer = (RelativeLayout) socialButtons.facebookButtonContainer;
        facebookButtonContainer.setVisibility(getLoginViewModel().isSocialLoginEnabled() ? 0 : 8);
        if (getLoginViewModel().isSocialLoginEnabled()) {
            // Both button labels are format strings filled with the same string resource that
            // onResume sets as the title.
            String googleText = getString(2132083773, getString(2132083127));
            ((Button) socialButtons.googleButton).setText(googleText);
            String facebookText = getString(2132083772, getString(2132083127));
            ((Button) socialButtons.facebookButton).setText(facebookText);
        }
        FragmentLoginBinding fieldsBinding = getBinding();
        TextView emailField = fieldsBinding.emailField;
        emailField.addTextChangedListener(new LoginTextWatcher(this, 0));
        TextView passwordField = fieldsBinding.passwordField;
        passwordField.addTextChangedListener(new LoginTextWatcher(this, 1));
        FragmentLoginBinding messageBinding = getBinding();
        // Each new view starts with the general error message empty and hidden and the login
        // prompt visible; clearErrors then does the same for the field errors.
        messageBinding.errorMessageTextView.setText("");
        View errorMessageTextView = messageBinding.errorMessageTextView;
        errorMessageTextView.setVisibility(8);
        View loginPrompt = messageBinding.loginPrompt;
        loginPrompt.setVisibility(0);
        clearErrors();
        // The listener receives both the fragment and the binding fetched at the start of this
        // method.
        binding.loginButton.setOnClickListener(new ClickListenerFactory(12, this, binding));
        SocialButtonsBinding buttons = getBinding().socialButtons;
        ((Button) buttons.googleButton).setOnClickListener(new LoginClickListener(this, 0));
        // LoginClickListener variants 0, 1 and 2 serve the Google button, the Facebook button and
        // the forgot-password button.
        LoginClickListener facebookClickListener = new LoginClickListener(this, 1);
        ((Button) buttons.facebookButton).setOnClickListener(facebookClickListener);
        LoginClickListener forgotPasswordClickListener = new LoginClickListener(this, 2);
        binding.forgotPasswordButton.setOnClickListener(forgotPasswordClickListener);
    }
}
