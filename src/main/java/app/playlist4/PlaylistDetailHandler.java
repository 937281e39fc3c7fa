/*
 * One function object serves five fragment callbacks, chosen by the branch number fixed at
 * construction. invoke casts its single argument to the type that branch expects, so a handler
 * must be registered only where that type arrives or the cast throws. Every branch reads the
 * fragment's view models, binding or adapter at call time rather than caching them, and every path
 * ends by returning Unit or throwing. Branches 2 and 3 and the default hand their work to the
 * detail view model, through its navigation scope or its follow flow.
 */
package app.playlist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.playlist.FollowPlaylist;
import app.playlist.FailedState;
import app.playlist.ItemsLoaded;
import app.playlist.LoadingState;
import app.playlist.PlaylistAction;
import app.playlist.PlaylistDetailViewModel;
import app.playlist.PlaylistItemsScope;
import app.playlist.PlaylistListItem;
import app.playlist.PlaylistLoaded;
import app.playlist.PlaylistSingleton;
import app.playlist.state.PlaylistState;
import app.playlist.TogglePlaylistFollow;
import app.playlist.UnfollowPlaylist;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.mediarouter.app.A_2;

import app.model2.ImageKey;
import app.model2.ImageSet;
import app.model2.Track;

import databinding.FragmentPlaylistDetailBinding;

import catalog.Curator;
import catalog.Playlist;

import com.obrezo.app.ui.playlistDetail.PlaylistDetailFragment;
import com.obrezo.app.ui.track.TrackDialogContextData;
import com.obrezo.app.ui.track.TrackDialogDataParcelable;
import com.obrezo.app.ui.track.TrackParcelableKt;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import transition.ImageTransitionFactory;

import java.io.Serializable;
import java.util.List;

import app.navigation.DestinationNavAction;

import app.actions.ToggleAction;

public final class PlaylistDetailHandler extends Lambda implements Function1 {
    /**
     * Selects the behavior in invoke; every value other than 0 to 3 takes the default track
     * branch.
     */
    public final int branch;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailHandler(PlaylistDetailFragment playlistDetailFragment, int i) {
        // Arity 1 marks this as a one-argument function for Kotlin callers.
        super(1);
        this.branch = i;
        this.fragment = playlistDetailFragment;
    }

