/*
 * Shows the e-mail sign-up form and connects it to a SignupViewModel. onAttach fills the view
 * model's collaborators from the screen and app components. onCreate observes the signup state and
 * turns on the options menu. onViewCreated sets navigation, field watchers and the terms checkbox,
 * label and link listeners, clears the field errors, resets the loading state and attaches the
 * sign-up button listener.
 */
package com.obrezo.app.ui.onboarding.auth.signup;

import listeners.ClickListenerFactory;
import listeners.ViewClickListener;

import images.AppImageLoader;

import accounts.AccountRepository;
import accounts.FactoryHolder;
import accounts.SessionStore;
import accounts.SignupRepository;

import viewmodellazy.ViewModelFactoryHolder;

import databinding.FragmentSignupEmailBinding;

import actions.LoginActionFactory;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import factories.ViewModelFactory;

import checklisteners.CheckedListenerFactory;

import signupmodel.SignupViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import runtime.KPropertyArray;
import runtime.Reflection;

import fragmentlambdas.DefaultFactoryLambda;
import fragmentlambdas.FragmentOwnerLambda;
import fragmentlambdas.StoreOwnerLambda;

import observerfactories.LiveDataObserverFactory;

import viewmodels.ViewModelLazyFactory;

import reflect.KProperty;

import ownerlambdas.ViewModelOwnerLambda;

import helpers.LazyHelper;

import accountactions.AccountUseCase;
import accountfactories.AccountFactory;
import binding.FragmentViewBinding;
import com.bumptech.glide.FragmentHelpers;
import components.AppComponent;
import components.ScreenComponent;
import dispatch.DispatcherProvider;
import navhandlers.NavigationHandler;
import navigation.NavigationExtensions;
import observers.LambdaObserver;
import signupui.SignupBindingInflater;
import signupui.SignupTextWatcher;

/**
 * Fragment that lets the user sign up for a new account with an e-mail address.
 */
public final class SignupEmailFragment extends Fragment {
    /**
     * Holds the single descriptor for the binding property, read by getBinding.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Read through getSignupViewModel; its store owner is resolved through a lazy with mode NONE,
     * which does no synchronisation.
     */
    public final ViewModelFactoryHolder signupViewModel$delegate;
    public final FragmentViewBinding binding$delegate;

    static {
        KPropertyArray bindingProperty = new KPropertyArray(SignupEmailFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentSignupEmailBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SignupEmailFragment() {
        // The layout resource id is passed to the Fragment constructor, which inflates it as this
        // fragment's view.
        super(2131624075);
        FragmentOwnerLambda fragmentOwner = new FragmentOwnerLambda(this, 23);
        Lazy storeOwner = LazyHelper.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerLambda(fragmentOwner, 19));
        signupViewModel$delegate = ViewModelLazyFactory.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
                new ViewModelOwnerLambda(storeOwner, 11), new ViewModelOwnerLambda(storeOwner, 12),
                new DefaultFactoryLambda(this, storeOwner, 13));
        binding$delegate = FragmentHelpers.viewBinding(this, SignupBindingInflater.INSTANCE);
    }

    public final FragmentSignupEmailBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentSignupEmailBinding) binding$delegate.getValue(this, property);
    }

    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) signupViewModel$delegate.getValue();
    }

    /**
     * true hides the sign-up button and shows the indicator, false does the reverse, so exactly
     * one of the two is visible.
     */
    public final void showLoading(boolean isLoading) {
        FragmentSignupEmailBinding binding = getBinding();
        View signupButton = binding.signupButton;
        signupButton.setVisibility(!isLoading ? 0 : 8);
        View signupLoadingIndicator = binding.signupLoadingIndicator;
        signupLoadingIndicator.setVisibility(isLoading ? 0 : 8);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike LoginFragment, the message handler and navigation tracker come from this
        // component itself rather than from its parent.
        ScreenComponent component = LazyHelper.getComponent(this);
        SignupViewModel viewModel = getSignupViewModel();
        viewModel.messageHandler = component.messageHandler();
        AppComponent appComponent = component.appComponent;
        viewModel.connectivity = appComponent.connectivity();
        viewModel.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
        viewModel.navigationTracker = component.navigationTracker();
        FragmentHelpers.injectImageLoader(viewModel, (AppImageLoader) appComponent.imageLoaderProvider.get());
        DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider();
        AccountRepository accountRepository = (AccountRepository) appComponent.accountRepositoryProvider.get();
        // Same AccountUseCase type as on the login screen, built here with 4 as the last argument
        // where LoginFragment passes 3.
        viewModel.accountUseCase = new AccountUseCase(dispatcherProvider, accountRepository, 4);
        SignupRepository signupRepository = (SignupRepository) appComponent.signupRepositoryProvider.get();
        SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
        FactoryHolder factoryHolder = (FactoryHolder) appComponent.factoryHolderProvider.get();
        AccountFactory accountFactory = new AccountFactory(factoryHolder, 0);
        // A LoginActionFactory is built here from the signup repository, session store and account
        // factory, not from the action delegate, dispatchers and account repository used on the
        // login screen.
        viewModel.actionFactory = new LoginActionFactory(signupRepository, sessionStore, accountFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveData signupState = getSignupViewModel().signupState;
        LiveDataObserverFactory signupStateCallback = new LiveDataObserverFactory(this, 13);
        // Observed with the fragment as lifecycle owner, so the observer stays registered across
        // view recreation.
        signupState.observe(this, new LambdaObserver(5, signupStateCallback));
        // Makes the host call this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the activity title each time the fragment returns to the foreground.
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSignupEmailBinding binding = getBinding();
        super.onViewCreated(view, savedInstanceState);
        SignupViewModel viewModel = getSignupViewModel();
        // One NavigationHandler serves both the view model's general navigation and its signup
        // navigation.
        NavigationHandler navigation = new NavigationHandler(NavigationExtensions.findNavController(this), 7);
        viewModel.setNavigation(navigation);
        viewModel.signupNavigation = navigation;
        FragmentSignupEmailBinding fieldsBinding = getBinding();
        TextView emailField = fieldsBinding.emailField;
        emailField.addTextChangedListener(new SignupTextWatcher(this, 0));
        TextView passwordField = fieldsBinding.passwordField;
        passwordField.addTextChangedListener(new SignupTextWatcher(this, 1));
        FragmentSignupEmailBinding termsBinding = getBinding();
        // The checkbox and label listeners receive the binding, while the terms link listener
        // receives the fragment.
        termsBinding.termsCheckBox.setOnCheckedChangeListener(new CheckedListenerFactory(termsBinding, 2));
        ViewClickListener termsLabelClickListener = new ViewClickListener(termsBinding, 26);
        termsBinding.termsLabel.setOnClickListener(termsLabelClickListener);
        getBinding().termsLink.setOnClickListener(new ViewClickListener(this, 27));
        FragmentSignupEmailBinding errorBinding = getBinding();
        // Both field errors start empty and hidden with 8 (View.GONE).
        errorBinding.signupEmailErrorTextView.setText("");
        TextView passwordErrorTextView = errorBinding.passwordErrorTextView;
        passwordErrorTextView.setText("");
        View signupEmailErrorTextView = errorBinding.signupEmailErrorTextView;
        signupEmailErrorTextView.setVisibility(8);
        passwordErrorTextView.setVisibility(8);
        // Each new view starts with the sign-up button visible and the indicator hidden.
        showLoading(false);
        // This listener is variant 13 of the factory LoginFragment uses as variant 12, given the
        // fragment and the binding fetched at the start of this method.
        binding.signupButton.setOnClickListener(new ClickListenerFactory(13, this, binding));
    }
}
