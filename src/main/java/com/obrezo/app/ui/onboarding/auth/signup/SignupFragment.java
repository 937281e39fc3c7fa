/*
 * Sign-up screen that offers sign-in methods. The view model is created lazily through an owner
 * chosen on first access, and the view binding through a delegate keyed by a reflected property.
 * onAttach builds the two sign-in data sources from a host provider and then fills the view
 * model's fields from the app and activity components. onViewCreated, which runs after onAttach,
 * builds the legal text with two clickable links, wires the checkbox and hands one navigation
 * destination to the view model. Both lifecycle methods use getViewModel, so the first of them
 * creates the view model instance.
 */
package com.obrezo.app.ui.onboarding.auth.signup;

import app.di.ProviderFactory;

import signinfactories.SignInProviderFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.ViewModelLazy;

import app.signup.SignupMethodsFragment;
import app.signup.AuthNavDestination;
import app.signup.CheckedChangeListener;

import app.login.GoogleSignIn2;
import app.login.FacebookSignIn;

import app.billing.GooglePurchaseProcessor;
import app.billing.IapManagerImpl;

import app.signup2.SignupViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import signup.SignupMethodsBindFunction;
import signup.SignupLegalLinkAction;

import spans.ClickableSpansKt;
import app.routing.ViewClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.obrezo.app.R;

import app.follow.MemberSessionManager;
import app.follow.AccountManager;

import databinding.FragmentSignupMethodsBinding;

import auth.signin.AuthDataSource;

import app.di.providers.PurchaseFlowHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import rb.FragmentViewBinding;

import app.home.UiStateManager;
import app.home.ScreenAnalytics;

import app.core2.MultiFactory;

import app.analytics.ErrorTracker;

import app.di2.FeatureFactory;

import toolbar.ToolbarUpdater;

import app.follow.MemberSessionStore;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import analytics.AnalyticsManager;

import tracking.ScreenViewTracker;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;
import app.browse.ViewModelStoreProvider;
import app.premium2.FragmentArgumentProvider;

public final class SignupFragment extends SignupMethodsFragment {
	/**
	 * Holds exactly one KProperty, the "binding" property, which onViewCreated passes as the
	 * lookup key to binding2.getValue.
	 */
	public static final KProperty[] $$delegatedProperties;
	public final ViewModelLazy viewModel;
	public final PurchaseFlowHolder binding2;

	static {
		// Only the owner class, property name and getter signature are recorded here; this
		// reference serves as metadata for the binding delegate.
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SignupFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentSignupMethodsBinding;", 0);
		$$delegatedProperties = new KProperty[]{Reflection.property1(bindingProperty)};
	}

