/*
 * Shows a locked-content dialog built with Compose, whose ContentLockedViewModel receives an
 * analytics use case in onAttach. When the view is created, the view model gets a navigation
 * object tied to this fragment's NavController and the modal-displayed event is sent through that
 * use case's tracker. The dialog window is then made transparent and a ComposeView is returned as
 * the content. Navigation arguments are parsed lazily through args.
 */
package com.obrezo.app.ui.mostlyPremium;

import app.scroll.ComposeLambdaWrapper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import premium.ContentLockedViewModel;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.premium2.ContentLockedDialogFragmentArgs;
import dialogargs.DialogFragmentLambda;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import helpers.FragmentHelpers;
import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import analyticsusecases.SendContentLockedModalDisplayedAnalyticsUseCase;

import analytics.AnalyticsTracker;

import androidx.lifecycle.ViewModelLazy;

import owners.OwnerLambda;

import app.fragment.factory.OwnerProvider;
import app.fragment.factory.ViewModelFactoryLambda;

import app.di3.ActivityComponent;

import premiumnav.DialogNavigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentLockedDialogFragment extends DialogFragment {
    /**
     * NavArgsLazy reads this fragment's arguments through the lambda and builds
     * ContentLockedDialogFragmentArgs on the first getValue(), then caches the result.
     */
    public final NavArgsLazy args = new NavArgsLazy(
        Reflection.getOrCreateKotlinClass(ContentLockedDialogFragmentArgs.class),
        new DialogFragmentLambda(this, 0)
    );

    public final ViewModelLazy viewModel;

    public ContentLockedDialogFragment() {
        // View model scoped to this fragment, created on first access
        DialogFragmentLambda fragmentProvider = new DialogFragmentLambda(this, 1);
        // Unsynchronized lazy owner, read here only from lifecycle callbacks.
        Lazy owner = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(21, fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContentLockedViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(owner, 14);
        OwnerLambda extrasProducer = new OwnerLambda(owner, 15);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 19);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // onAttach runs before onCreateView, which throws if the field set here is missing.
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ((ContentLockedViewModel) viewModel.getValue()).sendContentLockedModalDisplayedAnalyticsUseCase =
            new SendContentLockedModalDisplayedAnalyticsUseCase(
                (AnalyticsTracker) component.appComponent.analyticsTrackerProvider.get(),
                0
            );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ContentLockedViewModel contentLockedViewModel = (ContentLockedViewModel) viewModel.getValue();
        // Set on every view creation, so navigation always uses the NavController found for the
        // current view.
        contentLockedViewModel.navigation = new DialogNavigation(androidx.navigation.fragment.NavHostFragment.findNavController(this), 4);
        SendContentLockedModalDisplayedAnalyticsUseCase useCase = contentLockedViewModel.sendContentLockedModalDisplayedAnalyticsUseCase;
        // Throws UninitializedPropertyAccessException if onAttach did not inject the use case; the
        // throw null is never reached.
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendContentLockedModalDisplayedAnalyticsUseCase");
            throw null;
        }
        AnalyticsTracker analytics = useCase.analytics;
        // Sent from onCreateView, so the event is logged once per created view, which includes a
        // view that is created again.
        FragmentHelpers.sendEvent(analytics, "Content Locked Modal Displayed");
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and getWindow() can also
        // return null; either case skips only the background change.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves any visible background and shape to the
                // Compose content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        // Disposes the composition when the lifecycle owner of its view tree is destroyed, not
        // each time the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(new ComposableLambdaImpl(
            1320198122,
            new ComposeLambdaWrapper(this, 11),
            true
        ));
        return composeView;
    }
}
