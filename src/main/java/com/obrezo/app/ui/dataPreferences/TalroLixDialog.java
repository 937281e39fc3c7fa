/*
 * Shows an onboarding consent dialog backed by OnboardingViewModel. onAttach injects the signup,
 * terms-acceptance and privacy-consent use cases into the view model. onCreateDialog inflates the
 * layout, checks eight required child views, stores the binding and builds a body text with two
 * clickable links. It wires both buttons to TalroLixClickListener and wraps the root in a themed
 * AlertDialog. onViewCreated gives the view model a navigation target and then launches two state
 * collectors scoped to this fragment.
 */
package com.obrezo.app.ui.dataPreferences;

import spans.ClickableSpansKt;

import app.fragment.factory.ViewModelFactoryLambda;
import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;

import onboarding.OnboardingViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.signup.AuthNavDestination;

import app.fragment.factory.StoreProvider;

import talrolix.PrivacyPolicyStateCollector;
import talrolix.TalroLixClickListener;
import talrolix.TalroLixLinkAction;
import talrolix.TalroLixStateCollector2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.U_2;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.views.CropImageView;

import manager.AccountManager;

import app.analytics.DispatcherProvider;

import androidx.appcompat.app.AlertDialog;
import onboarding.UnregisteredSignupUseCase;

import app.databinding.ListItemBinding;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import app.core2.ProviderFactory;

public final class TalroLixDialog extends DialogFragment {
    public ListItemBinding binding;
    /**
     * Lazily created view model; the first getValue happens in onAttach.
     */
    public final ViewModelLazy viewModel$delegate;

    public TalroLixDialog() {
        // The same layout resource is inflated by hand in onCreateDialog.
        super(2131624290);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 28);
        // The owner lazy takes no lock, so it must first be read on one thread.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(19, fragmentProvider));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new StoreProvider(lazy, 10), new ViewModelFactoryLambda(this, lazy, 17), new StoreProvider(lazy, 11));
    }

    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent activityComponent = helpers.FragmentHelpers.activityComponent(this);
        OnboardingViewModel viewModel = getViewModel();
        AppComponent appComponent = activityComponent.appComponent;
        // A fresh UnregisteredSignupUseCase is built on every attach from the session holder and
        // dispatcher providers.
        viewModel.unregisteredSignupUseCase = new UnregisteredSignupUseCase((AccountManager) appComponent.sessionHolderProvider.get(), (DispatcherProvider) appComponent.dispatchersProvider.get());
        viewModel.consentManager = activityComponent.termsAcceptanceUseCase();
        viewModel.analyticsClient = activityComponent.privacyConsentUseCase();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(2131624290, null, false);
        // missingId always holds the id of the view being checked, so the exception below names
        // the first one that is absent.
        int missingId = 2131427344;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131427344);
        if (button != null) {
            missingId = 2131427345;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131427345);
            if (frameLayout != null) {
                missingId = 2131427346;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131427346);
                if (relativeLayout != null) {
                    missingId = 2131427561;
                    // This view and the final TextView are only checked for presence and are not
                    // kept in the binding.
                    if (((CropImageView) ViewBindings.findChildViewById(inflate, 2131427561)) != null) {
                        missingId = 2131427747;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131427747)) != null) {
                            missingId = 2131427792;
                            Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131427792);
                            if (button2 != null) {
                                missingId = 2131427805;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427805);
                                if (textView != null) {
                                    missingId = 2131427811;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131427811)) != null) {
                                        LinearLayout root = (LinearLayout) inflate;
                                        // The binding is stored before the text and listeners are
                                        // set; the later steps use the local views directly.
                                        this.binding = new ListItemBinding(root, button, frameLayout, relativeLayout, button2, textView);
                                        String string = getString(2132083515);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        String string2 = getString(2132083667);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                        // The body format takes string then string2, and each is
                                        // then made clickable inside the formatted text.
                                        String string3 = getString(2132083516, string, string2);
                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                        // LinkMovementMethod lets taps reach the ClickableSpans;
                                        // without it the links show but do nothing.
                                        textView.setMovementMethod(new LinkMovementMethod());
                                        SpannableString spannableString = new SpannableString(string3);
                                        // Action index 0 belongs to string and index 1 to string2;
                                        // the false flag differs from the true used by
                                        // PrivacyDialog.
                                        ClickableSpansKt.setClickableSpan(spannableString, string3, string, false, new TalroLixLinkAction(this, 0));
                                        ClickableSpansKt.setClickableSpan(spannableString, string3, string2, false, new TalroLixLinkAction(this, 1));
                                        textView.setText(spannableString);
                                        // Listener index 0 goes to the first button and index 1 to
                                        // the second.
                                        button.setOnClickListener(new TalroLixClickListener(this, 0));
                                        button2.setOnClickListener(new TalroLixClickListener(this, 1));
                                        Context context = requireContext();
                                        // Unlike PrivacyDialog, setCancelable is not called, so
                                        // the builder's default cancelable behaviour applies.
                                        AlertDialog dialog = new AlertDialog.Builder(context, 2132148589).setView(root).create();
                                        Intrinsics.checkNotNullExpressionValue(dialog, "with(...)");
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing view is put in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Navigation is assigned before the collectors start, and is replaced each time the view
        // is recreated.
        getViewModel().navigation = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 6);
        // Both collectors run in the scope returned by U_2.h for this fragment and are not stored,
        // so nothing here cancels them.
        BuildersKt.launch(U_2.h(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TalroLixStateCollector2(this, null));
        BuildersKt.launch(U_2.h(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrivacyPolicyStateCollector(this, null));
    }
}
