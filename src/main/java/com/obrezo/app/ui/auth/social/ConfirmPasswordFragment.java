/*
 * Hosts a Compose screen backed by ConfirmPasswordViewModel and fed by
 * ConfirmPasswordFragmentArgs. onAttach injects the view model's dependencies, and onCreateView
 * returns a ComposeView without content. onViewCreated builds a SocialLoginInfo from the arguments
 * and stores it with the intention and a navigation destination, and only then sets the content.
 * The view model is created on first use, and the arguments are parsed once on first read.
 */
package com.obrezo.app.ui.auth.social;

import app.scroll.ComposeLambdaWrapper;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.auth.args.ConfirmPasswordFragmentArgs;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import androidx.navigation.NavArgsLazy;

import app.signup.AuthNavDestination;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import manager.AccountManager;

import app.analytics.ErrorTracker;

import app.home.UiStateManager;

import auth.signin.SocialLoginInfo;

import com.obrezo.auth.social.ConfirmPasswordViewModel;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import toolbar.ToolbarUpdater;

import app.core3.UnfollowShowUseCase;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import logging.Logger2;

import androidx.navigation.NavController;

import app.follow.MemberSessionStore;

public final class ConfirmPasswordFragment extends Fragment {

    /**
     * NavArgsLazy parses the arguments on the first getValue and keeps the result while the bundle
     * is unchanged, so the repeated reads in onViewCreated parse it once.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmPasswordFragmentArgs.class), new FragmentProvider((Fragment) this, 6));

    /**
     * Creates ConfirmPasswordViewModel on the first getValue and returns the same instance after
     * that.
     */
    public final ViewModelLazy viewModelLazy;
    public final Logger2 logger = new Logger2("ConfirmPasswordFragment");

    public ConfirmPasswordFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider((Fragment) this, 7);
        // The NONE mode skips locking, so the lazy must be read from one thread. It is shared by
        // both StoreProvider values and the factory lambda.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(5, fragmentProvider));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ConfirmPasswordViewModel.class);
        StoreProvider storeProvider = new StoreProvider(lazy, 10);
        StoreProvider storeProvider2 = new StoreProvider(lazy, 11);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, lazy, 5);
        // The argument order is class, store producer, factory producer, extras producer.
        this.viewModelLazy = new ViewModelLazy(orCreateKotlinClass, storeProvider, viewModelFactoryLambda, storeProvider2);
    }

    // The compose content reads the view model, which also holds the social login being linked.
    public final ConfirmPasswordViewModel getViewModel() {
        return (ConfirmPasswordViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The view model's dependencies come from the activity component.
        ActivityComponent findActivityComponent = helpers.FragmentHelpers.activityComponent(this);
        ConfirmPasswordViewModel confirmPasswordViewModel = (ConfirmPasswordViewModel) this.viewModelLazy.getValue();
        AppComponent appComponent = findActivityComponent.appComponent;
        Object obj = appComponent.toolbarUpdaterProvider.get();
        confirmPasswordViewModel.toolbarUpdater = (ToolbarUpdater) obj;
        confirmPasswordViewModel.sendScreenOpenedAnalyticsUseCase = findActivityComponent.createCatalogProvider();
        confirmPasswordViewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        Object obj2 = appComponent.sessionRepositoryProvider.get();
        confirmPasswordViewModel.sessionRepository = (MemberSessionStore) obj2;
        Object obj3 = appComponent.uiStateManagerProvider.get();
        confirmPasswordViewModel.uiStateManager = (UiStateManager) obj3;
        confirmPasswordViewModel.analyticsTracker = findActivityComponent.createTimeProvider();
        confirmPasswordViewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Called only after every shared field above is set. The relink use case below is assigned
        // after it.
        confirmPasswordViewModel.initLoggedInState();
        AccountManager sessionHolder = (AccountManager) appComponent.sessionHolderProvider.get();
        Object obj4 = appComponent.errorTrackerProvider.get();
        // UnfollowShowUseCase is built from the session holder and error tracker and stored as the
        // view model's relink use case.
        confirmPasswordViewModel.socialIdentityRelinkUseCase = new UnfollowShowUseCase(sessionHolder, (ErrorTracker) obj4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        // No content is set here because it is set in onViewCreated. The composition is disposed
        // with the view's lifecycle owner.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set on every resume, so it comes back whenever this screen returns.
        requireActivity().setTitle(2132083628);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConfirmPasswordViewModel confirmPasswordViewModel = (ConfirmPasswordViewModel) this.viewModelLazy.getValue();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // This screen uses destination index 2; the other auth fragments use 0 and 1.
        AuthNavDestination authNavDestination = new AuthNavDestination(findNavController, 2);
        // Copies the four argument fields into a new SocialLoginInfo in the order email, provider,
        // token, display name, rather than handing over the argument's own object.
        SocialLoginInfo socialLoginInfo = new SocialLoginInfo(((ConfirmPasswordFragmentArgs) this.args.getValue()).socialLoginInfo.email, ((ConfirmPasswordFragmentArgs) this.args.getValue()).socialLoginInfo.provider, ((ConfirmPasswordFragmentArgs) this.args.getValue()).socialLoginInfo.token, ((ConfirmPasswordFragmentArgs) this.args.getValue()).socialLoginInfo.displayName);
        ThirdPartyAuthIntention intention = ((ConfirmPasswordFragmentArgs) this.args.getValue()).thirdPartyAuthIntention;
        // Only the intention is null-checked here, and the check throws before any view model
        // field is written.
        Intrinsics.checkNotNullParameter(intention, "intention");
        confirmPasswordViewModel.openScreen(authNavDestination);
        confirmPasswordViewModel.navigation = authNavDestination;
        confirmPasswordViewModel.socialLoginInfo = socialLoginInfo;
        confirmPasswordViewModel.intention = intention;
        // The content reads the social login being linked, so it is set once the view model holds
        // it: the view is already in its container, where the content is composed at once.
        ((ComposeView) view).setContent(new ComposableLambdaImpl(-646586282, new ComposeLambdaWrapper(this, 4), true));
    }
}
