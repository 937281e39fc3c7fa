package com.obrezo.app.ui.onboarding.auth.social;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import args.ConfirmPasswordArgs;

import base.Tracker;

import com.bumptech.glide.d_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import concurrency.CoroutineDispatchers;

import delegates.FragmentDelegate;

import injection.AppComponent;
import injection.FragmentComponent;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import logging.Logger2;

import model.SocialCredentials;

import navhost.NavigationHost;

import navigation.ScreenNavigator;

import owners.LazyOwnerProvider;

import app.fragment.factory.ViewModelFactoryLambda;
import app.fragment.factory.FragmentProvider;
import providers.ProviderWrapper;

import routing.NavigationLookup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import screens.FragmentContent;

import services.SessionManager;

import socialauth.ConfirmPasswordViewModel;

import storage.PreferenceStore;

import usecase.ConfirmPasswordUseCase;

import utils.FragmentExtensions;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * Screen that asks for the password of an existing account during a social sign-in. The model
 * receives the social credentials from the navigation arguments.
 */
public final class ConfirmPasswordFragment extends Fragment {
    public final Logger2 logger = new Logger2("ConfirmPasswordFragment");
    public final FragmentDelegate args = new FragmentDelegate(Reflection.getOrCreateKotlinClass(ConfirmPasswordArgs.class), new FragmentProvider(this, 27));
    public final ViewModelLazy viewModel;

    public ConfirmPasswordFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(this, 28);
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderWrapper(ownerProvider, 22));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmPasswordViewModel.class), new LazyOwnerProvider(owner, 17), new LazyOwnerProvider(owner, 18), new ViewModelFactoryLambda(this, owner, 16));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentComponent component = FragmentExtensions.component(this);
        // The first access creates the lazy view model, so it exists before any view callback
        // runs.
        ConfirmPasswordViewModel model = (ConfirmPasswordViewModel) viewModel.getValue();
        model.config = component.config();
        AppComponent appComponent = component.appComponent;
        model.appState = appComponent.appState();
        model.tracker = (Tracker) appComponent.trackerProvider.get();
        model.router = component.router();
        d_2.o(model, (SessionManager) appComponent.sessionProvider.get());
        PreferenceStore appPreferences = appComponent.appPreferences();
        // The getClass call only forces a null check on the module. The use case itself depends
        // only on the app preferences and the dispatchers.
        appComponent.appModule.getClass();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        model.confirmPasswordUseCase = new ConfirmPasswordUseCase(appPreferences, dispatchers);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(new ComposableLambdaImpl(-618210631, new FragmentContent(this, 21), true));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This uses the same title resource as the email screen. It is reapplied on every resume.
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConfirmPasswordViewModel model = (ConfirmPasswordViewModel) viewModel.getValue();
        NavigationHost host = NavigationLookup.find(this);
        // A new navigator is made for each view. The second argument separates this screen's
        // navigator from the one built in the email screen.
        ScreenNavigator navigator = new ScreenNavigator(host, 1);
        SocialLoginInfoParcelable loginInfo = ((ConfirmPasswordArgs) args.getValue()).loginInfo;
        String token = loginInfo.token;
        String provider = loginInfo.provider;
        String displayName = loginInfo.displayName;
        String email = loginInfo.email;
        // The parcelable fields are passed in a different order here: email, provider, token,
        // display name. The SocialCredentials constructor takes them in that order, so reordering
        // would silently swap values of the same type.
        SocialCredentials credentials = new SocialCredentials(email, provider, token, displayName);
        model.bindNavigator(navigator);
        model.screenNavigator = navigator;
        model.credentials = credentials;
    }
}
