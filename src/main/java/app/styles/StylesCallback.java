/*
 * A single Function1 with two behaviors selected by kind: kind 0 renders a channel list state into
 * the fragment's views, and any other kind opens the style screen for a tapped filter. When the
 * state callback sees a success, it builds the StyleAdapter and gives it a new instance of this
 * class with kind 1 as the row click handler, so both behaviors share the same fragment reference.
 */
package app.styles;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;

import navigation.ChannelSearchState;

import app.databinding.ProgressListBinding;

import app.di.providers.PurchaseFlowHolder;

import kotlin.reflect.KProperty;

import app.channels.ChannelFilter;

import app.channel.viewmodel.ChannelFiltersSuccess;
import app.channel.viewmodel.ChannelListLoading;
import app.channel.viewmodel.ChannelListState;
import app.channel.viewmodel.EmptyChannelList;
import app.channel.viewmodel.LoadChannelFiltersSuspend;
import app.channel.viewmodel.StylesViewModel;

import app.actions.ToggleAction;

public final class StylesCallback extends Lambda implements Function1 {
    public final int kind;
    public final StyleListFragment fragment;

    public StylesCallback(StyleListFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        StyleListFragment styleListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ChannelListState channelListState = (ChannelListState) p0;
                // An empty result (a failed load) shows a long toast once; the views below are
                // still updated for that state.
                if (channelListState instanceof EmptyChannelList) {
                    Toast.makeText(styleListFragment.requireActivity(), styleListFragment.getResources().getString(2132082976), 1).show();
                }
                // Asserts the observed state is non-null before it drives the view toggles.
                Intrinsics.checkNotNull(channelListState);
                KProperty[] kPropertyArr2 = StyleListFragment.PROPERTIES;
                styleListFragment.getClass();
                KProperty[] kPropertyArr3 = StyleListFragment.PROPERTIES;
                KProperty kProperty = kPropertyArr3[0];
                PurchaseFlowHolder bindingProperty = styleListFragment.binding;
                View loadingProgressBar = ((ProgressListBinding) bindingProperty.getBinding(styleListFragment, kProperty)).progressBar;
                Intrinsics.checkNotNullExpressionValue(loadingProgressBar, "loadingProgressBar");
                int i = 0;
                // The progress bar is visible only for the loading state and the list only for
                // success, so for an empty result both are gone and only the toast remains.
                loadingProgressBar.setVisibility(channelListState instanceof ChannelListLoading ? 0 : 8);
                ProgressListBinding bind = (ProgressListBinding) bindingProperty.getBinding(styleListFragment, kPropertyArr3[0]);
                RecyclerView styleListView = bind.list;
                Intrinsics.checkNotNullExpressionValue(styleListView, "styleListView");
                if (!(channelListState instanceof ChannelFiltersSuccess)) {
                    i = 8;
                }
                styleListView.setVisibility(i);
                if (channelListState instanceof ChannelFiltersSuccess) {
                    ChannelFiltersSuccess channelFiltersSuccess = (ChannelFiltersSuccess) channelListState;
                    // Every success installs a new adapter built from that state's filters rather
                    // than updating the old one.
                    StyleAdapter styleAdapter = new StyleAdapter(channelFiltersSuccess.filters, new StylesCallback(styleListFragment, 1));
                    RecyclerView recyclerView = bind.list;
                    recyclerView.setAdapter(styleAdapter);
                }
                return unit;
            default:
                // Runs when a filter row is tapped.
                ChannelFilter it = (ChannelFilter) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                StylesViewModel viewModel2 = styleListFragment.getViewModel();
                viewModel2.getClass();
                ChannelSearchState channelSearchState = viewModel2.navigation;
                // navigation is set in onViewCreated; if it is still null the call throws an
                // uninitialized-property error instead of navigating.
                if (channelSearchState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                String key = it.key;
                String name = it.name;
                // A filter without a name uses its key as the title, so key "retro" with a null
                // name passes "retro" as both key and name.
                if (name == null) {
                    name = key;
                }
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(name, "name");
                // The destination receives the style key and display name as these two bundle
                // entries.
                Bundle bundle = new Bundle();
                bundle.putString("styleKey", key);
                bundle.putString("styleName", name);
                ToggleAction.navigate(channelSearchState, channelSearchState.navController, 2131427412, bundle);
                // Returns Unit, the result every Function1 call here produces.
                return unit;
        }
    }
}
