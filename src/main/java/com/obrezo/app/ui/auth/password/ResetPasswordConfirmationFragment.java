/*
 * Shows the confirmation after a password reset is requested: a message with one highlighted
 * phrase, plus a button, and both are clickable. onAttach fills the base view-model fields from
 * the activity component and its parent app component. onViewCreated builds the coloured message,
 * wires the two click listeners, and hands the view model its navigation target. bindingProperties
 * and viewModel are second names for the property array and the view-model lazy, and the click
 * listener reads them under those names.
 */
package com.obrezo.app.ui.auth.password;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;
import app.fragment.factory.StoreProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import app.home.BaseViewModel2;
import app.home.UiStateManager;
import binding.FragmentBindingProperty;
import databinding.FragmentRequestResetPasswordConfirmationBinding;
import delegates.BindingDelegate;
import app.di3.ActivityComponent;
import app.di3.AppComponent;
import helpers.FragmentHelpers;
import androidx.navigation.fragment.NavHostFragment;
import app.signup.AuthNavDestination;
import password.ResetPasswordConfirmationViewModel;
import authui.ResetPasswordConfirmationClickListener;
import authui.ResetPasswordConfirmationBindingFunction;
import app.follow.MemberSessionStore;
import toolbar.ToolbarUpdater;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ResetPasswordConfirmationFragment extends Fragment {
    public final BindingDelegate binding$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * The only delegated property, used to read the binding in onViewCreated.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ResetPasswordConfirmationFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/FragmentRequestResetPasswordConfirmationBinding;", 0))};
    // The click listener reads the delegated properties and the view model under these names.
    public static final KProperty[] bindingProperties = $$delegatedProperties;
    /**
     * Holds the same ViewModelLazy as viewModel$delegate; it is assigned last in the constructor.
     */
    public final ViewModelLazy viewModel;

    public ResetPasswordConfirmationFragment() {
        // Passes a layout resource to Fragment for its default onCreateView.
        super(2131624083);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 2);
        Lazy lazy = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(2, fragmentProvider));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResetPasswordConfirmationViewModel.class), new StoreProvider(lazy, 4), new ViewModelFactoryLambda(this, lazy, 2), new StoreProvider(lazy, 5));
        this.binding$delegate = FragmentBindingProperty.viewBinding(this, ResetPasswordConfirmationBindingFunction.INSTANCE);
        this.viewModel = this.viewModel$delegate;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = FragmentHelpers.activityComponent(this);
        // Reading the lazy creates the view model; it is typed as BaseViewModel2 because only
        // base-class fields are set here.
        BaseViewModel2 baseViewModel = (ResetPasswordConfirmationViewModel) this.viewModel$delegate.getValue();
        // The app component is read from the activity component's parent field.
        AppComponent appComponent = activityComponent.parent;
        baseViewModel.toolbarUpdater = (ToolbarUpdater) appComponent.toolbarUpdaterProvider.get();
        baseViewModel.sendScreenOpenedAnalyticsUseCase = activityComponent.createCatalogProvider();
        baseViewModel.isUserLoggedInUseCase = appComponent.isUserLoggedInUseCase();
        baseViewModel.sessionRepository = (MemberSessionStore) appComponent.sessionRepositoryProvider.get();
        baseViewModel.uiStateManager = (UiStateManager) appComponent.channelAvailabilityProvider.get();
        baseViewModel.analyticsTracker = activityComponent.createTimeProvider();
        baseViewModel.onUnregisteredStateUpdateUseCase = appComponent.onUnregisteredStateUpdateUseCase();
        // Runs once every base field above has been assigned.
        baseViewModel.initLoggedInState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(2132083544);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty kProperty = $$delegatedProperties[0];
        FragmentRequestResetPasswordConfirmationBinding binding = (FragmentRequestResetPasswordConfirmationBinding) this.binding$delegate.getValue(this, kProperty);
        super.onViewCreated(view, bundle);
        // The button and the message text share one listener class: index 0 for the button and
        // index 1 for the text.
        binding.button.setOnClickListener(new ResetPasswordConfirmationClickListener(this, 0));
        String string = getString(2132083658);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The message resource takes the phrase above as its format argument.
        String string2 = getString(2132082897, string);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // highlight the inserted text inside the full message
        int start = StringsKt.indexOf(string2, string, 0, false);
        int end = string.length() + start;
        SpannableString spannableString = new SpannableString(string2);
        // The colour comes from a colour resource; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text inserted at either edge of the span is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), 2131100309)), start, end, 33);
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        TextView textView = binding.textView;
        // BufferType.SPANNABLE keeps the colour span on the text view's text.
        textView.setText(spannableString, bufferType);
        textView.setOnClickListener(new ResetPasswordConfirmationClickListener(this, 1));
        ResetPasswordConfirmationViewModel resetPasswordConfirmationViewModel = (ResetPasswordConfirmationViewModel) this.viewModel$delegate.getValue();
        AuthNavDestination authNavDestination = new AuthNavDestination(NavHostFragment.findNavController(this), 8);
        // As on the other screens, the destination goes to openScreen first and is then stored as
        // the view model's navigation.
        resetPasswordConfirmationViewModel.openScreen(authNavDestination);
        resetPasswordConfirmationViewModel.navigation = authNavDestination;
    }
}
