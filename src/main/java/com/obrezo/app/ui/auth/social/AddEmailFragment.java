/*
 * Hosts a Compose screen backed by AddEmailViewModel that completes a third-party sign-in with an
 * email address. onAttach injects the view model's dependencies, and onCreateView returns a
 * ComposeView with its content already set. onViewCreated adds an options menu provider, then
 * copies the navigation arguments into the view model together with a navigation destination:
 * identity provider, user token, display name and intention. The view model is created lazily, and
 * the arguments are parsed lazily through NavArgsLazy.
 */
package com.obrezo.app.ui.auth.social;

import app.scroll.ComposeLambdaWrapper;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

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
import androidx.lifecycle.Lifecycle.State;


import app.auth.args.AddEmailFragmentArgs;
import app.auth.args.FragmentMenuProvider;

import androidx.navigation.NavArgsLazy;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import app.di.providers.IsEmailVacantUseCase;

import app.di2.SessionCoordinator;

import app.follow.AccountManager;

import app.analytics.ErrorTracker;

import app.member.session.SessionSources;

import app.signup.AuthNavDestination;

import app.home.UiStateManager;

import auth.social.AddEmailViewModel;

import com.obrezo.domain.member.ThirdPartyAuthIntention;

import toolbar.ToolbarUpdater;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NavController;

import app.follow.MemberSessionStore;

public final class AddEmailFragment extends Fragment {

    /**
     * Creates AddEmailViewModel on the first getValue and reuses it. It is built in the
     * constructor so onAttach can fill in its fields.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * NavArgsLazy parses AddEmailFragmentArgs from the argument bundle on the first getValue and
     * reuses the result while the bundle is unchanged, so the four reads in onViewCreated parse it
     * once.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AddEmailFragmentArgs.class), new FragmentProvider((Fragment) this, 4));

    public AddEmailFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider((Fragment) this, 5);
        // The NONE mode means no locking, so the lazy is meant for one thread. Its single instance
        // is shared by both store producers and the factory lambda.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(4, fragmentProvider));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AddEmailViewModel.class);
        StoreProvider storeProvider = new StoreProvider(lazy, 8);
        StoreProvider storeProvider2 = new StoreProvider(lazy, 9);
        ViewModelFactoryLambda viewModelFactoryLambda = new ViewModelFactoryLambda(this, lazy, 4);
        // The argument order is class, store producer, factory producer, extras producer.
        this.viewModelLazy = new ViewModelLazy(orCreateKotlinClass, storeProvider, viewModelFactoryLambda, storeProvider2);
    }

    public final AddEmailViewModel getViewModel() {
        return (AddEmailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The view model's dependencies come from the activity component.
        ActivityComponent findActivityComponent = helpers.FragmentHelpers.activityComponent(this);
        // Reads viewModelLazy directly, which gives the same instance getViewModel returns.
        AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.viewModelLazy.getValue();
        AppComponent appComponent = findActivityComponent.appComponent;
        Object obj = appComponent.toolbarUpdaterProvider.get();
        addEmailViewModel.toolbarUpdater = (ToolbarUpdater) obj;
        addEmailViewModel.sendScreenOpenedAnalyticsUseCase = findActivityComponent.createCatalogProvider();
        addEmailViewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        Object obj2 = appComponent.sessionRepositoryProvider.get();
        addEmailViewModel.sessionRepository = (MemberSessionStore) obj2;
        Object obj3 = appComponent.uiStateManagerProvider.get();
        addEmailViewModel.uiStateManager = (UiStateManager) obj3;
        addEmailViewModel.analyticsTracker = findActivityComponent.createTimeProvider();
        addEmailViewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Called after the shared fields above are assigned and before the two use cases below, so
        // it runs without them.
        addEmailViewModel.initLoggedInState();
        Object obj4 = appComponent.sessionSourcesProvider.get();
        // The email-vacancy check is built from the session sources, and the re-auth use case
        // pairs the session holder with the error tracker.
        addEmailViewModel.isEmailVacantUseCase = new IsEmailVacantUseCase((SessionSources) obj4);
        AccountManager sessionHolder = (AccountManager) appComponent.sessionHolderProvider.get();
        Object obj5 = appComponent.errorTrackerProvider.get();
        addEmailViewModel.socialReAuthUseCase = new SessionCoordinator(sessionHolder, (ErrorTracker) obj5);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext);
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment view's
        // lifecycle owner, so the composition is disposed along with the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Unlike in ConfirmPasswordFragment, the content is set here, before onViewCreated copies
        // the arguments into the view model.
        composeView.setContent(new ComposableLambdaImpl(-1089575100, new ComposeLambdaWrapper(this, 3), true));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The title is set on every resume, so returning to this screen restores it.
        requireActivity().setTitle(2132083628);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Because the provider is registered with the view lifecycle owner and State.RESUMED, its
        // items show only while the view is resumed, and the provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 0), getViewLifecycleOwner(), State.RESUMED);
        AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.viewModelLazy.getValue();
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        AuthNavDestination authNavDestination = new AuthNavDestination(findNavController, 1);
        String identityProvider = ((AddEmailFragmentArgs) this.args.getValue()).identityProvider;
        String userToken = ((AddEmailFragmentArgs) this.args.getValue()).userToken;
        String displayName = ((AddEmailFragmentArgs) this.args.getValue()).displayName;
        ThirdPartyAuthIntention intention = ((AddEmailFragmentArgs) this.args.getValue()).thirdPartyAuthIntention;
        // These checks throw on any null argument before anything is written to the view model, so
        // a partial set of fields is never stored.
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(intention, "intention");
        // openScreen gets the destination first, then the arguments are stored. The destination
        // index here is 1, while SignupEmailFragment uses 0.
        addEmailViewModel.openScreen(authNavDestination);
        addEmailViewModel.navigation = authNavDestination;
        addEmailViewModel.identityProvider = identityProvider;
        addEmailViewModel.userToken = userToken;
        addEmailViewModel.displayName = displayName;
        addEmailViewModel.intention = intention;
    }
}
