/*
 * Shows a Compose dialog that cannot be cancelled and hands its view model a navigation target and
 * a post-purchase flag. The constructor only sets up two lazies, one for the view model and one
 * for the navigation arguments, so neither is resolved until onDialogCreated reads them. The
 * dialog content itself comes from onCreateContent.
 */
package com.obrezo.app.ui.optionalRegistration.auth.signup;

import app.scroll.ComposeLambdaWrapper;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.signup.AuthNavDestination;

import androidx.compose.ui.platform.ComposeView;

import app.browse.ViewModelStoreProvider;

import app.viewmodel.EmailAlreadyInUseViewModel;

import dialogs.ComposeDialogFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.premium2.FragmentArgumentProvider;

import app.ui.signup.EmailAlreadyInUseDialogArgs;

import android.app.Dialog;

import helpers.FragmentHelpers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NavArgsLazy;

import androidx.lifecycle.ViewModelLazy;

public final class EmailAlreadyInUseDialogFragment extends ComposeDialogFragment {
    public final ViewModelLazy viewModel;
    public final NavArgsLazy sharedViewModel;

    public EmailAlreadyInUseDialogFragment() {
        // The numeric arguments select the body of the shared lambda classes.
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(this, 13);
        // NONE skips locking, so the owner is resolved at most once only while it is read from one
        // thread, as fragment callbacks are.
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(28, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EmailAlreadyInUseViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 26);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 27);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 25);
        // The view model is created on the first getValue, with its store, factory and extras all
        // coming from the same lazily resolved owner.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EmailAlreadyInUseDialogArgs.class), new FragmentArgumentProvider(this, 12));
    }

    @Override
    public final ComposeView onCreateContent() {
        ComposeLambdaWrapper content = new ComposeLambdaWrapper(this, 17);
        return ComposeDialogFragment.createComposeView(this, new ComposableLambdaImpl(86898364, content, true));
    }

    @Override
    public final void onDialogCreated() {
        EmailAlreadyInUseViewModel viewModel = (EmailAlreadyInUseViewModel) this.viewModel.getValue();
        // The destination wraps this fragment's current NavController, so it has to be built while
        // the fragment sits in a navigation host; findNavController throws otherwise.
        AuthNavDestination navDestination = new AuthNavDestination(androidx.navigation.fragment.NavHostFragment.findNavController(this), 3);
        EmailAlreadyInUseDialogArgs args = (EmailAlreadyInUseDialogArgs) sharedViewModel.getValue();
        viewModel.navigation = navDestination;
        viewModel.inPostPurchaseSignUpFlow = args.inPostPurchaseSignUpFlow;
        Dialog dialog = getDialog();
        // getDialog returns null when no dialog exists, in which case the cancel lock is skipped.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
