/*
 * Drives an email-and-password signup screen built from a view binding and backed by a
 * SignupEmailViewModel held in a ViewModelLazy. The view model's dependencies are injected in
 * onAttach, signUpState is hooked up in onCreate, and the views are wired in onViewCreated, so the
 * view model is ready before any view exists. Input, checkbox, password-toggle, help and signup
 * events go to small handler classes. setLoading swaps the signup button for the loading
 * indicator, and onViewCreated resets both error texts and calls setLoading(false) so each new
 * view starts idle.
 */
package com.obrezo.app.ui.auth.signup;

import app.lambda2.SwitchLambda;

import app.routing.ViewClickHandler;
import app.routing.ObserverAdapter;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.MultiClickListener;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.provider.ServiceHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.signup.AuthNavDestination;
import app.signup.CheckedChangeListener;
import app.signup.SignupEmailBinder;
import app.signup.SignupEmailTextWatcher;

import app.signup2.SignupEmailViewModel;

import app.databinding.FragmentSignupEmailBinding;

import androidx.lifecycle.ViewModelLazy;

import app.di.providers.ProviderFactory;
import app.di.providers.PurchaseFlowHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.follow.AccountManager;

import app.analytics.AppsFlyerTracker;
import app.analytics.CleverTapTracker;
import app.analytics.ErrorTracker;
import app.analytics.SessionEventLogger;

import app.home.UiStateManager;

import app.premium.billing.PremiumStatusManager;

import app.premium3.PremiumStatusFetcher;

import toolbar.ToolbarUpdater;

import com.obrezo.app.events.EventLoggerProvider;

import app.follow.MemberSessionStore;

import rb.FragmentViewBinding;