    // branch 0 renders the state, 1 shows action toasts, 2 opens the curator,
    // 3 toggles following, any other opens the track menu
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        switch (this.branch) {
            case 0: {
                PlaylistState playlistState = (PlaylistState) obj;
                KProperty[] properties = PlaylistDetailFragment.delegatedProperties;
                playlistDetailFragment.getClass();
                KProperty property = PlaylistDetailFragment.delegatedProperties[0];
                // The view binding is read through the fragment's delegated binding property at
                // index 0 each time a state arrives.
                FragmentPlaylistDetailBinding fragmentPlaylistDetailBinding = (FragmentPlaylistDetailBinding) playlistDetailFragment.binding.getValue(playlistDetailFragment, property);
                boolean isLoading = playlistState instanceof LoadingState;
                View view = fragmentPlaylistDetailBinding.loadingProgressBar;
                Intrinsics.checkNotNullExpressionValue(view, "loadingProgressBar");
                // A loading state shows the progress bar (VISIBLE, 0) and removes the list (GONE,
                // 8); any other state does the reverse.
                view.setVisibility(isLoading ? 0 : 8);
                View view2 = fragmentPlaylistDetailBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(view2, "recyclerView");
                view2.setVisibility(isLoading ? 8 : 0);
                // The state checks that follow are separate ifs, not an else chain, so one state
                // object can match several of them.
                if (playlistState instanceof FailedState) {
                    String str = playlistDetailFragment.getPlaylistViewModel().playlistSlug;
                    String string;
                    // The message names the slug when one is set. With a null slug it falls back
                    // to the second string, formatted with the numeric playlistId; for example, id
                    // 42 is passed as "42".
                    if (str == null || (string = playlistDetailFragment.getString(2132083483, str)) == null) {
                        string = playlistDetailFragment.getString(2132083482, String.valueOf(playlistDetailFragment.getPlaylistViewModel().playlistId));
                    }
                    Intrinsics.checkNotNull(string);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(playlistDetailFragment.requireActivity(), string, 1).show();
                }
                if (playlistState instanceof PlaylistLoaded) {
                    Activity activity = playlistDetailFragment.getActivity();
                    // The activity can be null when the fragment is detached, in which case the
                    // title is skipped.
                    if (activity != null) {
                        activity.setTitle(((PlaylistLoaded) playlistState).playlist.name);
                    }
                    // The pixel size comes from a dimension resource and is passed to getImageUrl
                    // along with ImageKey.DEFAULT.
                    int dimensionPixelSize = playlistDetailFragment.getResources().getDimensionPixelSize(2131166308);
                    ImageSet imageSet = ((PlaylistLoaded) playlistState).playlist;
                    List list = ImageSet.imageKeyOrder;
                    // The Glide request for that URL gets a CenterCrop transformation, then the
                    // transition options built below, and is finally bound to detailImage.
                    com.bumptech.glide.RequestBuilder t = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.e(playlistDetailFragment.requireContext())
                            .m(imageSet.getImageUrl(dimensionPixelSize, ImageKey.DEFAULT)).t(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), true);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.transition(new ImageTransitionFactory(5));
                    t.H(transitionOptions).B(fragmentPlaylistDetailBinding.detailImage);
                }
                // States other than ItemsLoaded stop here; only ItemsLoaded reaches the adapter.
                if (!(playlistState instanceof ItemsLoaded)) {
                    return unit;
                }
                List list2 = ((ItemsLoaded) playlistState).items;
                // With items present, the title comes from the first item's playlist and overrides
                // any title set above; an empty list keeps the current title.
                if (!list2.isEmpty()) {
                    Activity activity2 = playlistDetailFragment.getActivity();
                    if (activity2 != null) {
                        activity2.setTitle(((PlaylistListItem) list2.get(0)).getPlaylist().name);
                    }
                }
                A_2 playlistAdapter = playlistDetailFragment.adapter;
                if (playlistAdapter != null) {
                    Intrinsics.checkNotNullParameter(list2, "value");
                    // The adapter is given the list reference itself, and notifyDataSetChanged
                    // rebinds every row rather than computing a diff.
                    playlistAdapter.h = list2;
                    playlistAdapter.notifyDataSetChanged();
                    return unit;
                }
                // A state arriving before adapter is assigned throws an uninitialized-property
                // exception naming adapter.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 1: {
                PlaylistAction playlistAction = (PlaylistAction) obj;
                // A null action is ignored without a toast.
                if (playlistAction != null) {
                    String string;
                    // dismiss, refresh and retry are matched by equality with shared instances.
                    // Follow and unfollow are matched by type and carry the playlist name.
                    if (playlistAction.equals(PlaylistSingleton.dismiss)) {
                        string = playlistDetailFragment.getString(2132082976);
                    } else if (playlistAction instanceof FollowPlaylist) {
                        String str4 = ((FollowPlaylist) playlistAction).playlistName;
                        // A follow or unfollow action without a playlist name shows nothing.
                        if (str4 == null) {
                            return unit;
                        }
                        string = playlistDetailFragment.getString(2132083849, str4);
                    } else if (playlistAction instanceof UnfollowPlaylist) {
                        String str5 = ((UnfollowPlaylist) playlistAction).playlistName;
                        if (str5 == null) {
                            return unit;
                        }
                        string = playlistDetailFragment.getString(2132083852, str5);
                    } else if (playlistAction.equals(PlaylistSingleton.refresh)) {
                        string = playlistDetailFragment.getString(2132082983);
                    } else {
                        if (!playlistAction.equals(PlaylistSingleton.retry)) {
                            // Any other PlaylistAction type throws, so adding a subtype requires a
                            // new branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                        string = playlistDetailFragment.getString(2132082989);
                    }
                    Intrinsics.checkNotNull(string);
                    Toast.makeText(playlistDetailFragment.requireActivity(), string, 1).show();
                    return unit;
                }
                return unit;
            }
            case 2: {
                // The clicked view must be non-null or the parameter check throws.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PlaylistDetailViewModel viewModel = playlistDetailFragment.getViewModel();
                Playlist playlist = viewModel.playlist;
                // The view model's playlist must be set before the curator can be opened;
                // otherwise this throws naming playlist.
                if (playlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlist");
                    throw null;
                }
                Curator curator = playlist.curator;
                // A missing curator, navigation scope or curator slug makes the click do nothing.
                if (curator != null) {
                    PlaylistItemsScope playlistItemsScope = viewModel.itemsScope;
                    if (playlistItemsScope != null) {
                        // The scope is cast to DestinationNavAction, so any other scope type
                        // throws ClassCastException.
                        DestinationNavAction navigationHost = (DestinationNavAction) playlistItemsScope;
                        String str6 = curator.slug;
                        if (str6 != null) {
                            // The bundle is built from the key curatorSlug and the slug, and
                            // navigation goes through the scope's navController.
                            Bundle bundle = com.mbridge.msdk.d.c_2.e("curatorSlug", str6);
                            ToggleAction.navigate(navigationHost, navigationHost.navController, 2131427466, bundle);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // Unboxing fails on a null argument, so this branch requires a non-null Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PlaylistDetailViewModel viewModel2 = playlistDetailFragment.getViewModel();
                viewModel2.getClass();
                // The requested follow state and the view model are wrapped in a
                // TogglePlaylistFollow, which is then handed to followFlow.submit.
                TogglePlaylistFollow togglePlaylistFollow = new TogglePlaylistFollow(booleanValue, viewModel2, null);
                viewModel2.followFlow.submit(togglePlaylistFollow);
                return unit;
            }
            default: {
                Track track = (Track) obj;
                Intrinsics.checkNotNullParameter(track, "track");
                PlaylistDetailViewModel viewModel3 = playlistDetailFragment.getViewModel();
                viewModel3.getClass();
                String imageUrl;
                // A track's own image wins. Otherwise the playlist's default URL is used, or ""
                // when that is null too; for example, a track without an image in a playlist
                // without a default URL gets "".
                if (track.hasImage()) {
                    imageUrl = track.getImageUrl();
                } else {
                    ImageSet imageSet2 = viewModel3.playlist;
                    if (imageSet2 == null) {
                        // This fallback needs the playlist to be set even when no navigation
                        // follows.
                        Intrinsics.throwUninitializedPropertyAccessException("playlist");
                        throw null;
                    }
                    imageUrl = imageSet2.getDefaultUrl();
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                }
                PlaylistItemsScope playlistItemsScope = viewModel3.itemsScope;
                // Without a navigation scope the menu is not opened, although the image URL has
                // already been computed.
                if (playlistItemsScope != null) {
                    Playlist playlist2 = viewModel3.playlist;
                    if (playlist2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlist");
                        throw null;
                    }
                    DestinationNavAction navigationHost2 = (DestinationNavAction) playlistItemsScope;
                    // The dialog data bundles the track as a parcelable, the chosen image URL, and
                    // the playlist's slug, id and name as context.
                    TrackDialogDataParcelable trackDialogDataParcelable = new TrackDialogDataParcelable(TrackParcelableKt.toTrackParcelable(track), imageUrl, new TrackDialogContextData.PlaylistContextData(playlist2.slug, playlist2.id, playlist2.name));
                    Bundle bundle = new Bundle();
                    // The check is made on the class, not the instance, so every call takes the
                    // same branch. A class that is neither Parcelable nor Serializable would throw
                    // UnsupportedOperationException.
                    if (Parcelable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
                        bundle.putParcelable("trackDialogData", trackDialogDataParcelable);
                    } else {
                        if (!Serializable.class.isAssignableFrom(TrackDialogDataParcelable.class)) {
                            throw new UnsupportedOperationException(TrackDialogDataParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("trackDialogData", (Serializable) (Object) trackDialogDataParcelable);
                    }
                    // The bundle carries the data under trackDialogData and is sent through the
                    // scope's navController.
                    ToggleAction.navigate(navigationHost2, navigationHost2.navController, 2131427467, bundle);
                }
                return unit;
            }
        }
    }
}
