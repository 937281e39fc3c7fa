/*
 * Shows a non-cancelable privacy dialog whose wording depends on the newUser navigation argument.
 * onCreateDialog inflates the layout by hand, checks each required child view, builds the binding,
 * fills the text through setMessage and wraps the root in an AlertDialog. setMessage turns named
 * parts of the body text into clickable spans backed by PrivacyDialogLinkAction. onAttach injects
 * the DataPreferencesViewModel. onViewCreated gives it a PrivacyNavigation and applies setMessage
 * again. The binding field is shared state: setMessage throws until onCreateDialog has assigned
 * it.
 */
package com.obrezo.app.ui.dataPreferences;

import spans.ClickableSpansKt;
import app.routing.ViewClickHandler;

import app.fragment.factory.ViewModelFactoryLambda;
import app.fragment.factory.FragmentProvider;
import app.fragment.factory.OwnerProvider;

import onboarding.DataPreferencesViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.fragment.factory.StoreProvider;

import talrolix.PrivacyDialogArgs;
import talrolix.PrivacyDialogLinkAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.views.CropImageView;

import d1.AdvertisingPartnerInfoLinkProvider;

import logging.Logger2;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;

import app.databinding.ListItemBinding;

import androidx.navigation.NavArgsLazy;

import app.di.providers.PrivacyNavigation;

import androidx.lifecycle.ViewModelLazy;

public final class PrivacyDialog extends DialogFragment {
    public ListItemBinding binding;
    /**
     * Tagged logger; onCreateDialog uses it to record the newUser flag.
     */
    public final Logger2 logger = new Logger2("PrivacyDialog");
    public final ViewModelLazy viewModel$delegate;
    public final NavArgsLazy args$delegate;

    public PrivacyDialog() {
        // The same layout resource is passed here and inflated again in onCreateDialog.
        super(2131624289);
        FragmentProvider fragmentProvider = new FragmentProvider(this, 26);
        // The owner lazy is not synchronized, so it must first be read on one thread.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(17, fragmentProvider));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DataPreferencesViewModel.class), new StoreProvider(lazy, 6), new ViewModelFactoryLambda(this, lazy, 15), new StoreProvider(lazy, 7));
        // The arguments are read lazily; setMessage and onCreateDialog both use newUser from them.
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PrivacyDialogArgs.class), new FragmentProvider(this, 25));
    }

    public final DataPreferencesViewModel getViewModel() {
        return (DataPreferencesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the title and a SpannableString body. Both variants make string a clickable link;
     * existing users also get links on string2 and string3. Example: with newUser true the message
     * is formatted with string alone, and only one span is set.
     */
    public final void setMessage() {
        ListItemBinding listItemBinding = this.binding;
        if (listItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // requireContext throws when the dialog is not attached, so setMessage is only valid
        // between attach and detach.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        TextView titleLabel = (TextView) listItemBinding.extraD;
        Intrinsics.checkNotNullExpressionValue(titleLabel, "dialogTitleLabel");
        TextView bodyLabel = (TextView) listItemBinding.textA;
        Intrinsics.checkNotNullExpressionValue(bodyLabel, "dialogBodyLabel");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans set
        // below.
        bodyLabel.setMovementMethod(new LinkMovementMethod());
        String string = context.getResources().getString(2132083584);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String message;
        SpannableString spannableString;
        if (((PrivacyDialogArgs) this.args$delegate.getValue()).newUser) {
            titleLabel.setText(2132083873);
            // The new-user message takes string as its only format argument, so the link text
            // appears inside the formatted message.
            message = context.getResources().getString(2132083392, string);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            spannableString = new SpannableString(message);
        } else {
            titleLabel.setText(2132083114);
            String string2 = context.getResources().getString(2132083667);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = context.getResources().getString(2132083515);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // This format takes three arguments in order: string2, string3 and string. Each is
            // made clickable afterwards with its own action index.
            message = context.getResources().getString(2132082992, string2, string3, string);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            spannableString = new SpannableString(message);
            ClickableSpansKt.setClickableSpan(spannableString, message, string2, true, new PrivacyDialogLinkAction(this, 0));
            ClickableSpansKt.setClickableSpan(spannableString, message, string3, true, new PrivacyDialogLinkAction(this, 1));
        }
        // This span is set in both branches, after the branch-specific ones, on the same
        // spannable.
        ClickableSpansKt.setClickableSpan(spannableString, message, string, true, new PrivacyDialogLinkAction(this, 2));
        bodyLabel.setText(spannableString);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        helpers.FragmentHelpers.activityComponent(this).inject(getViewModel());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent; AlertDialog.setView attaches it later.
        View inflate = getLayoutInflater().inflate(2131624289, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that was not found.
        int missingId = 2131427561;
        if (((CropImageView) ViewBindings.findChildViewById(inflate, 2131427561)) != null) {
            missingId = 2131427747;
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131427747)) != null) {
                missingId = 2131427805;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427805);
                if (textView != null) {
                    missingId = 2131427811;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131427811);
                    if (textView2 != null) {
                        missingId = 2131428029;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131428029);
                        if (button != null) {
                            // The binding is assigned before setMessage runs, because setMessage
                            // throws while it is null.
                            this.binding = new ListItemBinding((LinearLayout) inflate, textView, textView2, button, 3);
                            setMessage();
                            ListItemBinding listItemBinding = this.binding;
                            if (listItemBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Button) listItemBinding.extraE).setOnClickListener(new ViewClickHandler(this, 15));
                            Builder builder = new Builder(requireContext());
                            ListItemBinding listItemBinding2 = this.binding;
                            if (listItemBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // setCancelable(false) stops the back button and outside taps from
                            // dismissing the dialog.
                            AlertDialog dialog = builder.setView((LinearLayout) listItemBinding2.root).setCancelable(false).create();
                            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                            this.logger.debug("Dialog created. New user: " + ((PrivacyDialogArgs) this.args$delegate.getValue()).newUser);
                            return dialog;
                        }
                    }
                }
            }
        }
        // The id is translated to its resource name, so the message shows a readable identifier
        // rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DataPreferencesViewModel viewModel = getViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // Thrown below if onAttach's inject did not set the link provider.
        AdvertisingPartnerInfoLinkProvider linkProvider = getViewModel().advertisingPartnerInfoLinkProvider;
        if (linkProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertisingPartnerInfoLinkProvider");
            throw null;
        }
        // Navigation is built from this activity and NavController and replaced on each view
        // creation.
        viewModel.navigation = new PrivacyNavigation(activity, navController, linkProvider);
        // Applies the text again to the binding created in onCreateDialog.
        setMessage();
    }
}