import androidx.navigation.NavController;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class SignupEmailFragment extends Fragment {
    // Property metadata used by the view binding delegate.
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(SignupEmailFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentSignupEmailBinding;", 0)};

    /**
     * Creates the view model on the first getValue and returns that same instance afterwards. It
     * is built in the constructor so it exists before onAttach reads it.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Holds the delegate returned by FragmentViewBinding.viewBinding with SignupEmailBinder. Every
     * binding access goes through getBinding(this, delegatedProperties[0]).
     */
    public final PurchaseFlowHolder bindingDelegate;

    public SignupEmailFragment() {
        // Fragment inflates the layout resource passed to the super constructor, so no
        // onCreateView override is needed.
        super(2131624085);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 3);
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be read from one
        // thread. One instance is shared by both StoreProvider values and the factory lambda, so
        // it is computed at most once for all of them.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(3, fragmentProvider));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SignupEmailViewModel.class);
        StoreProvider storeProvider = new StoreProvider(lazy, 6);
        StoreProvider storeProvider2 = new StoreProvider(lazy, 7);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, lazy, 3);
        // ViewModelLazy takes the class, the store producer, the factory producer and the extras
        // producer in that order, which is why storeProvider2 comes last.
        this.viewModelLazy = new ViewModelLazy(orCreateKotlinClass, storeProvider, viewModelFactoryLambda, storeProvider2);
        this.bindingDelegate = FragmentViewBinding.viewBinding(this, SignupEmailBinder.INSTANCE);
    }

    public final FragmentSignupEmailBinding getBinding() {
        return (FragmentSignupEmailBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    public final SignupEmailViewModel getViewModel() {
        return (SignupEmailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Exactly one of the two views is shown. setLoading(true) sets the button to GONE (8) and the
     * indicator to VISIBLE (0), and setLoading(false) does the reverse; z2 always ends equal to z.
     */
    public final void setLoading(boolean z) {
        FragmentSignupEmailBinding fragmentSignupEmailBinding = (FragmentSignupEmailBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
        boolean z2 = false;
        View view = fragmentSignupEmailBinding.signupButton;
        Intrinsics.checkNotNullExpressionValue(view, "signupButton");
        view.setVisibility(!z ? 0 : 8);
        View view2 = fragmentSignupEmailBinding.signupLoadingIndicator;
        Intrinsics.checkNotNullExpressionValue(view2, "signupLoadingIndicator");
        if (z) {
            z2 = true;
        }
        view2.setVisibility(z2 ? 0 : 8);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The view model's dependencies come from the activity component.
        ActivityComponent findActivityComponent = helpers.FragmentHelpers.activityComponent(this);
        SignupEmailViewModel viewModel = getViewModel();
        AppComponent appComponent = findActivityComponent.appComponent;
        Object obj = appComponent.toolbarUpdaterProvider.get();
        viewModel.toolbarUpdater = (ToolbarUpdater) obj;
        viewModel.sendScreenOpenedAnalyticsUseCase = findActivityComponent.createCatalogProvider();
        viewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        Object obj2 = appComponent.sessionRepositoryProvider.get();
        viewModel.sessionRepository = (MemberSessionStore) obj2;
        Object obj3 = appComponent.uiStateManagerProvider.get();
        viewModel.uiStateManager = (UiStateManager) obj3;
        viewModel.analyticsTracker = findActivityComponent.createTimeProvider();
        viewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // initLoggedInState is called only after every field above is assigned, and it runs before
        // the three use cases below are set. Moving it down or up changes which dependencies exist
        // when it runs.
        viewModel.initLoggedInState();
        AccountManager sessionHolder = (AccountManager) appComponent.sessionHolderProvider.get();
        Object obj4 = appComponent.errorTrackerProvider.get();
        // The email signup use case pairs the session holder with the error tracker.
        viewModel.signupEmailUseCase = new ServiceHolder(sessionHolder, (ErrorTracker) obj4);
        AppsFlyerTracker appsFlyerTracker2 = (AppsFlyerTracker) appComponent.appsFlyerTrackerProvider.get();
        CleverTapTracker cleverTapTracker2 = (CleverTapTracker) appComponent.cleverTapTrackerProvider.get();
        Object obj5 = appComponent.sessionEventLoggerProvider.get();
        // The registration-complete use case gets both analytics trackers plus an
        // EventLoggerProvider wrapping the session event logger.
        viewModel.emailRegistrationCompleteUseCase = new ProviderFactory(appsFlyerTracker2, cleverTapTracker2, new EventLoggerProvider((SessionEventLogger) obj5, 1));
        PremiumStatusManager premiumStatusManager = (PremiumStatusManager) findActivityComponent.appComponent.premiumStatusManagerProvider.get();
        viewModel.onPremiumStatusUpdateUseCase = new PremiumStatusFetcher(premiumStatusManager, 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs before onCreateView, so the signUpState hookup and its SwitchLambda
        // handler are set up before any view exists.
        getViewModel().signUpState.e(this, new ObserverAdapter(4, new SwitchLambda(this, 11)));
        // Asks the host to include this fragment's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so it comes back whenever this screen
        // returns to the front.
        requireActivity().setTitle(2132083628);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read once before super.onViewCreated and again through getBinding further
        // down.
        FragmentSignupEmailBinding binding = getBinding();
        super.onViewCreated(view, bundle);
        SignupEmailViewModel viewModel = getViewModel();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        AuthNavDestination authNavDestination = new AuthNavDestination(findNavController, 0);
        // Dereferences viewModel, so a null value fails here with a NullPointerException.
        viewModel.getClass();
        // openScreen receives the destination first, and the same object is then stored as the
        // view model's navigation.
        viewModel.openScreen(authNavDestination);
        viewModel.navigation = authNavDestination;
        FragmentSignupEmailBinding binding2 = getBinding();
        TextView textView = binding2.emailField;
        Intrinsics.checkNotNullExpressionValue(textView, "emailField");
        // Both watchers use one class and differ only by the index: 0 on the email field and 1 on
        // the password field.
        textView.addTextChangedListener(new SignupEmailTextWatcher(this, 0));
        TextView textView2 = binding2.passwordField;
        Intrinsics.checkNotNullExpressionValue(textView2, "passwordField");
        textView2.addTextChangedListener(new SignupEmailTextWatcher(this, 1));
        FragmentSignupEmailBinding binding3 = getBinding();
        // The checkbox and password-toggle handlers receive the binding, while the help handler
        // receives the fragment.
        binding3.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(binding3, 0));
        ViewClickHandler viewClickHandler = new ViewClickHandler(binding3, 8);
        binding3.showPasswordButton.setOnClickListener(viewClickHandler);
        getBinding().helpButton.setOnClickListener(new ViewClickHandler(this, 9));
        FragmentSignupEmailBinding binding4 = getBinding();
        // Both error texts are emptied and hidden, and setLoading(false) shows the button, so a
        // recreated view does not start with a stale error or spinner.
        binding4.signupEmailErrorTextView.setText("");
        TextView textView3 = binding4.errorTextView;
        textView3.setText("");
        View view2 = binding4.signupEmailErrorTextView;
        Intrinsics.checkNotNullExpressionValue(view2, "signupEmailErrorTextView");
        view2.setVisibility(8);
        textView3.setVisibility(8);
        setLoading(false);
        // The signup click listener is attached last, after the idle state is set, and it gets
        // both the fragment and the binding.
        binding.signupButton.setOnClickListener(new MultiClickListener(2, this, binding));
    }
}
