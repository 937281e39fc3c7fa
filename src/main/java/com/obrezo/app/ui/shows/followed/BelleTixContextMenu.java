/*
 * A bottom sheet that shows Compose content backed by a HeaderViewModel. The constructor only sets
 * up a lazy view model. onAttach then creates it and gives it a ShowLoader built from the activity
 * component's follow-item sync. onCreateView returns a ComposeView whose content comes from a
 * lambda wrapper that holds this fragment. Android calls onAttach before onCreateView, so the
 * loader is set before any content is composed.
 */
package com.obrezo.app.ui.shows.followed;

import app.scroll.ComposeLambdaWrapper;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.base.BaseBottomSheet;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.belletix.HeaderViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.player3.ViewModelStoreSupplier;

import helpers.FragmentHelpers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.playlist.ui.DefaultViewModelFactoryGetter;

import app.premium.ui.OwnerViewModelProvider;

import app.follow.FollowItemSync;

import app.dalvalix.FragmentArgumentsProvider;

import app.di3.ActivityComponent;

import androidx.lifecycle.ViewModelLazy;

import app.shows.ShowLoader;

public final class BelleTixContextMenu extends BaseBottomSheet {

    /**
     * A lazy holder: the HeaderViewModel exists only after the first getValue call, which onAttach
     * makes.
     */
    public final ViewModelLazy viewModel;

    public BelleTixContextMenu() {
        super();
        // The view model is resolved lazily from a store owner created on first access
        FragmentArgumentsProvider ffactory = new FragmentArgumentsProvider(this, 5);
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must only be read from one
        // thread; fragment callbacks run on the main thread.
        Lazy lmodel = FragmentHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(24, ffactory));
        // One store-owner lazy feeds the store, factory and extras producers given to
        // ViewModelLazy, so all three come from the same owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HeaderViewModel.class),
                new OwnerViewModelProvider(lmodel, 27),
                new DefaultViewModelFactoryGetter(this, lmodel, 21),
                new OwnerViewModelProvider(lmodel, 28));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // getValue creates the view model if it does not exist yet. Each attach assigns a new
        // ShowLoader, replacing any earlier one.
        ActivityComponent component = FragmentHelpers.activityComponent(this);
        ((HeaderViewModel) this.viewModel.getValue()).loadUseCase = new ShowLoader((FollowItemSync) component.appComponent.followItemSyncProvider.get(), 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView view = new ComposeView(context);
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached. The content therefore survives being detached and reattached while
        // that owner lives.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The composable body is delegated to a wrapper that holds this fragment.
        view.setContent(new ComposableLambdaImpl(1207252347, new ComposeLambdaWrapper(this, 25), true));
        return view;
    }
}
