/*
 * Handles the single-argument callbacks of the radio show details screen, with the constructor
 * index choosing the branch: updating the episodes adapter, showing message toasts, navigating to
 * a channel, toggling follow, toggling on-demand playback, or refreshing the two header rows. The
 * adapter branches write into fields the fragment owns and throw if those adapters are not yet
 * assigned, so the fragment has to create its adapters before these callbacks fire. The coroutine
 * branches fetch the details view model at call time and launch in its scope. Every branch returns
 * Unit, including the early exits in the message branch.
 */
package app.dalvalix;

import kotlin.Unit;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.shows.RadioShowDetailsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import navigation.ChannelSearchState;

import app.actions.ToggleAction;

import kotlin.NoWhenBranchMatchedException;

import app.schedule.Episode;

import app.belletix.PreviousItems;

import app.belletix.ShowDetailsMessage;

import app.belletix.ShowDetailsViewModel;

import app.belletix.HeaderBannerInfo;

import app.belletix.HeaderInfo;

import app.belletix.FollowToggleCoroutine;

import app.belletix.ToggleOnDemandPlaybackCoroutine;

import app.curator2.CuratorDetailAdapter;

/**
 * Index 0 takes the episodes list, 1 a message, 2 a channel id, 3 a follow flag, 4 an episode and
 * 5 the header banner; any other value takes the secondary header info.
 */
public final class RadioShowDetailsCallbacks extends Lambda implements Function1 {
    public final int caseIndex;
    public final RadioShowDetailsFragment fragment;

    public RadioShowDetailsCallbacks(RadioShowDetailsFragment radioShowDetailsFragment, int index) {
        super(1);
        this.caseIndex = index;
        this.fragment = radioShowDetailsFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        String string;
        Unit unit = Unit.INSTANCE;
        RadioShowDetailsFragment radioShowDetailsFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                PreviousItems previousItems = (PreviousItems) arg;
                EpisodesAdapter episodesAdapter = radioShowDetailsFragment.detailsAdapter;
                if (episodesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
                    throw null;
                }
                List items = previousItems.items;
                Intrinsics.checkNotNullParameter(items, "value");
                // The list is stored as given, and the adapter then refreshes fully.
                episodesAdapter.episodes = items;
                episodesAdapter.notifyDataSetChanged();
                EpisodesAdapter episodesAdapter2 = radioShowDetailsFragment.detailsAdapter;
                if (episodesAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesAdapter");
                    throw null;
                }
                // allItemsLoaded is copied to endReached, followed by a second full refresh after
                // the list refresh.
                episodesAdapter2.endReached = previousItems.allItemsLoaded;
                episodesAdapter2.notifyDataSetChanged();
                break;
            case 1:
                ShowDetailsMessage showDetailsMessage = (ShowDetailsMessage) arg;
                // A null message shows nothing.
                if (showDetailsMessage != null) {
                    int ordinal = showDetailsMessage.ordinal();
                    // Ordinal 0 uses a slug-based message and falls back to an id-based one when
                    // the slug is null. For example, a null slug with showId 42 formats the
                    // fallback string with "42".
                    if (ordinal == 0) {
                        KProperty[] delegatedProperties = RadioShowDetailsFragment.$$delegatedProperties;
                        String showSlug = radioShowDetailsFragment.getViewModel().showSlug;
                        if (showSlug != null) {
                            string = radioShowDetailsFragment.getResources().getString(2132083624, showSlug);
                            if (string == null) {
                                string = radioShowDetailsFragment.getString(2132083623, String.valueOf(radioShowDetailsFragment.getViewModel().showId));
                            }
                        } else {
                            string = radioShowDetailsFragment.getString(2132083623, String.valueOf(radioShowDetailsFragment.getViewModel().showId));
                        }
                    } else if (ordinal == 1) {
                        KProperty[] delegatedProperties = RadioShowDetailsFragment.$$delegatedProperties;
                        String showSlug = radioShowDetailsFragment.getViewModel().showSlug;
                        if (showSlug == null) {
                            return unit;
                        }
                        String episodeSlug = radioShowDetailsFragment.getViewModel().episodeSlug;
                        if (episodeSlug == null) {
                            return unit;
                        }
                        // The episode slug is the first format argument and the show slug is the
                        // second.
                        string = radioShowDetailsFragment.getString(2132082974, episodeSlug, showSlug);
                        if (string == null) {
                            return unit;
                        }
                    } else if (ordinal == 2) {
                        // Ordinals 2 and 3 show the same generic string, and any ordinal past 3
                        // throws NoWhenBranchMatchedException.
                        string = radioShowDetailsFragment.getString(2132082976);
                    } else {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        string = radioShowDetailsFragment.getString(2132082976);
                    }
                    Intrinsics.checkNotNull(string);
                    // A long toast is shown on the activity. requireActivity throws
                    // IllegalStateException if the fragment is no longer attached.
                    Toast.makeText(radioShowDetailsFragment.requireActivity(), string, 1).show();
                }
                break;
            case 2:
                // The argument arrives as a Number, such as a boxed Long, and is unboxed to a long
                // id.
                long channelId = ((Number) arg).longValue();
                ChannelSearchState channelSearchState = radioShowDetailsFragment.getDetailsViewModel().showImage;
                if (channelSearchState != null) {
                    Bundle bundle = new Bundle();
                    // channelKey is written as null, so only the numeric id identifies the
                    // channel.
                    bundle.putLong("channelId", channelId);
                    bundle.putString("channelKey", null);
                    ToggleAction.navigate(channelSearchState, channelSearchState.navController, 2131427481, bundle);
                }
                break;
            case 3:
                // The flag is captured into the coroutine together with the view model fetched at
                // call time.
                boolean follow = ((Boolean) arg).booleanValue();
                ShowDetailsViewModel detailsViewModel = radioShowDetailsFragment.getDetailsViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FollowToggleCoroutine(follow, detailsViewModel, null));
                break;
            case 4:
                Episode episode = (Episode) arg;
                Intrinsics.checkNotNullParameter(episode, "episode");
                ShowDetailsViewModel detailsViewModel2 = radioShowDetailsFragment.getDetailsViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleOnDemandPlaybackCoroutine(detailsViewModel2, episode, null));
                break;
            case 5:
                HeaderBannerInfo headerBannerInfo = (HeaderBannerInfo) arg;
                CuratorDetailAdapter curatorDetailAdapter = radioShowDetailsFragment.headerAdapter;
                if (curatorDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                    throw null;
                }
                curatorDetailAdapter.items = headerBannerInfo;
                // Only header row 0 is rebound, so the secondary row is left untouched.
                curatorDetailAdapter.notifyItemChanged(0);
                // The activity title follows the banner title on every banner update.
                radioShowDetailsFragment.requireActivity().setTitle(headerBannerInfo.title);
                break;
            default:
                HeaderInfo headerInfo = (HeaderInfo) arg;
                CuratorDetailAdapter curatorDetailAdapter2 = radioShowDetailsFragment.headerAdapter;
                if (curatorDetailAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                    throw null;
                }
                // Only row 1 is refreshed, which leaves the banner row and its title as they are.
                curatorDetailAdapter2.secondaryData = headerInfo;
                curatorDetailAdapter2.notifyItemChanged(1);
                break;
        }
        return unit;
    }
}
