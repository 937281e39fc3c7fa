/*
 * Shows a non-cancelable update-required alert. onAttach gives its view model a ScreenAnalytics
 * instance, and onCreate gives it a URL opener built from the context. The dialog comes from
 * DialogBuilder and gets a show listener that receives both the dialog and this fragment.
 */
package com.obrezo.app.ui.notification;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dialogargs.DialogFragmentLambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import helpers.FragmentHelpers;

import androidx.appcompat.app.AlertDialog;

import app.di3.ActivityComponent;

import androidx.lifecycle.ViewModelLazy;

import app.home.ScreenAnalytics;

import app.core2.ProviderFactory;

import app.ui.notification.UpdateRequiredOnShowListener;

import owners.OwnerLambda;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import app.update.UpdateRequiredViewModel;

import material.DialogBuilder;

public final class UpdateRequiredDialogFragment extends DialogFragment {
    public final ViewModelLazy viewModel;

    public UpdateRequiredDialogFragment() {
        // View model scoped to this fragment, created on first access
        DialogFragmentLambda fragmentProvider = new DialogFragmentLambda(this, 4);
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(24, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpdateRequiredViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 18);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 19);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 21);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ((UpdateRequiredViewModel) viewModel.getValue()).appStore =
            (ScreenAnalytics) component.appComponent.screenAnalyticsProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks back-press and outside-touch dismissal at the fragment level; params.cancelable
        // below sets the same on the built dialog.
        setCancelable(false);
        UpdateRequiredViewModel updateRequiredViewModel = (UpdateRequiredViewModel) viewModel.getValue();
        // The opener is built in onCreate because it needs a context, and onCreate comes after
        // onAttach, so requireContext() has one to return.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        updateRequiredViewModel.urlOpener = new ProviderFactory(context, 24);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder alertDialogBuilder = new DialogBuilder(requireActivity());
        // The builder calls take no arguments; the object returned by withButtons() is the one
        // configured and built below.
        alertDialogBuilder.withTitle();
        alertDialogBuilder.withMessage();
        DialogBuilder buttonsBuilder = alertDialogBuilder.withButtons();
        buttonsBuilder.params.cancelable = false;
        AlertDialog dialog = buttonsBuilder.create();
        // Set after create() and before the dialog is shown, so the listener runs on the first
        // show with access to both the dialog and this fragment.
        dialog.setOnShowListener(new UpdateRequiredOnShowListener(dialog, this));
        return dialog;
    }
}
