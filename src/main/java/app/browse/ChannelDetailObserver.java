/*
 * One function object whose integer case picks which callback it serves for a channel detail
 * fragment. Case 0 renders a UI state: an error toast, or the channel header, play or locked
 * controls, the now-playing track, similar channels, upcoming events and recent history. Case 1
 * renders the follow state, case 2 turns navigation events into toasts, and cases 3 to 7 plus the
 * default forward list taps to the fragment's view model. Case 0 builds new adapters whose
 * callbacks are further instances of this class with cases 3 to 8, so row taps come back through
 * invoke. Every branch reads the fragment's binding, args or view model at call time, and every
 * branch returns Unit.
 */
package app.browse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ToggleAction;
import app.channel.ui.ChannelData;
import app.channel.ui.ChannelDetailViewModel;
import app.channel.ui.ChannelErrorState;
import app.channel.ui.ChannelObserver;
import app.channel.ui.ChannelSelected;
import app.channel.ui.UiState;
import app.channel.ui.NavigationEvent;
import app.channel.ui.PlayChannelAction;
import app.channel.ui.RefreshRequested;
import app.channel.ui.ShowSelected;
import app.channel.ui.TogglePlayAction;
import app.channel.ui.ToggleShowFollowAction;
import app.channels.Channel;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.databinding.FragmentChannelDetailBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.model2.ChannelCurrentTrack;
import app.model2.ImageKey;
import app.model2.ImageSet;
import app.model2.Track;
import app.navigation.ChannelTrackDialogAction;
import kotlin.reflect.KProperty;
import app.routing.ViewHelpers;
import app.schedule.Show;
import app.schedule.UpcomingEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.upcoming.ScheduledEventRepository;

import com.obrezo.app.ui.channelDetails.ChannelDetailFragment;
import com.obrezo.app.views.AdvancedRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import org.joda.time.Duration;

