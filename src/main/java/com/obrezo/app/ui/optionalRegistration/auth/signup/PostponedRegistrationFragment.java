/*
 * Runs the sign-up methods screen for a postponed registration and adds an optional login button
 * chosen by the navigation arguments. The constructor only prepares lazies for the view model, the
 * view binding and the arguments. onAttach then injects by hand: it builds the two auth data
 * sources the base screen uses and fills the view model's fields from the app-wide and activity
 * components. onViewCreated, which the fragment lifecycle runs after onAttach, reads the
 * arguments, shows or hides the login option and hands one navigation destination to the view
 * model.
 */
package com.obrezo.app.ui.optionalRegistration.auth.signup;

import app.routing.ViewClickHandler;

import app.core2.ProviderFactory;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import javax.inject.Provider;

import D6.AuthManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.internal.InstanceFactory;

import app.signup.AuthNavDestination;
import app.signup.SignupMethodsFragment;

import E5.AccountService;
import E5.GoogleSignInService;

import app.billing.GooglePurchaseProcessor;
import app.billing.IapManagerImpl;

import app.browse.ViewModelStoreProvider;

import app.registration.PostponedRegistrationViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.premium2.FragmentArgumentProvider;

import app.di2.FeatureFactory;

import app.premium.billing.PremiumStatusManager;

import signinfactories.SignInProviderFactory;

import kotlin.reflect.KProperty;

import app.ui.signup.PostponedRegistrationBindingFactory;
import app.ui.signup.PostponedRegistrationFragmentArgs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import helpers.FragmentHelpers;

import com.obrezo.app.R;

import app.follow.MemberSessionManager;
import app.follow.SessionStore;

import app.analytics.CoroutineDispatchers;
import app.analytics.ErrorTracker;
import app.login.FacebookSignIn;

import app.databinding.FragmentPostponedRegistrationBinding;

import androidx.navigation.NavArgsLazy;

import auth.signin.AuthDataSource;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.premium3.PremiumStatusFetcher;

import app.di.providers.PurchaseFlowHolder;

import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;
import analytics.AnalyticsManager;

import rb.FragmentViewBinding;

import reminder.ReminderRepository;

import app.home.UiStateManager;
import app.home.UserStateRepository;

import app.signup2.SignupViewModel;

import app.core2.MultiFactory;

import dagger.internal.DoubleCheck;

import app.premium3.ReminderUseCase;

