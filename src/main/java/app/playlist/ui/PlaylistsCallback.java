/*
 * Runs one of three no-argument actions on a faceted playlist screen, chosen by kind when the
 * callback is built. The actions are opening the tag selection dialog with the current facets and
 * ordering, clearing the tag filter, or logging an unlock-all banner tap and then navigating. Each
 * branch gets the fragment's view model when it runs rather than holding it. Late-initialised view
 * model properties are checked on use, so running a branch before they are set throws an
 * uninitialized-property exception. Every branch returns Unit.
 */
package app.playlist.ui;

import app.analytics.CleverTapTracker;
import catalog.GetFacetedPlaylistsParams;
import app.model2.Facet;
import app.navigation.PlaylistNavigation;
import app.navigator.ChannelSearchState;
import app.playlist2.FacetedPlaylistsViewModel;
import app.session3.ChannelSortState;

import android.os.Bundle;

import com.obrezo.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * kind is fixed at construction: 0 opens tag selection, 1 clears the tag filter, and any other
 * value handles the banner tap.
 */
public final class PlaylistsCallback extends Lambda implements Function0 {
    public final int kind;
    public final FacetedPlaylistsFragment fragment;
    public PlaylistsCallback(FacetedPlaylistsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        FacetedPlaylistsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                FacetedPlaylistsViewModel viewModel = fragment.getViewModel();
                String requestKey = fragment.getRequestKey();
                Intrinsics.checkNotNullParameter(requestKey, "resultKey");
                List tags = viewModel.visiblePlaylists;
                // With no visible facets the dialog is not opened, and nothing is thrown even if
                // navigation or ordering is unset, because those checks are nested inside this
                // one.
                if (tags != null && !tags.isEmpty()) {
                    PlaylistNavigation playlistNavigation = viewModel.playlistNavigation;
                    if (playlistNavigation != null) {
                        GetFacetedPlaylistsParams facetedPlaylistsParams = viewModel.playlistsOrdering;
                        if (facetedPlaylistsParams != null) {
                            Intrinsics.checkNotNullParameter(tags, "tags");
                            Iterable iterable = (Iterable)tags;
                            ArrayList facets = new ArrayList();
                            // Facets without a name are dropped, so the array passed on has one
                            // entry per named facet; for example, facets named a, null and b give
                            // [a, b].
                            for (Object item : iterable) {
                                if (((Facet)item).name != null) {
                                    facets.add(item);
                                }
                            }
                            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(facets, 10));
                            for (Object item2 : facets) {
                                Facet facet = (Facet)item2;
                                Object value = facet.name;
                                if (value == null) {
                                    value = "";
                                }
                                values.add(value);
                            }
                            // Passing a zero-length array lets toArray allocate a String[] of the
                            // right size.
                            String[] selection = (String[])values.toArray(new String[0]);
                            // The ordering is sent as its enum ordinal, so the dialog has to map
                            // it back through the same enum order; reordering the enum constants
                            // changes which ordering the dialog receives.
                            int orderId = facetedPlaylistsParams.ordinal();
                            // The keys tags, orderId and resultKey are the ones
                            // TagSelectionDialogFragmentArgs.fromBundle requires, and renaming any
                            // of them makes that parsing throw.
                            Bundle data = new Bundle();
                            data.putStringArray("tags", selection);
                            data.putInt("orderId", orderId);
                            data.putString("resultKey", requestKey);
                            playlistNavigation.navController.navigate(R.id.action_channelListFragment_to_tagSelectionDialogFragment3, data, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistsOrdering");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistNavigation");
                        throw null;
                    }
                }
                return result;
            }
            case 1: {
                // Calls updateTagFilter with null, the same method that the tag-selection result
                // path in PlaylistsEventHandler calls with the chosen value.
                fragment.getViewModel().updateTagFilter(null);
                return result;
            }
            default: {
                FacetedPlaylistsViewModel viewModel2 = fragment.getViewModel();
                ChannelSortState analyticsUseCase = viewModel2.contentAvailabilityObserver;
                if (analyticsUseCase != null) {
                    CleverTapTracker tracker = analyticsUseCase.tracker;
                    // The tap is logged before the navigation check, so it is recorded even when
                    // the navigation property is unset and the branch then throws.
                    tracker.logEventWithContext("Unlock All Banner Tapped", "Playlist Grid");
                    PlaylistNavigation playlistNavigation = viewModel2.playlistNavigation;
                    if (playlistNavigation != null) {
                        ((ChannelSearchState)playlistNavigation).mainNavController.navigate(2131428668, null, null);
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("playlistNavigation");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sendUnlockAllBannerTappedAnalyticsUseCase");
                throw null;
            }
        }
    }
}
