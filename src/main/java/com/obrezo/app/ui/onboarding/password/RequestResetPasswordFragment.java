/*
 * Shows the screen that requests a password reset, using a view-binding layout instead of Compose.
 * onAttach fills the base dependencies of RequestResetPasswordViewModel and builds a
 * RequestPasswordResetUseCase over a PasswordService that wraps the ApiService. onCreate
 * subscribes a callback to the model's events. onViewCreated binds a ScreenNavigator and connects
 * the input field's editor action and the primary and secondary buttons to handlers. The binding
 * is reached through a property delegate, using the static properties metadata.
 */
package com.obrezo.app.ui.onboarding.password;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.B_2;

import api.ApiService;

import base.Tracker;

import bindings.RequestResetPasswordBinding;

import callbacks.FragmentCallback;

import concurrency.CoroutineDispatchers;

import delegates.FragmentDelegate;

import injection.AppComponent;
import injection.FragmentComponent;

import lazy.LazyMode;
import lazy.LazyValue;

import listeners.ClickHandler;

import navigation.ScreenNavigator;

import observers.ObserverAdapter;

import owners.LazyOwnerProvider;

import passwordhandlers.EditorActionHandler;
import passwordhandlers.RequestResetBindingFactory;
import passwordhandlers.RequestResetClickHandler;

import passwordreset.RequestResetPasswordViewModel;

import properties.PropertyDescriptor;

import providers.DefaultFactoryProvider;
import providers.FragmentProvider;
import providers.ProviderWrapper;

import routing.NavigationLookup;

import runtime.Checks;
import runtime.ClassReflection;
import runtime.PropertyReference;

import service.PasswordService;

import services.SessionManager;

import usecase.RequestPasswordResetUseCase;

import utils.FragmentExtensions;

import viewmodel.LazyViewModel;

import viewmodels.ViewModels;

public final class RequestResetPasswordFragment extends Fragment {
    // Metadata of the delegated "binding" property.
    public static final PropertyDescriptor[] properties;
    public final LazyViewModel viewModel;
    public final FragmentDelegate binding;

    static {
        // This is the only descriptor. onViewCreated reads it as properties[0], so it must stay at
        // index 0.
        PropertyReference bindingProperty = new PropertyReference(RequestResetPasswordFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentRequestResetPasswordBinding;", 0);
        ClassReflection.factory.getClass();
        properties = new PropertyDescriptor[]{bindingProperty};
    }

    public RequestResetPasswordFragment() {
        // Passing the layout resource to Fragment's constructor lets the base class inflate it,
        // which is why this class has no onCreateView.
        super(2131624072);
        FragmentProvider ownerProvider = new FragmentProvider(this, 29);
        LazyValue owner = FragmentExtensions.lazy(LazyMode.NONE, new ProviderWrapper(ownerProvider, 24));
        viewModel = ViewModels.createLazy(this, ClassReflection.kotlinClass(RequestResetPasswordViewModel.class), new LazyOwnerProvider(owner, 19), new LazyOwnerProvider(owner, 20), new DefaultFactoryProvider(this, owner, 17));
        binding = com.bumptech.glide.d_2.I(this, RequestResetBindingFactory.INSTANCE);
    }

    /**
     * Typed access to the view model. onAttach, onCreate and onViewCreated all go through this
     * cast.
     */
    public final RequestResetPasswordViewModel getViewModel() {
        return (RequestResetPasswordViewModel) viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        FragmentComponent component = FragmentExtensions.component(this);
        RequestResetPasswordViewModel model = getViewModel();
        model.config = component.config();
        AppComponent appComponent = component.appComponent;
        model.appState = appComponent.appState();
        model.tracker = (Tracker) appComponent.trackerProvider.get();
        model.router = component.router();
        com.bumptech.glide.d_2.o(model, (SessionManager) appComponent.sessionProvider.get());
        // The ApiService comes from a provider, but PasswordService and the use case around it are
        // built anew on each attach.
        ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
        appComponent.networkModule.getClass();
        Checks.checkParameter(apiService, "apiService");
        PasswordService passwordService = new PasswordService(apiService);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appComponent.dispatchersProvider.get();
        model.requestPasswordResetUseCase = new RequestPasswordResetUseCase(passwordService, dispatchers);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subscribing in onCreate instead of onViewCreated means this happens once per fragment
        // instance, not once each time the view is recreated.
        B_2 events = getViewModel().events;
        FragmentCallback callback = new FragmentCallback(this, 24);
        events.e(this, new ObserverAdapter(7, callback));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on each resume so that the title returns after another screen changes it.
        requireActivity().setTitle(2132083460);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        // The binding is read before super.onViewCreated and is reused by all the listeners below.
        PropertyDescriptor bindingProperty = properties[0];
        RequestResetPasswordBinding viewBinding = (RequestResetPasswordBinding) binding.getPropertyValue(this, bindingProperty);
        super.onViewCreated(view, bundle);
        RequestResetPasswordViewModel model = getViewModel();
        // The navigator is created only once the view exists, and the same instance is both bound
        // and stored on the model.
        ScreenNavigator navigator = new ScreenNavigator(NavigationLookup.find(this), 4);
        model.bindNavigator(navigator);
        model.screenNavigator = navigator;
        // Both the editor-action handler and the primary click handler receive the binding, so
        // they can read the views it holds. The secondary handler gets only the fragment.
        viewBinding.inputField.setOnEditorActionListener(new EditorActionHandler(this, viewBinding));
        ClickHandler primaryHandler = new ClickHandler(14, this, viewBinding);
        viewBinding.primaryButton.setOnClickListener(primaryHandler);
        RequestResetClickHandler secondaryHandler = new RequestResetClickHandler(this, 0);
        viewBinding.secondaryButton.setOnClickListener(secondaryHandler);
    }
}
