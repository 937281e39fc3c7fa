/*
 * Hosts a Compose screen in the social sign-in flow that collects an email, backed by
 * AddEmailViewModel. onAttach fills the model's shared base dependencies and builds its
 * SocialLoginUseCase from the app preferences and coroutine dispatchers. onCreateView returns a
 * ComposeView whose content comes from FragmentContent bound to this fragment. onViewCreated then
 * adds a menu provider, creates a ScreenNavigator and copies identityProvider, userToken and
 * displayName from the navigation arguments into the model. Android runs onAttach before
 * onCreateView and onViewCreated, so the model's dependencies are set before the navigator and the
 * arguments are.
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
import androidx.lifecycle.Lifecycle;

import args.AddEmailArgs;

import base.Tracker;

import com.bumptech.glide.d_2;

import composition.ComposableFactory;

import concurrency.CoroutineDispatchers;

import delegates.FragmentDelegate;

import injection.AppComponent;
import injection.FragmentComponent;

import lazy.LazyMode;
import lazy.LazyValue;

import login.SocialLoginUseCase;

import menu.FragmentMenuProvider;

import navigation.ScreenNavigator;

import owners.LazyOwnerProvider;

import preferences.PreferenceReader;

import providers.DefaultFactoryProvider;
import providers.FragmentProvider;
import providers.ProviderWrapper;

import routing.NavigationLookup;

import runtime.Checks;
import runtime.ClassReflection;

import screens.FragmentContent;

import services.SessionManager;

import socialauth.AddEmailViewModel;

import storage.PreferenceStore;

import utils.FragmentExtensions;

import viewmodel.LazyViewModel;

import viewmodels.ViewModels;

public final class AddEmailFragment extends Fragment {
    /**
     * Typed AddEmailArgs delegate, read through getValue() only in onViewCreated.
     */
    public final FragmentDelegate args = new FragmentDelegate(ClassReflection.kotlinClass(AddEmailArgs.class), new FragmentProvider(this, 25));
    public final LazyViewModel viewModel;

    public AddEmailFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(this, 26);
        // One owner value is handed to both LazyOwnerProvider instances and to the
        // DefaultFactoryProvider, so every provider passed to createLazy resolves against the same
        // owner.
        LazyValue owner = FragmentExtensions.lazy(LazyMode.NONE, new ProviderWrapper(ownerProvider, 21));
        viewModel = ViewModels.createLazy(this, ClassReflection.kotlinClass(AddEmailViewModel.class), new LazyOwnerProvider(owner, 15), new LazyOwnerProvider(owner, 16), new DefaultFactoryProvider(this, owner, 15));
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        // Dependencies are assigned to the model by hand on each attach, so a later attach
        // overwrites them with whatever the components and providers return at that time.
        FragmentComponent component = FragmentExtensions.component(this);
        AddEmailViewModel model = (AddEmailViewModel) viewModel.getValue();
        model.config = component.config();
        AppComponent appComponent = component.appComponent;
        model.appState = appComponent.appState();
        model.tracker = (Tracker) appComponent.trackerProvider.get();
        model.router = component.router();
        d_2.o(model, (SessionManager) appComponent.sessionProvider.get());
        // Two different stores come from the app component: user preferences go to the
        // PreferenceReader, and app preferences go to the SocialLoginUseCase.
        PreferenceStore userPreferences = appComponent.userPreferences();
        model.preferenceReader = new PreferenceReader(userPreferences);
        PreferenceStore appPreferences = appComponent.appPreferences();
        appComponent.appModule.getClass();
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        model.socialLoginUseCase = new SocialLoginUseCase(appPreferences, dispatchers);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkParameter(inflater, "inflater");
        Context context = requireContext();
        Checks.checkExpression(context, "requireContext(...)");
        // The view is built in code rather than inflated from a layout resource, and it uses the
        // fragment's context.
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(f0_2.b);
        composeView.setContent(ComposableFactory.create(2546045, new FragmentContent(this, 20), true));
        return composeView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setting the title on every resume restores it when the user comes back to this screen
        // after another screen has changed the activity title.
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Because the provider is tied to the view lifecycle with RESUMED, its menu is shown only
        // while the view is at least resumed, and it is removed when the view is destroyed.
        requireActivity().addMenuProvider(new FragmentMenuProvider(this, 3), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        AddEmailViewModel model = (AddEmailViewModel) viewModel.getValue();
        ScreenNavigator navigator = new ScreenNavigator(NavigationLookup.find(this), 0);
        FragmentDelegate argsDelegate = args;
        // The delegate is read once per argument. All three values are checked before any of them
        // is written to the model, so a missing value stops the method before the model is partly
        // filled.
        AddEmailArgs identityArgs = (AddEmailArgs) argsDelegate.getValue();
        AddEmailArgs tokenArgs = (AddEmailArgs) argsDelegate.getValue();
        AddEmailArgs nameArgs = (AddEmailArgs) argsDelegate.getValue();
        String identityProvider = identityArgs.identityProvider;
        Checks.checkParameter(identityProvider, "identityProvider");
        String userToken = tokenArgs.userToken;
        Checks.checkParameter(userToken, "userToken");
        String displayName = nameArgs.displayName;
        Checks.checkParameter(displayName, "displayName");
        // The same navigator is both passed to bindNavigator and kept in screenNavigator.
        model.bindNavigator(navigator);
        model.screenNavigator = navigator;
        model.identityProvider = identityProvider;
        model.userToken = userToken;
        model.displayName = displayName;
    }
}
