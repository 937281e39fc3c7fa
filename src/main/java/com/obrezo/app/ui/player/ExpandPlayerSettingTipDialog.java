/*
 * Shows a tip as an alert dialog with a title, a message and one positive button. The view model
 * is resolved lazily through an owner; onAttach sets its session from the app component, and
 * onCreateDialog launches TipShownCoroutine on the view model's scope before building the dialog.
 * Since onAttach always precedes onCreateDialog, the session is set before that coroutine starts.
 */
package com.obrezo.app.ui.player;

import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.signup.DialogDismissListener;

import M6.TipShownCoroutine;
import app.player.ViewModelState;

import network.AppFlagsRepository;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.premium2.FragmentArgumentProvider;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;

import app.player3.ViewModelStoreLookup;
import app.player3.ViewModelStoreSupplier;

import helpers.FragmentHelpers;

import kotlinx.coroutines.BuildersKt;

import i.AlertDialogBuilder;
import i.AlertParams;
import i.BuiltAlertDialog;

import app.di3.ActivityComponent;

import app.contentsync.LazyViewModel;

import app.ui.wrapper.TaggedWrapper;

public final class ExpandPlayerSettingTipDialog extends DialogFragment {
    public final LazyViewModel viewModel;

    public ExpandPlayerSettingTipDialog() {
        // The numeric arguments select the body of the shared lambda classes.
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(this, 19);
        // NONE skips locking, so the owner is resolved once only while it is read from one thread,
        // as fragment callbacks are.
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(0, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ViewModelState.class);
        ViewModelStoreLookup storeProducer = new ViewModelStoreLookup(owner, 0);
        ViewModelStoreLookup extrasProducer = new ViewModelStoreLookup(owner, 1);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 27);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ((ViewModelState) viewModel.getValue()).session = new TaggedWrapper((AppFlagsRepository) component.appComponent.responseMapper.get());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ViewModelState viewModel = (ViewModelState) this.viewModel.getValue();
        // The coroutine runs in the view model's scope rather than the dialog's, so it keeps going
        // after the dialog is dismissed until the view model is cleared, and it is launched again
        // each time the dialog is created.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TipShownCoroutine(viewModel, null));
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        AlertParams params = builder.params;
        params.title = params.context.getText(2132083048);
        params.message = params.context.getText(2132083447);
        // The positive button's listener is a DialogDismissListener; create builds the dialog,
        // which the DialogFragment then shows.
        BuiltAlertDialog dialog = builder.setPositiveButton(2132083105, new DialogDismissListener(1)).create();
        // The Kotlin check throws if create returned null.
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }
}