public final class PostponedRegistrationFragment extends SignupMethodsFragment {
    /**
     * Holds the reflective binding property; index 0 is passed to the binding delegate's getValue
     * so it knows which property it serves.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewModelLazy viewModel;
    public final PurchaseFlowHolder binding$delegate;
    public final NavArgsLazy sharedViewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PostponedRegistrationFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentPostponedRegistrationBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public PostponedRegistrationFragment() {
        // The layout id goes to the base screen, which inflates it as this fragment's view.
        super(R.layout.fragment_postponed_registration);
        // The numeric arguments select the body of the shared lambda classes.
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(this, 15);
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(29, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PostponedRegistrationViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 28);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 29);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 26);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The binding is built from the fragment's view through the factory, so it is read only
        // after super.onViewCreated.
        binding$delegate = FragmentViewBinding.viewBinding(this, PostponedRegistrationBindingFactory.INSTANCE);
        sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PostponedRegistrationFragmentArgs.class), new FragmentArgumentProvider(this, 14));
    }

    @Override
    public final SignupViewModel getViewModel() {
        // Lets the base screen drive the same lazily created view model, seen through its
        // SignupViewModel type.
        return (PostponedRegistrationViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The outer component supplies the app-wide graph; its nested activityComponent is the one
        // the use cases below are created from.
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ActivityComponent activityComponent = component.activityComponent;
        InstanceFactory fragmentWrapper = (InstanceFactory) InstanceFactory.create(this);
        // DoubleCheck memoizes each provider, so the wrapper is computed once and both auth data
        // sources below are derived from that single wrapper around this fragment rather than each
        // building their own.
        Provider wrapperProvider = DoubleCheck.provider(new SignInProviderFactory(fragmentWrapper, 6));
        Provider authDataSourceProvider = DoubleCheck.provider(new SignInProviderFactory(wrapperProvider, 7));
        Provider secondaryAuthDataSourceProvider = DoubleCheck.provider(new app.di.ProviderFactory(wrapperProvider, 12));
        // Both sources are set here, before the base screen's view exists, since onViewCreated
        // always follows onAttach.
        facebookSignInProvider = (AuthDataSource) ((DoubleCheck) authDataSourceProvider).get();
        googleSignInProvider = (AuthDataSource) ((DoubleCheck) secondaryAuthDataSourceProvider).get();
        // The first getValue here creates the view model, so the fields below fill the very
        // instance the screen uses later.
        PostponedRegistrationViewModel viewModel = (PostponedRegistrationViewModel) this.viewModel.getValue();
        AppComponent singletonComponent = component.appComponent;
        // Fields taken from singletonComponent come from app-wide providers, while the use cases
        // are created fresh from the activity component on each attach.
        viewModel.authManager = (AuthManager) singletonComponent.authManagerProvider.get();
        viewModel.signUpUseCase = activityComponent.createSignUpUseCase();
        viewModel.loginUseCase = activityComponent.createLoginUseCase();
        viewModel.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        viewModel.uiStateManager = (UiStateManager) singletonComponent.uiStateManagerProvider.get();
        viewModel.registrationChecker = activityComponent.createRegistrationChecker();
        viewModel.userSettings = singletonComponent.createUserSettings();
        // The sign-up methods screen's own fields, as SignupFragment fills them: the base screen
        // reads them as it opens, the social buttons and their tap event after.
        viewModel.toolbarUpdater = (toolbar.ToolbarUpdater) singletonComponent.toolbarUpdaterProvider.get();
        viewModel.sendScreenOpenedAnalyticsUseCase = component.createCatalogProvider();
        viewModel.sessionRepository = (app.follow.MemberSessionStore) singletonComponent.sessionRepositoryProvider.get();
        viewModel.onUnregisteredStateUpdateUseCase = singletonComponent.onUnregisteredStateUpdateUseCase();
        viewModel.screenAnalytics = (app.home.ScreenAnalytics) singletonComponent.screenAnalyticsProvider.get();
        viewModel.screenViewTracker = new tracking.ScreenViewTracker((AnalyticsManager) singletonComponent.startupManager.get(), 1);
        // Runs once the base-screen fields above are filled; every field assigned after this line
        // still holds its earlier value while this call runs.
        viewModel.onDependenciesInjected();
        viewModel.userStateRepository = (UserStateRepository) singletonComponent.userStateRepositoryProvider.get();
        // Each of these factories is built anew on every attach from app-wide providers.
        viewModel.multiFactory = new MultiFactory((FacebookSignIn) singletonComponent.facebookSignInProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (MemberSessionManager) singletonComponent.memberSessionManagerProvider.get(), (ErrorTracker) singletonComponent.errorTrackerProvider.get());
        viewModel.featureFactory = new FeatureFactory((GoogleSignInService) singletonComponent.googleSignInServiceProvider.get(), (SessionStore) singletonComponent.sessionStoreProvider.get(), (ErrorTracker) singletonComponent.errorTrackerProvider.get());
        viewModel.accountUpgradeUseCase = activityComponent.createAccountUpgradeUseCase();
        // A sign-up through Google or Facebook from this screen completes through it, as on the
        // sign-up screen.
        viewModel.playbackController = activityComponent.createPlaybackController();
        viewModel.purchaseFlowHolder = new PurchaseFlowHolder((AnalyticsManager) singletonComponent.startupManager.get(), (IapManagerImpl) singletonComponent.iapManagerProvider.get(), (GooglePurchaseProcessor) singletonComponent.googlePurchaseProcessorProvider.get());
        viewModel.premiumStatusFetcher = new PremiumStatusFetcher((PremiumStatusManager) singletonComponent.premiumStatusManagerProvider.get(), 1);
        // The reminder repository is reached through the activity component's app component rather
        // than through singletonComponent.
        viewModel.reminderUseCase = new ReminderUseCase((ReminderRepository) activityComponent.appComponent.reminderRepositoryProvider.get(), 1);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty[] properties = $$delegatedProperties;
        KProperty bindingProperty = properties[0];
        PurchaseFlowHolder bindingDelegate = binding$delegate;
        // The binding is read after super.onViewCreated, so the view it binds to already exists.
        View loginOptionContainer = ((FragmentPostponedRegistrationBinding) bindingDelegate.getValue(this, bindingProperty)).loginOptionContainer;
        Intrinsics.checkNotNullExpressionValue(loginOptionContainer, "loginOptionContainer");
        NavArgsLazy args = sharedViewModel;
        // 0 is View.VISIBLE and 8 is View.GONE: with hasLoginOption false the container takes no
        // space and, by the check below, its button gets no click handler.
        loginOptionContainer.setVisibility(((PostponedRegistrationFragmentArgs) args.getValue()).hasLoginOption ? 0 : 8);
        if (((PostponedRegistrationFragmentArgs) args.getValue()).hasLoginOption) {
            ((FragmentPostponedRegistrationBinding) bindingDelegate.getValue(this, properties[0])).loginButton.setOnClickListener(new ViewClickHandler(this, 19));
        }
        PostponedRegistrationViewModel viewModel = (PostponedRegistrationViewModel) this.viewModel.getValue();
        // One destination built from the current NavController serves bindNavigation and all three
        // navigation fields; it is rebuilt each time the view is created, so after a view is
        // recreated the view model navigates through the controller that is current then.
        AuthNavDestination navDestination = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 5);
        viewModel.bindNavigation(navDestination);
        viewModel.signUpNavigation = navDestination;
        viewModel.loginNavigation = navDestination;
        viewModel.registerNavigation = navDestination;
    }
}
