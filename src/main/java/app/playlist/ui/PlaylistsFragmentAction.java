/*
 * Runs the LiveData observer bodies for PlaylistsFragment, with the branch chosen by kind. Kind 0
 * rebuilds the grid for a new content width, kind 1 pushes a new UI state's items into the
 * adapter, kind 2 updates the premium banner's trial state, and any other kind shows a toast for a
 * load error. Only the width branch creates an adapter, so item updates that arrive before the
 * first width are dropped, and the width branch then replays the current UI state into the new
 * adapter. Both item paths choose between the list differ and a full rebind by checking the last
 * item.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import layout.ContentWidth;
import app.lambda.SwitchLambda;
import app.playlist2.PlaylistsLoadError;
import app.playlist2.LoadMoreIndicator;
import app.playlist2.PlaylistsState;
import app.premium.PremiumUpsellBanner;

import com.obrezo.app.ui.playlistBrowsing.BasePlaylistsFragment$setupAdapter$1$1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PlaylistsFragmentAction extends Lambda implements Function1 {
    public final int kind;
    public final PlaylistsFragment fragment;
    public PlaylistsFragmentAction(PlaylistsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        PlaylistsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int activeWidth = ((ContentWidth)arg).width;
                KProperty[] kPropertyArray = PlaylistsFragment.delegatedProperties;
                RecyclerView list = fragment.binding().playlistsList;
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(2131166305);
                int status = fragment.getResources().getInteger(2131492935);
                fragment.getViewModel().getAdapterFactory();
                // Column count is the number of minimum-width cells that fit, capped by the
                // integer resource. A width narrower than one cell gives 0, and then the next
                // line makes it one column.
                int actual = Math.min(activeWidth / dimensionPixelSize, status);
                actual = Math.max(1, actual);
                // Each column gets an equal share of the width: with 1000 px, a 300 px cell and a
                // cap of 4, this gives min(3, 4) = 3 columns of 333 px, and integer division drops
                // the remainder.
                int width2 = activeWidth / actual;
                Context context = fragment.requireContext();
                // A new layout manager and span lookup are built for every width so that the
                // column count matches; the lookup reads fragment.adapter, which is replaced a few
                // lines below.
                GridLayoutManager layoutManager = new BasePlaylistsFragment$setupAdapter$1$1(actual);
                layoutManager.setSpanSizeLookup(new PlaylistSpanSizeLookup(fragment, actual));
                list.setLayoutManager(layoutManager);
                // A new adapter is built for every width change, because the cell width is
                // supplied only when the adapter is created.
                PlaylistsAdapter newAdapter = fragment.createAdapter(width2);
                PremiumUpsellBanner premiumUpsellBanner = fragment.premiumBanner;
                if (premiumUpsellBanner != null) {
                    View view = (View)premiumUpsellBanner.view;
                    Intrinsics.checkNotNullParameter(view, "<set-?>");
                    newAdapter.premiumHeader = view;
                    newAdapter.onPremiumHeaderAttachedCallback = new SwitchLambda(12, newAdapter, fragment);
                    // fragment.adapter is assigned before refreshContent and the replay below, so
                    // both reach the new adapter and not the previous one.
                    fragment.adapter = newAdapter;
                    list.setAdapter(newAdapter);
                    fragment.refreshContent();
                    // A state delivered while fragment.adapter was still null was dropped by the
                    // UI state branch, so the current value is read back here and applied.
                    PlaylistsState playlistsState = (PlaylistsState)fragment.getViewModel().uiState.getValue();
                    if (playlistsState != null) {
                        List items = playlistsState.getItems();
                        if (items != null) {
                            PlaylistsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.items = items;
                                // When the last item is a LoadMoreIndicator the list goes through
                                // the differ; otherwise every row is rebound with
                                // notifyDataSetChanged, and items is assigned in both cases.
                                if (kotlin.collections.CollectionsKt.lastOrNull(items) instanceof LoadMoreIndicator) {
                                    adapter.differ.submitList(items);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    return result;
                }
                Intrinsics.throwUninitializedPropertyAccessException("premiumUpsellBanner");
                throw null;
            }
            case 1: {
                PlaylistsState uiState = (PlaylistsState)arg;
                PlaylistsAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    List items = uiState.getItems();
                    adapter2.items = items;
                    // Same differ-or-rebind choice as the width branch; a null adapter means the
                    // state is skipped until the width branch replays it.
                    if (kotlin.collections.CollectionsKt.lastOrNull(items) instanceof LoadMoreIndicator) {
                        adapter2.differ.submitList(items);
                    } else {
                        adapter2.notifyDataSetChanged();
                    }
                }
                return result;
            }
            case 2: {
                Boolean mobileTrialState = (Boolean)arg;
                PremiumUpsellBanner premiumUpsellBanner2 = fragment.premiumBanner;
                if (premiumUpsellBanner2 != null) {
                    // A null emission throws here rather than being read as false.
                    Intrinsics.checkNotNull(mobileTrialState);
                    boolean isPremium = mobileTrialState;
                    // The banner refreshes only when the flag changes, so repeated emissions of
                    // the same value do nothing.
                    if (premiumUpsellBanner2.isPremium != isPremium) {
                        premiumUpsellBanner2.isPremium = isPremium;
                        premiumUpsellBanner2.refresh();
                    }
                    return result;
                }
                Intrinsics.throwUninitializedPropertyAccessException("premiumUpsellBanner");
                throw null;
            }
            default: {
                PlaylistsLoadError loadState = (PlaylistsLoadError)arg;
                // A null value shows no toast.
                if (loadState != null) {
                    KProperty[] kPropertyArray = PlaylistsFragment.delegatedProperties;
                    fragment.getClass();
                    // The error's ordinal picks the message: ordinals 0 and 1 map to two string
                    // resources, and any other constant throws NoWhenBranchMatchedException.
                    int toastMessageRes = loadState.ordinal();
                    String toastMessage;
                    if (toastMessageRes != 0) {
                        if (toastMessageRes != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        toastMessage = fragment.getResources().getString(0x7F150124);
                    } else {
                        toastMessage = fragment.getResources().getString(0x7F150120);
                    }
                    Intrinsics.checkNotNull((Object)toastMessage);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText((Context)fragment.requireActivity(), (CharSequence)toastMessage, 1).show();
                }
                return result;
            }
        }
    }
}