public final class ChannelDetailObserver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value not handled explicitly falls to the default branch,
     * which expects an UpcomingEvent argument.
     */
    public final int $case;
    /**
     * The fragment whose binding, args, resources and view model each branch reads when invoked,
     * not when constructed.
     */
    public final ChannelDetailFragment fragment;

    public ChannelDetailObserver(ChannelDetailFragment fragment, int caseId) {
        super(1);
        this.$case = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Starts as an empty string and is replaced only when a track or channel image URL is
        // found; cases 0 and 3 both reuse it.
        String imageUrl = "";
        Unit unit = Unit.INSTANCE;
        ChannelDetailFragment fragment = this.fragment;
        // The case number picks which fragment callback this instance serves.
        switch (this.$case) {
            case 0: {
                UiState value = (UiState) arg;
                // The error message uses the most specific identifier available: the key first,
                // then the id unless it is the -1 that fromBundle stores when none was given,
                // otherwise a message with no argument. For example, a null key and id 42 format
                // the second string with "42".
                if (value instanceof ChannelErrorState) {
                    KProperty[] properties = ChannelDetailFragment.bindingProperties;
                    String message;
                    if (fragment.getArgs().channelKey != null) {
                        String key = fragment.getArgs().channelKey;
                        message = fragment.getString(2132082840, key);
                    } else if (fragment.getArgs().channelId != -1L) {
                        long channelId = fragment.getArgs().channelId;
                        message = fragment.getString(2132082839, String.valueOf(channelId));
                    } else {
                        message = fragment.getString(2132082838);
                    }
                    Intrinsics.checkNotNull(message);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireActivity(), message, 1).show();
                } else {
                    Intrinsics.checkNotNull(value);
                    KProperty[] properties = ChannelDetailFragment.bindingProperties;
                    FragmentChannelDetailBinding patch = fragment.getBinding();
                    // Computed once and reused by the four section blocks below; states that are
                    // not ChannelData still pass through those blocks, but each one skips its
                    // work.
                    boolean isData = value instanceof ChannelData;
                    if (isData) {
                        ChannelData channelData = (ChannelData) value;
                        Channel channel = channelData.channel;
                        // A null channel skips the header, play controls and now-playing block,
                        // while the similar, upcoming and recent sections below still run.
                        if (channel != null) {
                            Activity activity = fragment.getActivity();
                            String channelName = channel.name;
                            if (activity != null) {
                                activity.setTitle(channelName);
                            }
                            // The pixel size is passed to channel.getImageUrl together with the
                            // default image key to pick the header image.
                            int dimension = fragment.getResources().getDimensionPixelSize(2131165513);
                            RequestManager requestManager = Glide.with(fragment);
                            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                            ImageKey imageKey = ImageKey.DEFAULT;
                            requestManager.load(channel.getImageUrl(dimension, imageKey)).into(patch.channelImage);
                            String trimmedName;
                            // Name, description and director are each trimmed; a null value stays
                            // null and clears its TextView.
                            if (channelName != null) {
                                trimmedName = StringsKt.trim(channelName).toString();
                            } else {
                                trimmedName = null;
                            }
                            patch.nameText.setText(trimmedName);
                            String desc = channel.description;
                            String trimmedDescription;
                            if (desc != null) {
                                trimmedDescription = StringsKt.trim(desc).toString();
                            } else {
                                trimmedDescription = null;
                            }
                            patch.descriptionText.setText(trimmedDescription);
                            String director = channel.channelDirector;
                            String trimmedDirector;
                            if (director != null) {
                                trimmedDirector = StringsKt.trim(director).toString();
                            } else {
                                trimmedDirector = null;
                            }
                            patch.directorText.setText(trimmedDirector);
                            // Ordinal 0 selects the locked layout, 1 and 2 call updatePlayState
                            // with true and false, and any other ordinal throws, so a new enum
                            // constant needs its own branch here.
                            int ordinal = channelData.contentState.ordinal();
                            boolean isLive = channelData.isLive;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    fragment.updatePlayState(true, isLive);
                                } else if (ordinal == 2) {
                                    fragment.updatePlayState(false, isLive);
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                FragmentChannelDetailBinding lockedPatch = fragment.getBinding();
                                View playPauseIconImageView = lockedPatch.playPauseIconImageView;
                                Intrinsics.checkNotNullExpressionValue(playPauseIconImageView, "playPauseIconImageView");
                                // 8 is View.GONE and 0 is View.VISIBLE: the play/pause icon is
                                // hidden and the locked button shown in its place.
                                playPauseIconImageView.setVisibility(8);
                                View lockedIconImageButton = lockedPatch.lockedIconImageButton;
                                Intrinsics.checkNotNullExpressionValue(lockedIconImageButton, "lockedIconImageButton");
                                lockedIconImageButton.setVisibility(0);
                                String locked = fragment.getString(2132083802);
                                TextView lockedLabel = lockedPatch.lockedLabel;
                                lockedLabel.setText(locked);
                                lockedLabel.setBackground(ContextCompat.getDrawable(lockedLabel.getContext(), 2131230935));
                                // Taps on the lock button go to ChannelDetailClickListener with
                                // case 4.
                                lockedPatch.lockButton.setOnClickListener(new ChannelDetailClickListener(fragment, 4));
                            }
                            FragmentChannelDetailBinding trackPatch = fragment.getBinding();
                            ChannelCurrentTrack channelCurrentTrack = channelData.channelCurrentTrack;
                            Track track;
                            if (channelCurrentTrack != null) {
                                track = channelCurrentTrack.track;
                            } else {
                                track = null;
                            }
                            // With no current track, or no track inside it, the whole now-playing
                            // block is hidden and none of its views are updated.
                            if (track == null) {
                                View nowPlayingContainer = trackPatch.nowPlayingContainer;
                                Intrinsics.checkNotNullExpressionValue(nowPlayingContainer, "nowPlayingContainer");
                                nowPlayingContainer.setVisibility(8);
                            } else {
                                View nowPlayingContainer = trackPatch.nowPlayingContainer;
                                Intrinsics.checkNotNullExpressionValue(nowPlayingContainer, "nowPlayingContainer");
                                nowPlayingContainer.setVisibility(0);
                                trackPatch.nowPlayingText.setText(fragment.getString(2132082760, track.displayArtist));
                                trackPatch.trackTitle.setText(track.getTitle());
                                int trackDimension = fragment.getResources().getDimensionPixelSize(2131165519);
                                // The track's own image is used when it has a default one,
                                // otherwise the channel's image at the same size; if the channel
                                // returns null, imageUrl keeps its initial value.
                                if (track.hasDefaultImage()) {
                                    imageUrl = track.getImageUrl(trackDimension, imageKey);
                                } else {
                                    String channelImageUrl = channel.getImageUrl(trackDimension, imageKey);
                                    if (channelImageUrl != null) {
                                        imageUrl = channelImageUrl;
                                    }
                                }
                                RequestManager trackRequestManager = Glide.with(fragment);
                                Intrinsics.checkNotNullExpressionValue(trackRequestManager, "with(...)");
                                trackRequestManager.load(imageUrl).into(trackPatch.trackImage);
                                Duration duration = track.length;
                                String formattedDuration;
                                if (duration != null) {
                                    formattedDuration = ViewHelpers.formatDuration(duration);
                                } else {
                                    formattedDuration = null;
                                }
                                // The duration text and its icon share one visibility: they are
                                // shown only when the formatted duration is non-null and non-empty
                                // (isEmpty ^ true is simply !isEmpty).
                                boolean isEmpty = formattedDuration == null || formattedDuration.length() == 0;
                                int visibility = isEmpty ^ true ? 0 : 8;
                                TextView trackTimeTextView = trackPatch.trackTimeTextView;
                                Intrinsics.checkNotNullExpressionValue(trackTimeTextView, "trackTimeTextView");
                                trackTimeTextView.setVisibility(visibility);
                                View trackTimeImageView = trackPatch.trackTimeImageView;
                                Intrinsics.checkNotNullExpressionValue(trackTimeImageView, "trackTimeImageView");
                                trackTimeImageView.setVisibility(visibility);
                                trackTimeTextView.setText(formattedDuration);
                                View onAirLabel = trackPatch.onAirLabel;
                                Intrinsics.checkNotNullExpressionValue(onAirLabel, "onAirLabel");
                                // The on-air label is shown only while the channel data reports
                                // live.
                                onAirLabel.setVisibility(isLive ? 0 : 8);
                            }
                        }
                    }
                    FragmentChannelDetailBinding similarPatch = fragment.getBinding();
                    if (isData) {
                        ChannelData channelData = (ChannelData) value;
                        List similarChannels = channelData.similarChannels;
                        if (similarChannels != null) {
                            TextView similarChannelsTitle = similarPatch.similarChannelsTitle;
                            boolean isLockedUser = channelData.isLockedUser;
                            // The section title depends on whether the user is locked.
                            String title = fragment.getString(isLockedUser ? 2132083670 : 2132083632);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            similarChannelsTitle.setText(title);
                            // A new adapter is built on every emission; a row click routes to case
                            // 4, which navigates to that channel, and a selection routes to case
                            // 5, which plays it.
                            MixedListAdapter mixedListAdapter = new MixedListAdapter(similarChannels);
                            mixedListAdapter.clickCallback = new ChannelDetailObserver(fragment, 4);
                            mixedListAdapter.selection = new ChannelDetailObserver(fragment, 5);
                            // The adapter is stored on the fragment and read back, and the null
                            // check on that read guards the property access.
                            fragment.adapter = mixedListAdapter;
                            LinearLayoutManager linear = new LinearLayoutManager(fragment.getActivity());
                            AdvancedRecyclerView advancedRecyclerView = similarPatch.similarChannelsRecyclerView;
                            advancedRecyclerView.setLayoutManager(linear);
                            MixedListAdapter similarChannelsAdapter = fragment.adapter;
                            if (similarChannelsAdapter != null) {
                                advancedRecyclerView.setAdapter(similarChannelsAdapter);
                                // An empty list hides the section; a null list skips this block
                                // and leaves the section's current visibility unchanged.
                                if (similarChannels.isEmpty()) {
                                    View similarChannelsLinearLayout = similarPatch.similarChannelsLinearLayout;
                                    Intrinsics.checkNotNullExpressionValue(similarChannelsLinearLayout, "similarChannelsLinearLayout");
                                    similarChannelsLinearLayout.setVisibility(8);
                                } else {
                                    View similarChannelsLinearLayout = similarPatch.similarChannelsLinearLayout;
                                    Intrinsics.checkNotNullExpressionValue(similarChannelsLinearLayout, "similarChannelsLinearLayout");
                                    similarChannelsLinearLayout.setVisibility(0);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("similarChannelsAdapter");
                                throw null;
                            }
                        }
                    }
                    FragmentChannelDetailBinding upcomingPatch = fragment.getBinding();
                    if (isData) {
                        ChannelData channelData = (ChannelData) value;
                        List<UpcomingEvent> upcomingEvents = channelData.upcomingEvents;
                        // As with similar channels, a null list leaves the section untouched while
                        // an empty list hides it.
                        if (upcomingEvents != null) {
                            if (!upcomingEvents.isEmpty()) {
                                View upcomingShowsLinearLayout = upcomingPatch.upcomingShowsLinearLayout;
                                Intrinsics.checkNotNullExpressionValue(upcomingShowsLinearLayout, "upcomingShowsLinearLayout");
                                upcomingShowsLinearLayout.setVisibility(0);
                                View showMoreUpcomingLabel = upcomingPatch.showMoreUpcomingLabel;
                                Intrinsics.checkNotNullExpressionValue(showMoreUpcomingLabel, "showMoreUpcomingLabel");
                                // The "show more" label follows hasMoreUpcomingEvents.
                                showMoreUpcomingLabel.setVisibility(channelData.hasMoreUpcomingEvents ? 0 : 8);
                                ChannelDetailObserver channelDetailObserver = new ChannelDetailObserver(fragment, 6);
                                ChannelDetailObserver showClickObserver = new ChannelDetailObserver(fragment, 7);
                                ChannelDetailObserver playEpisodeObserver = new ChannelDetailObserver(fragment, 8);
                                // The three callbacks are cases 6, 7 and 8: opening the show,
                                // toggling play, and toggling the show's follow state, passed in
                                // that order.
                                ScheduledEventRepository upcomingEventAdapter = new ScheduledEventRepository(channelDetailObserver, showClickObserver, playEpisodeObserver);
                                LinearLayoutManager upcomingLinear = new LinearLayoutManager(fragment.getActivity());
                                RecyclerView upcomingShowsRecyclerView = upcomingPatch.upcomingShowsRecyclerView;
                                upcomingShowsRecyclerView.setLayoutManager(upcomingLinear);
                                upcomingShowsRecyclerView.setAdapter(upcomingEventAdapter);
                                // Items are assigned after the adapter is attached, so
                                // notifyDataSetChanged is needed to draw them.
                                upcomingEventAdapter.items = upcomingEvents;
                                upcomingEventAdapter.notifyDataSetChanged();
                            } else {
                                View upcomingShowsLinearLayout = upcomingPatch.upcomingShowsLinearLayout;
                                Intrinsics.checkNotNullExpressionValue(upcomingShowsLinearLayout, "upcomingShowsLinearLayout");
                                upcomingShowsLinearLayout.setVisibility(8);
                            }
                        }
                    }
                    FragmentChannelDetailBinding recentPatch = fragment.getBinding();
                    if (isData) {
                        ChannelData channelData = (ChannelData) value;
                        View recentlyPlayedLinearLayout = recentPatch.recentlyPlayedLinearLayout;
                        Intrinsics.checkNotNullExpressionValue(recentlyPlayedLinearLayout, "recentlyPlayedLinearLayout");
                        List history = channelData.history;
                        // The recent section is visible only when history is non-null and
                        // non-empty.
                        recentlyPlayedLinearLayout.setVisibility((history != null && !history.isEmpty()) ? 0 : 8);
                        boolean showAll = channelData.showAllRecentlyPlayed;
                        int moreVisibility;
                        // The "show more" label appears only when the list is collapsed and holds
                        // more than three tracks; for example, five tracks with showAll false
                        // shows the label and lists the first three.
                        if (!showAll && (history != null ? history.size() : 0) > 3) {
                            moreVisibility = 0;
                        } else {
                            moreVisibility = 8;
                        }
                        View showMoreRecentTracksLabel = recentPatch.showMoreRecentTracksLabel;
                        Intrinsics.checkNotNullExpressionValue(showMoreRecentTracksLabel, "showMoreRecentTracksLabel");
                        showMoreRecentTracksLabel.setVisibility(moreVisibility);
                        // This adapter is constructed with the channel, not a list; its rows are
                        // filled through items below.
                        MixedListAdapter recentAdapter = new MixedListAdapter(channelData.channel);
                        List shownTracks;
                        if (history == null) {
                            shownTracks = EmptyList.INSTANCE;
                        } else {
                            // subList is a view of history capped at three entries unless showAll
                            // is set; with two tracks the range is 0 to 2.
                            shownTracks = history.subList(0, showAll ? history.size() : Math.min(history.size(), 3));
                        }
                        recentAdapter.items = shownTracks;
                        // Taps on recent tracks route to case 3, which opens the track dialog.
                        recentAdapter.clickCallback = new ChannelDetailObserver(fragment, 3);
                        LinearLayoutManager recentLinear = new LinearLayoutManager(fragment.getActivity());
                        RecyclerView recentlyPlayedRecyclerView = recentPatch.recentlyPlayedRecyclerView;
                        recentlyPlayedRecyclerView.setLayoutManager(recentLinear);
                        recentlyPlayedRecyclerView.setAdapter(recentAdapter);
                    }
                }
                return unit;
            }
            case 1: {
                // Three states: TRUE and FALSE each set their own icon and tint and show the
                // container at full opacity, null hides the container, and no other value is
                // expected.
                Boolean isChannelFollowed = (Boolean) arg;
                KProperty[] properties = ChannelDetailFragment.bindingProperties;
                fragment.getClass();
                if (Intrinsics.areEqual(isChannelFollowed, Boolean.TRUE)) {
                    FragmentChannelDetailBinding followPatch = fragment.getBinding();
                    ImageView imageView = followPatch.followIcon;
                    imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), 2131099880));
                    imageView.setImageResource(2131231406);
                    View toggleFollowingContainer = followPatch.toggleFollowingContainer;
                    Intrinsics.checkNotNull(toggleFollowingContainer);
                    toggleFollowingContainer.setVisibility(0);
                    // Alpha is reset to 1 in both visible states.
                    toggleFollowingContainer.setAlpha(1.0f);
                } else if (Intrinsics.areEqual(isChannelFollowed, Boolean.FALSE)) {
                    FragmentChannelDetailBinding followPatch = fragment.getBinding();
                    ImageView imageView = followPatch.followIcon;
                    imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), 2131099874));
                    imageView.setImageResource(2131231371);
                    View toggleFollowingContainer = followPatch.toggleFollowingContainer;
                    Intrinsics.checkNotNull(toggleFollowingContainer);
                    toggleFollowingContainer.setVisibility(0);
                    toggleFollowingContainer.setAlpha(1.0f);
                } else if (isChannelFollowed == null) {
                    FragmentChannelDetailBinding followPatch = fragment.getBinding();
                    View toggleFollowingContainer = followPatch.toggleFollowingContainer;
                    Intrinsics.checkNotNullExpressionValue(toggleFollowingContainer, "toggleFollowingContainer");
                    toggleFollowingContainer.setVisibility(8);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 2: {
                // Each recognised event shows a long toast; a null event does nothing, and any
                // other non-null event throws.
                NavigationEvent event = (NavigationEvent) arg;
                if (event instanceof ChannelSelected) {
                    // Formatted with the event's channel id; the show branch below is formatted
                    // with the show id.
                    CharSequence channelNotFoundString = fragment.getString(2132083848, ((ChannelSelected) event).channelId);
                    Intrinsics.checkNotNull(channelNotFoundString);
                    Toast.makeText(fragment.requireContext(), channelNotFoundString, 1).show();
                } else {
                    if (event instanceof ShowSelected) {
                        CharSequence showNotFoundString = fragment.getString(2132083851, ((ShowSelected) event).showId);
                        Intrinsics.checkNotNull(showNotFoundString);
                        Toast.makeText(fragment.requireContext(), showNotFoundString, 1).show();
                    } else {
                        if (Intrinsics.areEqual(event, RefreshRequested.instance)) {
                            CharSequence lockedUserMessage = fragment.getText(2132082982);
                            Intrinsics.checkNotNull(lockedUserMessage);
                            Toast.makeText(fragment.requireContext(), lockedUserMessage, 1).show();
                        } else {
                            if (Intrinsics.areEqual(event, RefreshRequested.dismissed)) {
                                CharSequence freeUserMessage = fragment.getText(2132082988);
                                Intrinsics.checkNotNull(freeUserMessage);
                                Toast.makeText(fragment.requireContext(), freeUserMessage, 1).show();
                            } else {
                                if (event != null) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                // Recent-track tap: the dialog image is the track's default URL, otherwise the
                // view model channel's default URL. It throws if the view model's channel was
                // never set, even when no navigator is attached.
                Track it = (Track) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                if (it.hasDefaultImage()) {
                    imageUrl = it.getDefaultUrl();
                } else {
                    ImageSet imageSet = viewModel.channel;
                    if (imageSet != null) {
                        String defaultUrl = imageSet.getDefaultUrl();
                        if (defaultUrl != null) {
                            imageUrl = defaultUrl;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                }
                // Without a navigator the tap is ignored once the image has been resolved.
                ChannelObserver observer = viewModel.navigator;
                if (observer != null) {
                    Channel currentChannel = viewModel.channel;
                    if (currentChannel != null) {
                        ((ChannelTrackDialogAction) observer).openChannelTrackDialog(currentChannel, it, imageUrl);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                }
                return unit;
            }
            case 4: {
                // Navigates with channelId set and channelKey null, so
                // ChannelDetailFragmentArgs.fromBundle on the new screen yields that id with a
                // null key.
                long channelId = ((Number) arg).longValue();
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                ChannelObserver observer = viewModel.navigator;
                if (observer != null) {
                    ChannelTrackDialogAction channelNavigator = (ChannelTrackDialogAction) observer;
                    Bundle navArgs = new Bundle();
                    navArgs.putLong("channelId", channelId);
                    navArgs.putString("channelKey", null);
                    ToggleAction.navigate(channelNavigator, channelNavigator.navController, 2131427408, navArgs);
                }
                return unit;
            }
            case 5: {
                long channelId = ((Number) arg).longValue();
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                // Playback runs as a coroutine in the view model's scope, so it is cancelled when
                // the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayChannelAction(viewModel, channelId, null));
                return unit;
            }
            case 6: {
                // Upcoming-event tap: events without a show are ignored; otherwise the show's id
                // and name are passed, and the slug arguments are null.
                UpcomingEvent it = (UpcomingEvent) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                Show show = it.show;
                if (show != null) {
                    ChannelObserver observer = viewModel.navigator;
                    if (observer != null) {
                        ChannelTrackDialogAction channelNavigator = (ChannelTrackDialogAction) observer;
                        Bundle navArgs = new Bundle();
                        navArgs.putLong("showId", show.id);
                        navArgs.putString("showSlug", null);
                        navArgs.putString("showName", show.name);
                        navArgs.putString("episodeSlug", null);
                        ToggleAction.navigate(channelNavigator, channelNavigator.navController, 2131427409, navArgs);
                    }
                }
                return unit;
            }
            case 7: {
                // The event is only null-checked; TogglePlayAction receives just the view model.
                Intrinsics.checkNotNullParameter((UpcomingEvent) arg, "it");
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePlayAction(viewModel, null));
                return unit;
            }
            default: {
                // Serves case 8 and any other unlisted case: it launches a follow toggle for the
                // given event in the view model's scope.
                UpcomingEvent event = (UpcomingEvent) arg;
                Intrinsics.checkNotNullParameter(event, "it");
                ChannelDetailViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleShowFollowAction(event, viewModel, null));
                return unit;
            }
        }
    }
}
