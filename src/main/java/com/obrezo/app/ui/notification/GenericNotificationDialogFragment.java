/*
 * Shows a blocking alert whose message comes from navigation arguments and which has one positive
 * button. onAttach gives its GenericNotificationViewModel a notification use case. Cancellation is
 * turned off both on the fragment and on the built dialog, so back presses and outside taps do not
 * close it and the button is the user's way out.
 */
package com.obrezo.app.ui.notification;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.contact.form.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dialogargs.DialogFragmentLambda;

import app.ui.notification.GenericNotificationDialogFragmentArgs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import helpers.FragmentHelpers;

import androidx.navigation.NavArgsLazy;

import androidx.lifecycle.ViewModelLazy;

import owners.OwnerLambda;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import app.di3.ActivityComponent;

import app.notification.GenericNotificationViewModel;

import wrappers.SingleDependencyUseCase;

import notices.NotificationRepository;

public final class GenericNotificationDialogFragment extends DialogFragment {

    /**
     * Parsed on its first getValue() in onCreateDialog, which takes the dialog message from these
     * arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(GenericNotificationDialogFragmentArgs.class),
        new DialogFragmentLambda(this, 2)
    );

    public final ViewModelLazy viewModel;

    public GenericNotificationDialogFragment() {
        // View model scoped to this fragment, created on first access
        DialogFragmentLambda fragmentProvider = new DialogFragmentLambda(this, 3);
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(23, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GenericNotificationViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 16);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 17);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 20);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ((GenericNotificationViewModel) viewModel.getValue()).notificationUseCase =
            new SingleDependencyUseCase((NotificationRepository) component.appComponent.notificationRepositoryProvider.get());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies its own cancelable flag to its dialog, so this is what blocks
        // back-press dismissal; the builder call below sets the same flag on the dialog itself.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme, title and button label are resource ids, while the message is a string read
        // from the args, which happens only here.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity(), 2132148227)
            .setTitle(2132083422)
            .setMessage(((GenericNotificationDialogFragmentArgs) args.getValue()).message)
            .setPositiveButton(
                2132083443,
                new DialogClickListener(this, 1)
            )
            .setCancelable(false)
            .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }
}
