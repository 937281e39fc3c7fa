/*
 * Dispatches one bound function object to one of twelve handlers, chosen by functionId. Each
 * handler casts the receiver to its own type and the single argument to its own input. The
 * handlers cover a text input that either sets an empty status or launches a relink coroutine,
 * channel list callbacks, Compose host focus movement, hardware key input for a text editor, an
 * overscroll offset, track dialogs opened from votes, and navigation from search results. The
 * receiver and argument types must match the chosen id, otherwise a ClassCastException is thrown.
 * Most handlers return Unit, while the focus, key, suspend and overscroll handlers return a
 * Boolean, a FocusResult, the call's result or a Float.
 */
package app.auth.args;

import A.KeyCompositionAction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import L7.SuspendingDelegate;

import Q.OverscrollState;

import Q0.FocusKey;

import Q0.FocusStateComparator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import W0.EditorState;
import W0.TextCommit;

import O.FocusPropertiesScope;
import O.PendingComposition;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;


import androidx.collection.MutableObjectList;

import app.coroutines2.DeadKeyState;
import app.coroutines2.FocusScopeState;
import app.coroutines2.InputSessionState;
import app.coroutines2.KeyInputHandler;

import app.model2.Artist;
import app.model2.BloomFilter;
import app.model2.Content;
import app.model2.ShowEpisode;
import app.model2.Track;
import app.model2.TrackVotes;
import app.model2.Track2;

import app.schedule.Episode;
import app.schedule.Show;

import app.search.ChannelResult;
import app.search.PlaylistResult;
import app.search.ResultItem;
import app.search.SearchViewModel;
import app.search.ShowResult;

import app.vote.ChannelTrackVote;
import app.vote.PlaylistTrackVote;
import app.vote.ShowEpisodeTrackVote;
import app.vote.TrackVote;

import app.channels.ui.BaseChannelsFragment;

import auth.social.SocialIdentityRelinkCoroutine;
import auth.social.SocialIdentityStatus;
import com.obrezo.auth.social.ConfirmPasswordViewModel;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.ui.track.ArtistParcelable;
import com.obrezo.app.ui.track.BloomFilterParcelable;
import com.obrezo.app.ui.track.ContentParcelable;
import com.obrezo.app.ui.track.EpisodeParcelable;
import com.obrezo.app.ui.track.ShowEpisodeParcelable;
import com.obrezo.app.ui.track.ShowParcelable;
import com.obrezo.app.ui.track.TrackDialogContextData;
import com.obrezo.app.ui.track.TrackParcelableKt;
import com.obrezo.app.ui.track.TrackVotesParcelable;
import com.obrezo.app.ui.track.TrackWithContextParcelable;

import java.util.ArrayList;

import viewmodel.LikesViewModel;
import viewmodel.NavigationTarget;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.platform.AndroidComposeView;

import navigation.ChannelSearchState;


import app.ui.animation.FocusHostNode;
import app.ui.animation.FocusTraversalUtils;

import g9.ContentAvailabilityFormatter;

import a9.AppContext;


import kotlin.text.StringsKt;

import n0.FocusDirection;
import androidx.compose.ui.focus.FocusOwner;
import n0.FocusResult;
import n0.FocusTraversal;


import t3.DialogNavigator;

import androidx.recyclerview.widget.RecyclerView;

import z0.KeyEventWrapper;
import app.actions.ToggleAction;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

