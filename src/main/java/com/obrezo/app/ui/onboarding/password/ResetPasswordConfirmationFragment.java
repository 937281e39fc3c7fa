/*
 * Shows the confirmation that follows a password-reset request, using a view-binding layout.
 * onAttach fills only the view model's base dependencies, because this screen builds no use case.
 * onViewCreated connects the action button, builds a message containing a colored link substring,
 * makes the message clickable and gives the model a ScreenNavigator. The two click listeners are
 * both ConfirmationClickHandler instances, told apart by their second argument.
 */
package com.obrezo.app.ui.onboarding.password;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import base.BaseViewModel;
import base.Tracker;

import bindings.ResetPasswordConfirmationBinding;

import compat.Colors;

import delegates.FragmentDelegate;

import injection.AppComponent;
import injection.FragmentComponent;

import lazy.LazyMode;
import lazy.LazyValue;

import navigation.ScreenNavigator;

import owners.LazyOwnerProvider;

import passwordhandlers.ConfirmationBindingFactory;
import passwordhandlers.ConfirmationClickHandler;
import passwordhandlers.ConfirmationOwnerProvider;

import passwordreset.ResetPasswordConfirmationViewModel;

import properties.PropertyDescriptor;

import providers.DefaultFactoryProvider;
import providers.ProviderWrapper;

import routing.NavigationLookup;

import runtime.Checks;
import runtime.ClassReflection;
import runtime.PropertyReference;

import services.SessionManager;

import text.TextSearch;

import utils.FragmentExtensions;

import viewmodel.LazyViewModel;

import viewmodels.ViewModels;

public final class ResetPasswordConfirmationFragment extends Fragment {
    // Metadata of the delegated "binding" property.
    public static final PropertyDescriptor[] properties;
    public final LazyViewModel viewModel;
    public final FragmentDelegate binding;

    static {
        // onViewCreated reads this descriptor as properties[0], so it must remain the single,
        // first entry.
        PropertyReference bindingProperty = new PropertyReference(ResetPasswordConfirmationFragment.class, "binding",
                "getBinding()Lcom/obrezo/app/databinding/FragmentRequestResetPasswordConfirmationBinding;", 0);
        ClassReflection.factory.getClass();
        properties = new PropertyDescriptor[]{bindingProperty};
    }

    public ResetPasswordConfirmationFragment() {
        // Fragment inflates this layout resource itself, so the class has no onCreateView.
        super(2131624073);
        // Unlike the other screens, the owner here comes from ConfirmationOwnerProvider, but it is
        // still shared by every provider passed to createLazy.
        ConfirmationOwnerProvider ownerProvider = new ConfirmationOwnerProvider(this, 0);
        LazyValue owner = FragmentExtensions.lazy(LazyMode.NONE, new ProviderWrapper(ownerProvider, 25));
        viewModel = ViewModels.createLazy(this, ClassReflection.kotlinClass(ResetPasswordConfirmationViewModel.class), new LazyOwnerProvider(owner, 21), new LazyOwnerProvider(owner, 22), new DefaultFactoryProvider(this, owner, 18));
        binding = com.bumptech.glide.d_2.I(this, ConfirmationBindingFactory.INSTANCE);
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameter(context, "context");
        super.onAttach(context);
        FragmentComponent component = FragmentExtensions.component(this);
        // Only BaseViewModel fields are assigned here, so holding the model as BaseViewModel is
        // enough.
        BaseViewModel model = (ResetPasswordConfirmationViewModel) viewModel.getValue();
        model.config = component.config();
        AppComponent appComponent = component.appComponent;
        model.appState = appComponent.appState();
        model.tracker = (Tracker) appComponent.trackerProvider.get();
        model.router = component.router();
        com.bumptech.glide.d_2.o(model, (SessionManager) appComponent.sessionProvider.get());
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(2132083460);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter(view, "view");
        PropertyDescriptor bindingProperty = properties[0];
        ResetPasswordConfirmationBinding viewBinding = (ResetPasswordConfirmationBinding) binding.getPropertyValue(this, bindingProperty);
        super.onViewCreated(view, bundle);
        viewBinding.actionButton.setOnClickListener(new ConfirmationClickHandler(this, 0));
        // The link text is passed as the format argument of the message and then searched for
        // again, so that its characters can be colored.
        String linkText = getString(2132083570);
        Checks.checkExpression(linkText, "getString(...)");
        String message = getString(2132082896, linkText);
        Checks.checkExpression(message, "getString(...)");
        // Colors the link text inside the message.
        int start = TextSearch.indexOf(message, linkText, 0, false, 6);
        // end is exclusive. For example, an 8-character link found at index 20 gives the range 20
        // to 28. setSpan needs a non-negative start, so this depends on indexOf finding the text.
        int end = linkText.length() + start;
        SpannableString spannable = new SpannableString(message);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the link does
        // not take the color.
        spannable.setSpan(new ForegroundColorSpan(Colors.getColor(requireContext(), 2131100284)), start, end, 33);
        TextView.BufferType type = TextView.BufferType.SPANNABLE;
        TextView messageText = viewBinding.messageText;
        // The SPANNABLE buffer type keeps the color span as part of the TextView's text.
        messageText.setText(spannable, type);
        // The whole message view takes the click, not only the colored link range.
        messageText.setOnClickListener(new ConfirmationClickHandler(this, 1));
        ResetPasswordConfirmationViewModel confirmationModel = (ResetPasswordConfirmationViewModel) viewModel.getValue();
        // The navigator is set up after the views are connected, and one instance is both bound
        // and stored on the model.
        ScreenNavigator navigator = new ScreenNavigator(NavigationLookup.find(this), 5);
        confirmationModel.bindNavigator(navigator);
        confirmationModel.screenNavigator = navigator;
    }
}
