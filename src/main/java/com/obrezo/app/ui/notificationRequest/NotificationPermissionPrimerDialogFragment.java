/*
 * Shows a non-cancelable dialog with negative, neutral and positive buttons. onAttach gives the
 * NotificationPermissionViewModel three use cases: a request use case and a status use case, each
 * built on its own PushPermissionManager provider call, plus a remind-later use case on the
 * reminder repository. Each button's NotificationPermissionClickListener receives this fragment
 * and an index of 0, 1 or 2 that tells the buttons apart.
 */
package com.obrezo.app.ui.notificationRequest;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dialogargs.DialogFragmentLambda;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import helpers.FragmentHelpers;

import logging.Logger2;

import app.di3.ActivityComponent;
import app.di3.AppComponent;

import androidx.lifecycle.ViewModelLazy;

import permission.NotificationPermissionViewModel;

import permissionusecases.RequestPermissionUseCase;

import prompts.PermissionStatusUseCase;

import reminder.ReminderRepository;

import app.notification2.PushPermissionManager;

import wrappers.SingleDependencyUseCase;

import app.notification.NotificationPermissionClickListener;

import owners.OwnerLambda;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

public final class NotificationPermissionPrimerDialogFragment extends DialogFragment {
    /**
     * The logger's tag is the class name written as a string literal.
     */
    public final Logger2 logger = new Logger2("NotificationPermissionPrimerDialogFragment");

    public final ViewModelLazy viewModel;

    public NotificationPermissionPrimerDialogFragment() {
        // View model scoped to this fragment, created on first access
        DialogFragmentLambda fragmentProvider = new DialogFragmentLambda(this, 5);
        // Unsynchronized lazy owner, read here only from lifecycle callbacks.
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(25, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NotificationPermissionViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 20);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 21);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 22);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        NotificationPermissionViewModel permissionViewModel = (NotificationPermissionViewModel) viewModel.getValue();
        AppComponent appComponent = component.appComponent;
        // Two separate get() calls feed the request and status use cases; whether they share one
        // manager depends on the provider.
        permissionViewModel.requestPermissionUseCase =
            new RequestPermissionUseCase((PushPermissionManager) appComponent.pushPermissionManagerProvider.get());
        permissionViewModel.permissionStatusUseCase =
            new PermissionStatusUseCase((PushPermissionManager) appComponent.pushPermissionManagerProvider.get());
        permissionViewModel.remindLaterUseCase =
            new SingleDependencyUseCase((ReminderRepository) appComponent.reminderRepositoryProvider.get());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, back presses and outside taps do not dismiss the dialog, so the
        // three buttons are the user's way to close it.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The three buttons share one listener class and are told apart only by the indexes 0, 1
        // and 2, so changing an index changes which action a button triggers.
        AlertDialog dialog = new AlertDialog.Builder(requireContext(), 2132148227)
            .setTitle(2132083425)
            .setMessage(2132083424)
            .setNegativeButton(
                2132083396,
                new NotificationPermissionClickListener(this, 0)
            )
            .setNeutralButton(
                2132083536,
                new NotificationPermissionClickListener(this, 1)
            )
            .setPositiveButton(
                2132083871,
                new NotificationPermissionClickListener(this, 2)
            )
            .setCancelable(false)
            .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }
}