	public SignupFragment() {
		super(R.layout.fragment_signup_methods);
		FragmentArgumentProvider owner = new FragmentArgumentProvider(this, 6);
		// NONE mode does no locking: the owner is resolved once, on first access, by whichever
		// thread asks first.
		Lazy owner$delegate = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(26, owner));
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(SignupViewModel.class);
		// The store producer (22) and the extras producer (23) share owner$delegate, so the view
		// model store and the creation extras come from the same owner.
		ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner$delegate, 22);
		ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner$delegate, 23);
		ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner$delegate, 23);
		// Nothing is created yet; ViewModelLazy builds or fetches the SignupViewModel on the first
		// getValue call.
		this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
		// The binding is read only in onViewCreated, through the delegated property key at index
		// 0.
		this.binding2 = FragmentViewBinding.viewBinding(this, SignupMethodsBindFunction.BIND_FUNCTION);
	}

	@Override
	public final SignupViewModel getViewModel() {
		// The first call fetches or creates the view model from the owner's store and caches it;
		// later calls return that same instance.
		return (SignupViewModel)this.viewModel.getValue();
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Fragment requires super.onAttach to be called, and here it runs before any injection.
		super.onAttach(context);
		ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
		ActivityComponent innerComponent = activityComponent;
		// Wraps this fragment as a fixed instance, so the factories below receive it as their
		// host.
		InstanceFactory host = (InstanceFactory) InstanceFactory.create(this);
		// DoubleCheck memoizes, so both sign-in providers below get the same host object from
		// repeated get() calls.
		Provider hostProvider = DoubleCheck.provider(new ProviderFactory(host, 11));
		Provider facebookProvider = DoubleCheck.provider(new SignInProviderFactory(hostProvider, 7));
		Provider googleProvider = DoubleCheck.provider(new ProviderFactory(hostProvider, 12));
		// The two data sources are resolved now and stored in fields that are not declared in this
		// class.
		this.facebookSignInProvider = (AuthDataSource)facebookProvider.get();
		this.googleSignInProvider = (AuthDataSource)googleProvider.get();
		// This call may be where the view model is first created, so its fields are filled before
		// onViewCreated uses it.
		SignupViewModel $this$inject_u24lambda_u240 = this.getViewModel();
		AppComponent appComponent = activityComponent.appComponent;
		$this$inject_u24lambda_u240.toolbarUpdater = (ToolbarUpdater)appComponent.toolbarUpdaterProvider.get();
		$this$inject_u24lambda_u240.sendScreenOpenedAnalyticsUseCase = innerComponent.createCatalogProvider();
		$this$inject_u24lambda_u240.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
		$this$inject_u24lambda_u240.sessionRepository = (MemberSessionStore)appComponent.sessionRepositoryProvider.get();
		$this$inject_u24lambda_u240.uiStateManager = (UiStateManager)appComponent.uiStateManagerProvider.get();
		$this$inject_u24lambda_u240.analyticsTracker = innerComponent.createTimeProvider();
		$this$inject_u24lambda_u240.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
		// This runs after the toolbar, analytics, login, session, UI-state and unregistered-state
		// fields are assigned, and before the remaining fields below are set.
		$this$inject_u24lambda_u240.initLoggedInState();
		$this$inject_u24lambda_u240.screenAnalytics = (ScreenAnalytics)appComponent.screenAnalyticsProvider.get();
		// A new MultiFactory is built on every attach. Its session and error-tracking parts come
		// from the app component's providers.
		$this$inject_u24lambda_u240.multiFactory =
						new MultiFactory(
							(FacebookSignIn)appComponent.facebookSignInProvider.get(),
							(AccountManager)appComponent.sessionHolderProvider.get(),
							(MemberSessionManager)appComponent.memberSessionManagerProvider.get(),
							(ErrorTracker)appComponent.errorTrackerProvider.get()
						);
		$this$inject_u24lambda_u240.featureFactory =
						new FeatureFactory(
							(GoogleSignIn2)appComponent.googleSignIn2Provider.get(),
							(AccountManager)appComponent.sessionHolderProvider.get(),
							(ErrorTracker)appComponent.errorTrackerProvider.get()
						);
		$this$inject_u24lambda_u240.playbackController = innerComponent.createPlaybackController();
		// The view model gets a fresh PurchaseFlowHolder; its first argument is the startup
		// manager cast to AnalyticsManager.
		$this$inject_u24lambda_u240.purchaseFlowHolder =
						new PurchaseFlowHolder(
							(AnalyticsManager)appComponent.startupManager.get(), (IapManagerImpl)appComponent.iapManagerProvider.get(), (GooglePurchaseProcessor)appComponent.purchaseProcessorProvider.get()
						);
		// Variant 1 of ScreenViewTracker; TourFragment builds the same class with 2.
		$this$inject_u24lambda_u240.screenViewTracker = new ScreenViewTracker((AnalyticsManager)appComponent.startupManager.get(), 1);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		KProperty bindingProperty = $$delegatedProperties[0];
		// The property at index 0 is the key the viewBinding delegate expects.
		FragmentSignupMethodsBinding binding = (FragmentSignupMethodsBinding)this.binding2.getValue(this, bindingProperty);
		String tcs = this.getString(R.string.terms_conditions);
		Intrinsics.checkNotNullExpressionValue(tcs, "getString(...)");
		String privPol = this.getString(R.string.privacy_policy);
		Intrinsics.checkNotNullExpressionValue(privPol, "getString(...)");
		// Both link strings are formatted into the sentence, so the span calls below can find them
		// as substrings of termsPriv.
		String termsPriv = this.getString(R.string.terms_and_privacy, tcs, privPol);
		Intrinsics.checkNotNullExpressionValue(termsPriv, "getString(...)");
		SpannableStringBuilder builder = new SpannableStringBuilder(termsPriv);
		// Action 0 belongs to the terms link and action 1 to the privacy link.
		ClickableSpansKt.setClickableSpan(builder, termsPriv, tcs, true, new SignupLegalLinkAction(this, 0));
		ClickableSpansKt.setClickableSpan(builder, termsPriv, privPol, true, new SignupLegalLinkAction(this, 1));
		binding.textView.setText(builder);
		// ClickableSpan taps reach their handlers only while the TextView has a
		// LinkMovementMethod; without it the links would not react.
		LinkMovementMethod method = new LinkMovementMethod();
		TextView textView = binding.textView;
		textView.setMovementMethod(method);
		// A click listener on the whole TextView, in addition to the two spans.
		textView.setOnClickListener(new ViewClickHandler(binding, 18));
		binding.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
		SignupViewModel $this$inject_u24lambda_u240 = this.getViewModel();
		// A single destination (variant 9) wraps this fragment's NavController. It is rebuilt each
		// time the view is created, and all four navigation slots below share it.
		AuthNavDestination setup = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 9);
		$this$inject_u24lambda_u240.setNavigation(setup);
		$this$inject_u24lambda_u240.simpleNavigation = setup;
		$this$inject_u24lambda_u240.leadsNavigation = setup;
		$this$inject_u24lambda_u240.legacyNavigation = setup;
	}
}
