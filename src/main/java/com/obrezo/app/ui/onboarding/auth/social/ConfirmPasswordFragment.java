/*
 * Hosts a Compose screen in the social sign-in flow for confirming a password, backed by
 * ConfirmPasswordViewModel. onAttach fills the model's base dependencies and builds a
 * ConfirmPasswordUseCase over the app preferences and the coroutine dispatchers. onCreateView
 * returns a ComposeView with FragmentContent. onViewCreated turns the SocialLoginInfoParcelable in
 * the navigation arguments into SocialCredentials and gives the model a ScreenNavigator. The flow
 * matches AddEmailFragment, except for the use case and the argument type, and there is no menu
 * provider here.
 */
package com.obrezo.app.ui.onboarding.auth.social;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.f0_2;
import androidx.fragment.app.Fragment;

import args.ConfirmPasswordArgs;

import base.Tracker;

import com.bumptech.glide.d_2;

import composition.ComposableFactory;

import concurrency.CoroutineDispatchers;

import delegates.FragmentDelegate;

import injection.AppComponent;
import injection.FragmentComponent;

import lazy.LazyMode;
import lazy.LazyValue;

import logging.Logger;

import model.SocialCredentials;

import navhost.NavigationHost;

import navigation.ScreenNavigator;

import owners.LazyOwnerProvider;

import providers.DefaultFactoryProvider;
import providers.FragmentProvider;
import providers.ProviderWrapper;

import routing.NavigationLookup;

import runtime.Checks;
import runtime.ClassReflection;

import screens.FragmentContent;

import services.SessionManager;

import socialauth.ConfirmPasswordViewModel;

import storage.PreferenceStore;

import usecase.ConfirmPasswordUseCase;

import utils.FragmentExtensions;

import viewmodel.LazyViewModel;

import viewmodels.ViewModels;

public final class ConfirmPasswordFragment extends Fragment {
    public final Logger logger = new Logger("ConfirmPasswordFragment");
    /**
     * Typed ConfirmPasswordArgs, whose loginInfo carries the four social-login strings used in
     * onViewCreated.
     */
    public final FragmentDelegate args = new FragmentDelegate(ClassReflection.kotlinClass(ConfirmPasswordArgs.class), new FragmentProvider(this, 27));
    public final LazyViewModel viewModel;

    public ConfirmPasswordFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(this, 28);
        // The lazily resolved owner is shared by all three providers given to createLazy, so the
        // view model's owner and factory refer to the same object.
        LazyValue owner = FragmentExtensions.lazy(LazyMode.NONE, new ProviderWrapper(ownerProvider, 22));
        viewModel = ViewModels.createLazy(this, ClassReflection.kotlinClass(ConfirmPasswordViewModel.class), new LazyOwnerProvider(owner, 17), new LazyOwnerProvider(owner, 18), new DefaultFactoryProvider(this, owner, 16));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        FragmentComponent component = FragmentExtensions.component(this);
        // Injection runs in onAttach, which comes before the view callbacks, so the use case and
        // base fields exist by the time onViewCreated sets the navigator and credentials.
        ConfirmPasswordViewModel model = (ConfirmPasswordViewModel) viewModel.getValue();
        model.config = component.config();
        AppComponent appComponent = component.appComponent;
        model.appState = appComponent.appState();
        model.tracker = (Tracker) appComponent.trackerProvider.get();
        model.router = component.router();
        d_2.o(model, (SessionManager) appComponent.sessionProvider.get());
        PreferenceStore appPreferences = appComponent.appPreferences();
        appComponent.appModule.getClass();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        model.confirmPasswordUseCase = new ConfirmPasswordUseCase(appPreferences, dispatchers);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        Context context = requireContext();
        Checks.checkExpression(context, "requireContext(...)");
        // The view is built in code, with no layout resource, and takes the fragment's context.
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(f0_2.b);
        composeView.setContent(ComposableFactory.create(-618210631, new FragmentContent(this, 21), true));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on every resume so that the title returns after another screen changes it.
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConfirmPasswordViewModel model = (ConfirmPasswordViewModel) viewModel.getValue();
        NavigationHost host = NavigationLookup.find(this);
        ScreenNavigator navigator = new ScreenNavigator(host, 1);
        // All four values are Strings, so the compiler will not catch swapped positions.
        // SocialCredentials takes them in the order email, provider, token, displayName.
        SocialLoginInfoParcelable loginInfo = ((ConfirmPasswordArgs) args.getValue()).loginInfo;
        String token = loginInfo.token;
        String provider = loginInfo.provider;
        String displayName = loginInfo.displayName;
        String email = loginInfo.email;
        SocialCredentials credentials = new SocialCredentials(email, provider, token, displayName);
        // One navigator instance is both bound and stored on the model.
        model.bindNavigator(navigator);
        model.screenNavigator = navigator;
        model.credentials = credentials;
    }
}
