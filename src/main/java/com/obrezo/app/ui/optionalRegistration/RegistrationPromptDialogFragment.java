/*
 * Registration prompt dialog whose content is drawn with Compose. onAttach injects the view
 * model's services and copies the registrationRequired flag from the navigation arguments.
 * onDialogCreated gives the view model a navigation handler and records through the prompt manager
 * that the prompt was shown. It then makes the dialog non-cancelable when registration is
 * required. It throws if markRegistrationPromptShownUseCase is unset, which happens when onAttach
 * has not run.
 */
package com.obrezo.app.ui.optionalRegistration;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import dialogs.ComposeDialogFragment;

import app.scroll.ComposeLambdaWrapper;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.ComposeView;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import app.premium2.FragmentArgumentProvider;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import app.browse.ViewModelStoreProvider;

import app.registration.RegistrationPromptDialogFragmentArgs;

import app.dorteto.RegistrationPromptManager;

import usecases.RegistrationPromptShownHolder;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import app.home.ScreenAnalytics;

import promptstate.RegistrationPromptViewModel;

import navhandling.NavigationHandler;

public final class RegistrationPromptDialogFragment extends ComposeDialogFragment {
	public final ViewModelLazy viewModel;
	/**
	 * Despite its name, this holds the navigation arguments, parsed from the bundle supplied by
	 * provider 10 on first getValue.
	 */
	public final NavArgsLazy sharedViewModel;

	public RegistrationPromptDialogFragment() {
		FragmentArgumentProvider owner = new FragmentArgumentProvider(this, 11);
		// NONE mode: the owner is resolved once, on first access, with no locking.
		Lazy owner$delegate = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(27, owner));
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(RegistrationPromptViewModel.class);
		ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner$delegate, 24);
		ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner$delegate, 25);
		ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner$delegate, 24);
		this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
		this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RegistrationPromptDialogFragmentArgs.class), new FragmentArgumentProvider(this, 10));
	}

	@Override
	public final ComposeView onCreateContent() {
		ComposeLambdaWrapper content = new ComposeLambdaWrapper(this, 15);
		// The Compose view's content is supplied by ComposeLambdaWrapper variant 15.
		return ComposeDialogFragment.createComposeView(this, new ComposableLambdaImpl(-1409412150, content, true));
	}

	@Override
	public final void onDialogCreated() {
		RegistrationPromptViewModel viewModel = this.getViewModel();
		FragmentActivity activity = this.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
		NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
		// A new handler is built from the current activity and NavController each time the dialog
		// is created.
		viewModel.navigationHandler = new NavigationHandler(activity, navController, 0);
		RegistrationPromptShownHolder markShownUseCase = viewModel.markRegistrationPromptShownUseCase;
		// Throws when onAttach has not injected the use case.
		if (markShownUseCase == null) {
			Intrinsics.throwUninitializedPropertyAccessException("markRegistrationPromptShownUseCase");
			throw null;
		}
		RegistrationPromptManager manager = (RegistrationPromptManager)markShownUseCase.manager;
		// Logs the event before marking the prompt shown.
		manager.logger.log("marking registration prompt shown");
		manager.markPromptShown(null);
		Dialog dialog = this.getDialog();
		// getDialog can be null, in which case cancelability is left unchanged.
		if (dialog != null) {
			// Inverts the flag: registrationRequired true makes setCancelable(false), so back
			// presses and taps outside do not dismiss the dialog.
			dialog.setCancelable(!((RegistrationPromptDialogFragmentArgs)this.sharedViewModel.getValue()).registrationRequired);
		}
	}

	public final RegistrationPromptViewModel getViewModel() {
		return (RegistrationPromptViewModel)this.viewModel.getValue();
	}

	@Override
	public final void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
		RegistrationPromptViewModel $this$inject_u24lambda_u240 = this.getViewModel();
		AppComponent appComponent = activityComponent.appComponent;
		$this$inject_u24lambda_u240.screenAnalytics = (ScreenAnalytics)appComponent.screenAnalyticsProvider.get();
		$this$inject_u24lambda_u240.markRegistrationPromptShownUseCase =
						new RegistrationPromptShownHolder((RegistrationPromptManager)appComponent.registrationPromptManagerProvider.get());
		// The slide bus provider's value is cast to billing.BillingClient before being stored.
		$this$inject_u24lambda_u240.playerSlideRequestSink = (billing.BillingClient)appComponent.slideBusProvider.get();
		// Copied at attach time; onDialogCreated reads the same argument again from the arguments.
		$this$inject_u24lambda_u240.registrationRequired = ((RegistrationPromptDialogFragmentArgs)this.sharedViewModel.getValue()).registrationRequired;
	}
}