// Bound function references sharing one class; functionId selects the target.
public final class SwitchLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke, and any value outside 0 to 10 falls to the search-result
     * handler.
     */
    public final int functionId;

    /**
     * The receiver and reflection metadata go to the base reference, and functionId is kept
     * separately because every target shares this class.
     */
    public SwitchLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        // The bound receiver, which each branch casts to the type it expects.
        Object bound = this.receiver;
        switch (this.functionId) {
            case 0:
                String input = (String) argument;
                Intrinsics.checkNotNullParameter(input, "p0");
                ConfirmPasswordViewModel socialIdentityViewModel = (ConfirmPasswordViewModel) bound;
                socialIdentityViewModel.getClass();
                // Blank input, meaning empty or whitespace only, sets the Empty status without
                // launching anything. Otherwise a relink coroutine runs in the view model's scope,
                // so it is cancelled with the view model.
                if (StringsKt.isBlank(input)) {
                    socialIdentityViewModel.statusLiveData.setValue(SocialIdentityStatus.Empty.INSTANCE);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(socialIdentityViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SocialIdentityRelinkCoroutine(socialIdentityViewModel, input, null));
                }
                return unit;
            // The argument may be any Number and is converted to long before it reaches the
            // fragment.
            case 1:
                ((BaseChannelsFragment) bound).onRemoveFollowedChannelClick(((Number) argument).longValue());
                return unit;
            case 2:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) argument;
                Intrinsics.checkNotNullParameter(holder, "p0");
                ((BaseChannelsFragment) bound).onChannelDragStarted(holder);
                return unit;
            case 3:
                Function0 listener = (Function0) argument;
                MutableObjectList actionSet = ((AndroidComposeView) bound).endApplyChangesListeners;
                // Registering the same listener twice is ignored, so each listener appears at most
                // once in the list.
                if (!actionSet.contains(listener)) {
                    actionSet.add(listener);
                }
                return unit;
            case 4:
                // Turns a Compose focus direction into a View-system search. Directions 7 and 8
                // return false, a direction with no Android mapping throws, and the rest are
                // searched with FocusFinder.
                int focusDirection = ((FocusDirection) argument).value;
                AndroidComposeView composeHostView = (AndroidComposeView) bound;
                composeHostView.getClass();
                if (FocusDirection.a(focusDirection, 7) || FocusDirection.a(focusDirection, 8)) {
                    return Boolean.FALSE;
                }
                Integer androidDirection = FocusTraversal.toAndroidDirection(focusDirection);
                if (androidDirection == null) {
                    throw new IllegalStateException("Invalid focus direction".toString());
                }
                int intValue = androidDirection.intValue();
                // When Compose supplies a focus rectangle the search starts from it, otherwise it
                // starts from the view's currently focused descendant.
                androidx.compose.ui.geometry.Rect bounds = composeHostView.onFetchFocusRect();
                Rect rect = bounds != null ? androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(bounds) : null;
                FocusFinder instance = FocusFinder.getInstance();
                View findNextFocusFromRect = rect == null ? instance.findNextFocus(composeHostView, composeHostView.findFocus(), intValue) : instance.findNextFocusFromRect(composeHostView, rect, intValue);
                // Returns false when no candidate view exists in that direction.
                return Boolean.valueOf(findNextFocusFromRect != null ? FocusTraversal.moveFocus(findNextFocusFromRect, intValue, rect) : false);
            case 5:
                KeyEvent keyEvent = ((KeyEventWrapper) argument).event;
                KeyInputHandler keyInputHandler = (KeyInputHandler) bound;
                keyInputHandler.getClass();
                TextCommit textCommit = null;
                // Only key-down events carrying a printable Unicode character can produce
                // committed text, and any other event goes straight to the command lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyInputHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint = null;
                    // The high bit marks a dead key: keep it to combine with the next character.
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        deadKeyState.code = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                    } else {
                        Integer num = deadKeyState.code;
                        // A stored dead key followed by a letter gives their combination when
                        // KeyCharacterMap.getDeadChar returns nonzero, and just the letter when it
                        // returns 0. In both cases the stored dead key is cleared.
                        if (num != null) {
                            deadKeyState.code = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                            if (deadChar != 0) {
                                codePoint = Integer.valueOf(deadChar);
                            }
                            if (codePoint == null) {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // A dead key itself leaves codePoint null, so nothing is committed and the
                    // event continues to the command path.
                    if (codePoint != null) {
                        int intValue2 = codePoint.intValue();
                        textCommit = new TextCommit(new StringBuilder().appendCodePoint(intValue2).toString(), 1);
                    }
                }
                PendingComposition pendingComposition = keyInputHandler.pendingComposition;
                boolean enabled = keyInputHandler.enabled;
                // Text is committed only while the handler is enabled, and committing clears the
                // pending composition. A disabled handler reports the key as unhandled.
                if (textCommit != null) {
                    boolean handled = false;
                    if (enabled) {
                        keyInputHandler.commitText(ContentAvailabilityFormatter.toCommand(textCommit));
                        pendingComposition.value = null;
                        handled = true;
                    }
                    return Boolean.valueOf(handled);
                }
                // Without modifier flag 2 the event is never mapped to an editing command.
                if (!AppContext.hasFlag(ToggleAction.modifierMask(keyEvent), 2)) {
                    return Boolean.FALSE;
                }
                int command = keyInputHandler.keyMapper.map(keyEvent);
                // A 0 from the key mapper means no command is bound to this event.
                if (command == 0) {
                    return Boolean.FALSE;
                }
                // 1 marks commands that only run while the handler is enabled.
                int editKind;
                switch (command) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        editKind = 0;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                        editKind = 1;
                        break;
                    default:
                        // Any command outside 1 to 48 throws a NullPointerException here.
                        throw null;
                }
                // For example, command 20 with the handler disabled returns false without running,
                // while command 5 runs either way.
                if (editKind == 0 || enabled) {
                    // Starts as true and is passed to the action, and its final value becomes the
                    // return value.
                    BooleanRef booleanRef = new BooleanRef();
                    booleanRef.element = true;
                    KeyCompositionAction keyCompositionAction = new KeyCompositionAction(command, keyInputHandler, booleanRef);
                    // The action runs against a new scope built from the current editor state, the
                    // transform, a fresh scope state and the pending composition. editorState
                    // itself is only compared afterwards.
                    FocusScopeState createScope = keyInputHandler.scopeFactory.createScope();
                    EditorState editorState = keyInputHandler.editorState;
                    FocusPropertiesScope focusPropertiesScope = new FocusPropertiesScope(editorState, keyInputHandler.transform, createScope, pendingComposition);
                    // The key is read before the action runs, and that value is the one compared
                    // with editorState.key and placed in the copy.
                    FocusKey focusKey = focusPropertiesScope.key;
                    keyCompositionAction.invoke(focusPropertiesScope);
                    // onStateChange fires only when the state or key differs, so a command that
                    // changes neither triggers no update.
                    if (!FocusStateComparator.equals(focusPropertiesScope.state, editorState.state) || !Intrinsics.areEqual(focusKey, editorState.key)) {
                        keyInputHandler.onStateChange.invoke(EditorState.copy$default(editorState, focusKey, focusPropertiesScope.state, 4));
                    }
                    InputSessionState inputSessionState = keyInputHandler.inputSession;
                    // A live input session, if there is one, is marked active after any command
                    // that ran.
                    if (inputSessionState != null) {
                        inputSessionState.isActive = true;
                    }
                    return Boolean.valueOf(booleanRef.element);
                }
                return Boolean.FALSE;
            case 6:
                // Forwards the continuation to the delegate's suspending call and returns its
                // result unchanged, which may be the suspended marker.
                Continuation continuation = (Continuation) argument;
                Object suspendCall = ((SuspendingDelegate) bound).delegate.suspendCall(continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return suspendCall;
            case 7:
                // Applies a drag delta to the overscroll offset and returns how much of it was
                // consumed. While an animation is running nothing changes and 0 is returned.
                float floatValue = ((Number) argument).floatValue();
                OverscrollState overscrollState = (OverscrollState) bound;
                float result = 0.0f;
                if (!overscrollState.isAnimating()) {
                    ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState = overscrollState.rawOffset;
                    // The raw offset never goes below 0. From 10 with a delta of -30 it becomes 0,
                    // and -10 is reported as consumed.
                    float coerceAtLeast = kotlin.ranges.RangesKt.coerceAtLeast(parcelableSnapshotMutableFloatState.getFloatValue() + floatValue, 0.0f);
                    float floatValue2 = coerceAtLeast - parcelableSnapshotMutableFloatState.getFloatValue();
                    parcelableSnapshotMutableFloatState.setFloatValue(coerceAtLeast);
                    float distance = overscrollState.getDistance();
                    ParcelableSnapshotMutableFloatState parcelableSnapshotMutableFloatState2 = overscrollState.threshold;
                    // At or below the threshold the distance is displayed as it is.
                    if (distance <= parcelableSnapshotMutableFloatState2.getFloatValue()) {
                        distance = overscrollState.getDistance();
                    } else {
                        // Past the threshold the ratio of distance to threshold, minus 1, is
                        // clamped to the range 0..2.
                        float abs = Math.abs(overscrollState.getDistance() / parcelableSnapshotMutableFloatState2.getFloatValue()) - 1.0f;
                        if (!(abs < 0.0f)) {
                            result = abs;
                        }
                        if (result > 2.0f) {
                            result = 2.0f;
                        }
                        // With threshold 100 and distance 150, the clamped value is 0.5 and the
                        // displayed offset is (0.5 - 0.0625) * 100 + 100 = 143.75. From a ratio of
                        // 3 onward the value caps at 2, giving (2 - 1) * 100 + 100 = 200, which is
                        // twice the threshold.
                        distance = ((result - (((float) Math.pow(result, 2)) / 4)) * parcelableSnapshotMutableFloatState2.getFloatValue()) + parcelableSnapshotMutableFloatState2.getFloatValue();
                    }
                    overscrollState.displayedOffset.setFloatValue(distance);
                    // The returned value is the actual change in the raw offset, not the displayed
                    // offset.
                    result = floatValue2;
                }
                return Float.valueOf(result);
            case 8:
                // Opens the track dialog with context that matches the vote kind. Channel and
                // playlist votes pass only their id, a show episode vote passes a parcelable copy
                // of the show and episode, and any other vote type throws
                // NoWhenBranchMatchedException.
                TrackVote vote = (TrackVote) argument;
                Intrinsics.checkNotNullParameter(vote, "p0");
                LikesViewModel acknowledgeError = (LikesViewModel) bound;
                acknowledgeError.getClass();
                if (vote instanceof ChannelTrackVote) {
                    NavigationTarget navigationTarget = acknowledgeError.navigation;
                    // The navigation property must be set before any vote is handled, and each
                    // branch throws an uninitialized-property exception when it is null.
                    if (navigationTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                    ChannelTrackVote channelTrackVote = (ChannelTrackVote) vote;
                    DialogNavigator dialogNavigator = (DialogNavigator) navigationTarget;
                    Track track = vote.getTrack();
                    Intrinsics.checkNotNullParameter(track, "track");
                    dialogNavigator.showTrackDialog(track, new TrackDialogContextData.ChannelContextData(null, channelTrackVote.channelId, null));
                } else if (vote instanceof PlaylistTrackVote) {
                    NavigationTarget navigationTarget2 = acknowledgeError.navigation;
                    if (navigationTarget2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                    PlaylistTrackVote playlistTrackVote = (PlaylistTrackVote) vote;
                    DialogNavigator dialogNavigator2 = (DialogNavigator) navigationTarget2;
                    Track track2 = vote.getTrack();
                    Intrinsics.checkNotNullParameter(track2, "track");
                    dialogNavigator2.showTrackDialog(track2, new TrackDialogContextData.PlaylistContextData(null, playlistTrackVote.playlistId, null));
                } else {
                    if (!(vote instanceof ShowEpisodeTrackVote)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    NavigationTarget navigationTarget3 = acknowledgeError.navigation;
                    if (navigationTarget3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                    ShowEpisodeTrackVote showEpisodeTrackVote = (ShowEpisodeTrackVote) vote;
                    DialogNavigator dialogNavigator3 = (DialogNavigator) navigationTarget3;
                    ShowEpisode showEpisode = showEpisodeTrackVote.showEpisode;
                    Intrinsics.checkNotNullParameter(showEpisode, "showEpisode");
                    Track track3 = vote.getTrack();
                    Intrinsics.checkNotNullParameter(track3, "track");
                    Show show = showEpisode.show;
                    Intrinsics.checkNotNullParameter(show, "<this>");
                    ShowParcelable showParcelable = new ShowParcelable(show.name, show.id, show.slug);
                    Episode episode = showEpisode.episode;
                    Intrinsics.checkNotNullParameter(episode, "<this>");
                    Iterable iterable = (Iterable) episode.tracks;
                    // The list capacity is the track collection's size, or 10 when the iterable is
                    // not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Track2 trackWithContext : (Iterable<Track2>) iterable) {
                        Intrinsics.checkNotNullParameter(trackWithContext, "<this>");
                        Content content = trackWithContext.content;
                        // Missing content, votes or artist become null in the parcelable instead
                        // of failing.
                        ContentParcelable contentParcelable = content != null ? TrackParcelableKt.toContentParcelable(content) : null;
                        TrackVotes votes = trackWithContext.trackVotes;
                        TrackVotesParcelable votesParcelable;
                        if (votes != null) {
                            BloomFilter upFilter = votes.whoUpvoted;
                            Intrinsics.checkNotNullParameter(upFilter, "<this>");
                            // Both bloom filters are copied field by field (size, hashes, seed,
                            // bits), so upvote and downvote membership carries over into the
                            // parcelable.
                            BloomFilterParcelable upFilterParcelable = new BloomFilterParcelable(upFilter.size, upFilter.hashes, upFilter.seed, upFilter.bits);
                            BloomFilter downFilter = votes.whoDownvoted;
                            Intrinsics.checkNotNullParameter(downFilter, "<this>");
                            BloomFilterParcelable downFilterParcelable = new BloomFilterParcelable(downFilter.size, downFilter.hashes, downFilter.seed, downFilter.bits);
                            votesParcelable = new TrackVotesParcelable(votes.up, votes.down, upFilterParcelable, downFilterParcelable);
                        } else {
                            votesParcelable = null;
                        }
                        Artist artist = trackWithContext.artist;
                        ArtistParcelable artistParcelable = artist != null ? new ArtistParcelable(artist.id, artist.name, artist.shortBiography) : null;
                        arrayList.add(new TrackWithContextParcelable(trackWithContext.playerContext, trackWithContext.expiresOn, trackWithContext.startsAt, trackWithContext.id, trackWithContext.length, trackWithContext.displayTitle, trackWithContext.displayArtist, trackWithContext.mix, trackWithContext.contentAccessibility, contentParcelable, votesParcelable, artistParcelable, trackWithContext.images));
                    }
                    // The selected track is passed separately, alongside the whole converted
                    // episode track list and the episode's channel id.
                    dialogNavigator3.showTrackDialog(track3, new TrackDialogContextData.ShowContextData(new ShowEpisodeParcelable(showParcelable, new EpisodeParcelable(episode.slug, episode.startAt, episode.artistsTagline, arrayList, episode.isFree), showEpisode.channelId)));
                }
                return unit;
            case 9:
                // If the host view already holds or contains focus this succeeds at once.
                // Otherwise focus moves into it in the mapped direction, starting from the
                // rectangle that findFocusRect returns.
                int requestedDirection = ((FocusDirection) argument).value;
                FocusHostNode focusHostNode = (FocusHostNode) bound;
                focusHostNode.getClass();
                View hostView = FocusTraversalUtils.getHostView(focusHostNode);
                if (hostView.isFocused() || hostView.hasFocus()) {
                    return FocusResult.SUCCEEDED;
                }
                FocusOwner focusOwner = ((AndroidComposeView) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(focusHostNode)).getFocusOwner();
                View view = (View) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(focusHostNode);
                Integer targetDirection = FocusTraversal.toAndroidDirection(requestedDirection);
                Rect findFocusRect = FocusTraversalUtils.findFocusRect(focusOwner, view, hostView);
                return FocusTraversal.moveFocus(hostView, targetDirection, findFocusRect) ? FocusResult.SUCCEEDED : FocusResult.FAILED;
            case 10:
                // If the host view holds no focus, this returns SUCCEEDED without any search.
                int movingDirection = ((FocusDirection) argument).value;
                FocusHostNode focusHostNode2 = (FocusHostNode) bound;
                focusHostNode2.getClass();
                View hostView2 = FocusTraversalUtils.getHostView(focusHostNode2);
                if (!hostView2.hasFocus()) {
                    return FocusResult.SUCCEEDED;
                }
                FocusOwner focusOwner2 = ((AndroidComposeView) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(focusHostNode2)).getFocusOwner();
                View view2 = (View) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(focusHostNode2);
                // A host that is not a ViewGroup has no children to search, so focus goes to the
                // owner view, and the owner refusing it throws.
                if (!(hostView2 instanceof ViewGroup)) {
                    if (view2.requestFocus()) {
                        return FocusResult.SUCCEEDED;
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                Rect findFocusRect2 = FocusTraversalUtils.findFocusRect(focusOwner2, view2, hostView2);
                Integer searchDirection = FocusTraversal.toAndroidDirection(movingDirection);
                // A direction with no Android mapping falls back to 130 for the search.
                int intValue2 = searchDirection != null ? searchDirection.intValue() : 130;
                FocusFinder instance2 = FocusFinder.getInstance();
                View view3 = focusHostNode2.lastFocusedView;
                // The search starts from the last focused view when one is remembered, and
                // otherwise from the focus rectangle.
                View findNextFocusFromRect2 = view3 != null ? instance2.findNextFocus((ViewGroup) view2, view3, intValue2) : instance2.findNextFocusFromRect((ViewGroup) view2, findFocusRect2, intValue2);
                // If there is no candidate, or isValidTarget rejects the candidate for this host,
                // focus goes to the owner view instead, and the owner refusing it throws.
                if (findNextFocusFromRect2 == null || !FocusTraversalUtils.isValidTarget(hostView2, findNextFocusFromRect2)) {
                    if (view2.requestFocus()) {
                        return FocusResult.SUCCEEDED;
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                findNextFocusFromRect2.requestFocus(intValue2, findFocusRect2);
                return FocusResult.FAILED;
            default:
                // Every functionId not handled above lands here, treating the argument as a search
                // result and navigating to its destination. Result types other than channel,
                // playlist or show do nothing.
                ResultItem item = (ResultItem) argument;
                Intrinsics.checkNotNullParameter(item, "p0");
                SearchViewModel searchViewModel = (SearchViewModel) bound;
                searchViewModel.getClass();
                if (item instanceof ChannelResult) {
                    ChannelSearchState channelSearchState = searchViewModel.navigation;
                    if (channelSearchState != null) {
                        String channelKey = ((ChannelResult) item).key;
                        Intrinsics.checkNotNullParameter(channelKey, "key");
                        Bundle bundle = new Bundle();
                        // The numeric id is set to -1, and only the string key identifies the
                        // channel.
                        bundle.putLong("channelId", -1L);
                        bundle.putString("channelKey", channelKey);
                        channelSearchState.navController.navigate(2131427426, bundle, null);
                    } else {
                        // A missing navigation reference throws an uninitialized-property
                        // exception rather than skipping the navigation.
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                } else if (item instanceof PlaylistResult) {
                    ChannelSearchState channelSearchState2 = searchViewModel.navigation;
                    if (channelSearchState2 != null) {
                        String playlistSlug = ((PlaylistResult) item).key;
                        Intrinsics.checkNotNullParameter(playlistSlug, "slug");
                        Bundle bundle = new Bundle();
                        // As with channels, the id is -1 and the slug identifies the playlist, and
                        // play is passed explicitly as false.
                        bundle.putLong("playlistId", -1L);
                        bundle.putString("playlistSlug", playlistSlug);
                        bundle.putBoolean("play", false);
                        channelSearchState2.navController.navigate(2131427432, bundle, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                } else if (item instanceof ShowResult) {
                    ChannelSearchState channelSearchState3 = searchViewModel.navigation;
                    if (channelSearchState3 != null) {
                        String showSlug = ((ShowResult) item).key;
                        Intrinsics.checkNotNullParameter(showSlug, "slug");
                        Bundle bundle = new Bundle();
                        bundle.putLong("showId", -1L);
                        bundle.putString("showSlug", showSlug);
                        // The show name and episode slug are passed as null, which leaves only the
                        // show slug set.
                        bundle.putString("showName", null);
                        bundle.putString("episodeSlug", null);
                        channelSearchState3.navController.navigate(2131427441, bundle, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
