/*
 * Routes many unrelated one-argument callbacks through a single Function1 class: each instance
 * pairs a receiver object (target) with a selector (kind), and invoke casts both the argument and
 * target to the types that case expects. Kinds 0 through 28 each have their own case, and any
 * other kind value falls to the default case, which updates a premium-feature dialog. Most cases
 * return Unit, but a few return values their callers consume: the consumed scroll delta, a
 * rendered type-projection string, a resolved typeface, a list item, a substring or a validation
 * result. Several cases only launch a coroutine in the target's scope, so the real work happens
 * asynchronously after invoke returns. Pairing a kind with a target or argument of another type
 * fails with ClassCastException at the first cast.
 */
package app.coroutines2;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.text.SpannableString;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DefaultChoreographerFrameClock;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.Recomposer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import androidx.work.JobListenableFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.obrezo.app.ObreZoApplication;
import com.obrezo.app.R;
import com.obrezo.app.TrackPlayerService;
import com.obrezo.app.ui.premium.PremiumFragment;
import com.obrezo.app.ui.search.SearchFragment;
import com.obrezo.app.ui.settings.PremiumFeatureDialog;
import com.obrezo.app.views.FollowButton;

import ads.AdPlaybackWatchdogTimer;
import ads.PlaybackState;
import bus.ApplicationCoroutineScope;
import app.premium.billing.BillingPeriod;
import app.premium.billing.Subscription;
import cache.CacheEntry;
import cache.CacheHolder;
import app.canvas.DragEvent2;
import collections.ObserverSet;
import app.databinding.DetailBinding;
import databinding.PlaylistEndDialogBinding;
import app.databinding.PremiumFeatureDialogBinding;
import app.databinding.PremiumFragmentBinding;
import kotlin.Lazy;
import events.ResultConsumer;
import app.ui.ext.ViewActionHandler;
import app.playlist2.FollowedPlaylistsViewModel;
import app.playlist2.PlaylistsRefreshJob;
import app.belletix.BelleTixUpdatedAction;
import app.belletix.BelleTixViewModel;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import image.ImageEvent;
import app.playback2.AdsStatusUpdater;
import app.playback2.PremiumStateUpdater;
import app.lambda.SwitchLambda;
import app.logging.LogHolder;
import app.model2.Track2;
import app.pairs.ItemProvider;
import app.player.monitor.PlayerInfoStreams;
import app.playlist.PlaylistSavedCheck;
import app.playlist.PlaylistViewModel;
import app.premium.PremiumInfo;
import app.premium.PremiumMembershipState;
import app.premium.ui.PremiumFragmentArgs;
import app.premium.ui.ProductTypeSwitchMap;
import pricing.PricingCtaBinder;
import app.provider.ImageSink;
import resources.FontLoader;
import results.ResultEvent;
import scroll.ScrollStateUpdater;
import scroll.ScrollableNode;
import app.search.SearchError;
import app.ui.search.SearchStatusSwitchMap;
import semantics.SemanticsOwnerHolder;
import semantics.SemanticsScope;
import semantics.SemanticsUtils;
import app.image.SemanticsHolder;
import app.image.SemanticsKeys;
import app.settings.OverviewViewModel;
import app.settings.UpdatePremiumStateAction;
import app.playlist.cache.CacheStoreAction;
import app.playlist.cache.StreamCache;
import app.core4.LoginCompleteUseCase;
import validation.ValidatedField;
import validation.ValidationRule;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeReference;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.List;
import java.util.concurrent.CancellationException;

/** One-argument callback whose body is selected by {@code kind}. */
public final class DispatchingCallback extends Lambda implements Function1 {
    /**
     * Chooses which case of invoke runs; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Receiver for the selected case, stored as Object and cast inside invoke; its required type
     * differs per kind (a view model, fragment, service, Recomposer, future, and so on).
     */
    public final Object target;

    /**
     * The 1 passed to the Lambda superclass is the function arity, matching the single parameter
     * of invoke.
     */
    public DispatchingCallback(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kind 25: publishes the argument to the target cache holder's current entry, doing
     * nothing once the holder is closed. The closed flag is read outside the lock, so a close
     * racing with this call can still let one emission through. Inside the lock the entry and its
     * key must be non-null, otherwise checkNotNull throws NullPointerException.
     */
    private final Object storeResult(Object obj) {
        CacheHolder cacheHolder = (CacheHolder) this.target;
        if (!cacheHolder.closed) {
            synchronized (cacheHolder.lock) {
                CacheEntry cacheEntry = cacheHolder.entry;
                Intrinsics.checkNotNull(cacheEntry);
                Object key = cacheEntry.key;
                Intrinsics.checkNotNull(key);
                int id = cacheEntry.id;
                ObserverSet observers = cacheEntry.observers;
                // The observer set is created lazily on the first emission and registered in the
                // entry's map under the same key, so later emissions reuse that instance; doing
                // both under the lock keeps two threads from registering separate sets.
                if (observers == null) {
                    observers = new ObserverSet();
                    cacheEntry.observers = observers;
                    cacheEntry.map.put(key, observers);
                }
                // Emission happens while the lock is still held, so it is ordered with respect to
                // other storeResult calls on the same holder.
                cacheEntry.emit(obj, id, key, observers);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds 8, the View.GONE visibility value; only the default case reads this variable,
        // while the other cases write the constant directly.
        int gone = 8;
        // Each case casts obj and target independently; no case falls through to the next one,
        // since each ends in a return or throw.
        switch (this.kind) {
            // Kind 0 forwards the matrix values of a drag event to a scroll-state updater, but
            // only while the target node reports it can scroll, so non-scrollable nodes silently
            // drop the event.
            case 0:
                float[] matrixValues = ((DragEvent2) obj).values;
                ScrollableNode scrollableNode = (ScrollableNode) this.target;
                if (scrollableNode.isScrollable()) {
                    ScrollStateUpdater.forState(scrollableNode).dispatch(scrollableNode, matrixValues);
                }
                return Unit.INSTANCE;
            // Kind 1 applies a scroll delta to a text field offset, clamped to the range from 0 to
            // the maximum, and returns the delta actually applied. Example: offset 40, maximum
            // 100, delta 80 gives 120, so delta becomes 60 and the offset ends at 100; offset 10
            // with delta -25 gives -15, so delta becomes -10 and the offset ends at 0.
            case 1:
                float delta = ((Number) obj).floatValue();
                TextFieldScrollerPosition dragOffsetState = (TextFieldScrollerPosition) this.target;
                float newOffset = dragOffsetState.offset.getFloatValue() + delta;
                ParcelableSnapshotMutableFloatState maxOffsetState = dragOffsetState.maximum;
                float maxOffset = maxOffsetState.getFloatValue();
                ParcelableSnapshotMutableFloatState offsetState = dragOffsetState.offset;
                // The unclamped sum is only used to detect overflow; the corrected delta is
                // recomputed from the current state values, so the offset never leaves the range 0
                // to maximum when the maximum is not negative.
                if (newOffset > maxOffset) {
                    delta = maxOffsetState.getFloatValue() - offsetState.getFloatValue();
                } else if (newOffset < 0.0f) {
                    delta = -offsetState.getFloatValue();
                }
                offsetState.setFloatValue(offsetState.getFloatValue() + delta);
                // Returning the consumed amount, not the requested one, lets the caller learn how
                // much of a scroll gesture was left over.
                return Float.valueOf(delta);
            // Kind 2 stores the target holder's snapshot state into the semantics scope under the
            // first key property; the receiver must be non-null or checkNotNullParameter throws.
            case 2:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                ParcelableSnapshotMutableState semanticsState = ((SemanticsHolder) this.target).value;
                Intrinsics.checkNotNullParameter(semanticsState, "<set-?>");
                KProperty keyProperty = SemanticsKeys.properties[0];
                SemanticsKeys.key.set(semanticsScope, semanticsState);
                return Unit.INSTANCE;
            // Kind 3 forwards the image event unchanged to the target sink.
            case 3:
                ((ImageSink) this.target).accept((ImageEvent) obj);
                return Unit.INSTANCE;
            // Kind 4 is a completion handler: a non-null throwable means the work ended abnormally
            // or was cancelled, so the platform cancellation signal is triggered; a null argument
            // (normal completion) leaves the signal alone.
            case 4:
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            // Kind 5 launches a coroutine in the playlist view model's scope that checks the
            // received playlists; invoke returns before that work runs, and the launch is
            // cancelled with the view model's scope.
            case 5:
                List playlists = (List) obj;
                Intrinsics.checkNotNullParameter(playlists, "playlists");
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistSavedCheck(playlistViewModel, playlists, null));
                return Unit.INSTANCE;
            // Kind 6 applies the target holder's semantics owner to the given semantics scope.
            case 6:
                SemanticsUtils.apply((SemanticsScope) obj, ((SemanticsOwnerHolder) this.target).owner);
                return Unit.INSTANCE;
            // Kind 7 starts an asynchronous refresh of followed playlists in the view model's own
            // scope; the list must be non-null.
            case 7:
                List followedPlaylists = (List) obj;
                Intrinsics.checkNotNullParameter(followedPlaylists, "playlists");
                FollowedPlaylistsViewModel followedPlaylistsViewModel = (FollowedPlaylistsViewModel) this.target;
                followedPlaylistsViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(followedPlaylistsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaylistsRefreshJob(followedPlaylistsViewModel, followedPlaylists, null));
                return Unit.INSTANCE;
            // Kind 8 unboxes the Boolean (a null argument throws NullPointerException) and
            // launches the premium-state update in the overview view model's scope.
            case 8:
                boolean enabled = ((Boolean) obj).booleanValue();
                OverviewViewModel overviewViewModel = (OverviewViewModel) this.target;
                BuildersKt.launch(ViewModelKt.getViewModelScope(overviewViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePremiumStateAction(overviewViewModel, enabled, null));
                return Unit.INSTANCE;
            // Kind 9 renders one type argument of a TypeReference as text, the way it appears in a
            // type signature.
            case 9:
                KTypeProjection typeProjection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(typeProjection, "it");
                ((TypeReference) this.target).getClass();
                KVariance variance = typeProjection.getVariance();
                // A null variance is the star projection, which has no type, so the literal
                // asterisk is returned before the type is read.
                if (variance == null) {
                    return "*";
                }
                KType type = typeProjection.getType();
                TypeReference typeReference = type instanceof TypeReference ? (TypeReference) type : null;
                String rendered;
                // asString is private to TypeReference, and its public toString renders primitives
                // unboxed and adds a note that reflection is missing, so the method is called
                // through reflection.
                try {
                    java.lang.reflect.Method asString = TypeReference.class.getDeclaredMethod("asString", boolean.class);
                    asString.setAccessible(true);
                    rendered = typeReference != null ? (String) asString.invoke(typeReference, true) : null;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // When the projected type is not a TypeReference, the rendered value stays null
                // and the type's own toString is used instead.
                String typeString = rendered == null ? String.valueOf(type) : rendered;
                // KVariance declares INVARIANT, IN and OUT in that order, so ordinal 0 returns the
                // bare type, 1 prefixes "in " and 2 prefixes "out ". For example, an out-projected
                // String yields "out kotlin.String".
                int varianceOrdinal = variance.ordinal();
                if (varianceOrdinal == 0) {
                    return typeString;
                }
                if (varianceOrdinal == 1) {
                    return "in ".concat(typeString);
                }
                if (varianceOrdinal == 2) {
                    return "out ".concat(typeString);
                }
                // Reached only if KVariance gained another constant; kept as an explicit failure
                // instead of returning an unprefixed type.
                throw new NoWhenBranchMatchedException();
            // Kind 10 launches the update action for the received list in the view model's scope;
            // the list must be non-null.
            case 10:
                List belleTix = (List) obj;
                Intrinsics.checkNotNullParameter(belleTix, "belleTix");
                BelleTixViewModel belleTixViewModel = (BelleTixViewModel) this.target;
                belleTixViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(belleTixViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BelleTixUpdatedAction(belleTixViewModel, belleTix, null));
                return Unit.INSTANCE;
            // Kind 11 unregisters the target frame callback from the frame clock's choreographer,
            // so a pending frame request is dropped.
            case 11:
                DefaultChoreographerFrameClock.choreographer.removeFrameCallback((Choreographer.FrameCallback) this.target);
                return Unit.INSTANCE;
            // Kind 12 runs when the Recomposer's effect job completes: it shuts the recomposer
            // down, carrying the job's cause inside a CancellationException so the original
            // failure stays reachable through getCause.
            case 12:
                Throwable effectCause = (Throwable) obj;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(effectCause);
                Recomposer recomposer = (Recomposer) this.target;
                // The whole transition runs under stateLock, so readers of the state flow never
                // see ShuttingDown without the runner job also being cancelled.
                synchronized (recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    // With a live runner job the state goes to ShuttingDown first, then the job is
                    // cancelled and the pending work continuation dropped; the final step to
                    // ShutDown is left to the completion handler registered next.
                    if (job != null) {
                        MutableStateFlow shuttingDownState = recomposer._state;
                        shuttingDownState.getClass();
                        shuttingDownState.setValue(Recomposer.State.ShuttingDown);
                        MutableStateFlow runningRecomposers = Recomposer._runningRecomposers;
                        job.cancel(cancellationException);
                        recomposer.workContinuation = null;
                        // The handler receives the recomposer and the effect cause, so the
                        // terminal transition can run once the runner job has actually finished.
                        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchLambda(4, recomposer, effectCause));
                    } else {
                        // Without a runner job there is nothing to wait for, so the close cause is
                        // recorded and the state jumps straight to ShutDown.
                        recomposer.closeCause = cancellationException;
                        MutableStateFlow shutDownState = recomposer._state;
                        shutDownState.getClass();
                        shutDownState.setValue(Recomposer.State.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            // Kind 13 reports the argument as a value read by the target composition, so changes
            // to it can trigger recomposition.
            case 13:
                ((ControlledComposition) this.target).recordReadOf(obj);
                return Unit.INSTANCE;
            // Kind 14 builds a fresh typeface request from the incoming one, with null as the
            // first constructor argument and the remaining fields copied, resolves it through the
            // target resolver, and returns the resolved value.
            case 14:
                TypefaceRequest resolveRequest = (TypefaceRequest) obj;
                FontWeight fontFamilyKey = resolveRequest.fontWeight;
                int weight = resolveRequest.fontSynthesis;
                Object typefaceKey = resolveRequest.resourceLoaderCacheKey;
                return ((FontFamilyResolverImpl) this.target).resolve(new TypefaceRequest(null, fontFamilyKey, resolveRequest.fontStyle, weight, typefaceKey)).getValue();
            // Kind 15 drives the ad playback watchdog from player status changes, restarting or
            // cancelling its timer and adding or removing the state listener.
            case 15:
                PlaybackState playbackState = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(playbackState, "status");
                AdPlaybackWatchdogTimer adPlaybackWatchdogTimer = (AdPlaybackWatchdogTimer) this.target;
                // The listener removal runs before the ordinal switch, so the branch for ordinal 2
                // can attach the listener again after a removal in the same call.
                if (playbackState != PlaybackState.PLAYING) {
                    adPlaybackWatchdogTimer.stateFlow.queueStream.removeObserver(adPlaybackWatchdogTimer.stateListener);
                }
                // Every branch taken cancels the running watchdog and clears timeoutMillis before
                // doing anything else, so at most one timer is ever armed; ordinals above 4 change
                // nothing else.
                int statusOrdinal = playbackState.ordinal();
                if (statusOrdinal == 0) {
                    adPlaybackWatchdogTimer.cancelWatchdog();
                    adPlaybackWatchdogTimer.timeoutMillis = null;
                } else if (statusOrdinal != 1) {
                    if (statusOrdinal == 2) {
                        adPlaybackWatchdogTimer.cancelWatchdog();
                        adPlaybackWatchdogTimer.timeoutMillis = null;
                        PlayerInfoStreams playerInfoStreams = adPlaybackWatchdogTimer.stateFlow;
                        adPlaybackWatchdogTimer.duration = playerInfoStreams.getElapsedTimeStatus().elapsedTime;
                        playerInfoStreams.queueStream.addObserver(adPlaybackWatchdogTimer.stateListener);
                        // Before arming the 8000 ms watchdog, this branch records the current
                        // elapsed time as the duration baseline and subscribes to queue changes.
                        adPlaybackWatchdogTimer.startWatchdog(8000L);
                    } else if (statusOrdinal == 3 || statusOrdinal == 4) {
                        adPlaybackWatchdogTimer.cancelWatchdog();
                        adPlaybackWatchdogTimer.timeoutMillis = null;
                    }
                } else {
                    adPlaybackWatchdogTimer.cancelWatchdog();
                    adPlaybackWatchdogTimer.timeoutMillis = null;
                    // Ordinal 1 arms the longer 15000 ms watchdog without touching the queue
                    // listener.
                    adPlaybackWatchdogTimer.startWatchdog(15000L);
                }
                return Unit.INSTANCE;
            // Kind 16 unboxes the argument to an int index and returns the provider's item at that
            // index; a fractional Number is truncated by intValue.
            case 16:
                return ((ItemProvider) this.target).get(((Number) obj).intValue());
            // Kind 17 cuts the target text using an inclusive IntRange: the range 2..4 on "abcdef"
            // returns "cde". An out-of-range bound fails inside the substring call.
            case 17:
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringsKt.substring((CharSequence) this.target, range);
            // Kind 18 propagates the outcome of a coroutine job into the settable future that
            // backs the target.
            case 18:
                Throwable failure = (Throwable) obj;
                JobListenableFuture jobFuture = (JobListenableFuture) this.target;
                // A null cause means normal completion, by which time the future must already hold
                // its value; otherwise the requirement check throws IllegalArgumentException.
                if (failure == null) {
                    if (!jobFuture.underlying.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else if (failure instanceof CancellationException) {
                    // Cancellation is mirrored as cancellation with interruption, not as an
                    // exceptional result.
                    jobFuture.underlying.cancel(true);
                } else {
                    SettableFuture underlying = jobFuture.underlying;
                    // Other failures are unwrapped by one level: a RuntimeException wrapping an
                    // IOException stores the IOException; a throwable without a cause is stored as
                    // is.
                    Throwable cause = failure.getCause();
                    underlying.setException(cause != null ? cause : failure);
                }
                return Unit.INSTANCE;
            // Kind 19 launches caching of the received track in the stream cache's own scope.
            case 19:
                Track2 track = (Track2) obj;
                StreamCache streamCache = (StreamCache) this.target;
                BuildersKt.launch(streamCache.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheStoreAction(streamCache, track, null));
                return Unit.INSTANCE;
            // Kind 20 mirrors a Boolean into the follow button's checked state; a null value
            // throws from checkNotNull before the button is touched.
            case 20:
                Boolean checked = (Boolean) obj;
                FollowButton followButton = ((PlaylistEndDialogBinding) this.target).followButton;
                Intrinsics.checkNotNull(checked);
                followButton.setChecked(checked.booleanValue());
                return Unit.INSTANCE;
            // Kind 21 validates the argument with the field's rule; a field without a rule treats
            // every value as valid and returns true.
            case 21:
                ValidationRule validationRule = ((ValidatedField) this.target).rule;
                if (validationRule != null) {
                    return Boolean.valueOf(validationRule.validate(obj));
                }
                return Boolean.TRUE;
            // Kind 22 removes whatever fragment currently occupies the given container, using the
            // container's view id as the lookup key.
            case 22:
                FragmentContainerView containerView = (FragmentContainerView) obj;
                FragmentManager fragmentManager = (FragmentManager) this.target;
                Fragment existingFragment = fragmentManager != null ? fragmentManager.findFragmentById(containerView.getId()) : null;
                // The removal is skipped once the manager has saved its state, because committing
                // a transaction after that throws IllegalStateException; a null manager or empty
                // container also skips it.
                if (existingFragment != null && !fragmentManager.isStateSaved()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(existingFragment);
                    transaction.commit();
                }
                return Unit.INSTANCE;
            // Kind 23 hands the result event to the target consumer.
            case 23:
                ((ResultConsumer) this.target).onResult((ResultEvent) obj);
                return Unit.INSTANCE;
            // Kind 24 renders the premium screen for a PremiumInfo: it swaps the progress view for
            // the content, fills in the price text, sets the layout for the membership state, then
            // may start a requested purchase once.
            case 24: {
                PremiumInfo premiumInfo = (PremiumInfo) obj;
                Intrinsics.checkNotNull(premiumInfo);
                KProperty[] fragmentProperties = PremiumFragment.delegatedProperties;
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                DetailBinding pricingCtaBinding = premiumFragment.getPricingCtaBinding();
                PremiumFragmentBinding binding = premiumFragment.getBinding();
                // The content stays hidden until this update arrives, so the first emission always
                // moves the screen out of its loading state.
                View progress = binding.progress;
                Intrinsics.checkNotNullExpressionValue(progress, "progress");
                progress.setVisibility(8);
                View content = binding.content;
                Intrinsics.checkNotNullExpressionValue(content, "content");
                content.setVisibility(0);
                PremiumMembershipState neverBeenPremium = PremiumMembershipState.NEVER_BEEN_PREMIUM;
                PremiumMembershipState premiumState = premiumInfo.premiumState;
                Subscription subscription = premiumInfo.activeSubscription;
                // The price line is only rewritten when the state is not NEVER_BEEN_PREMIUM; for
                // that state the text set elsewhere is kept.
                if (premiumState != neverBeenPremium) {
                    PremiumFragmentBinding priceBinding = premiumFragment.getBinding();
                    // Without an active subscription no term can be described, so the generic deal
                    // text is shown.
                    if (subscription == null) {
                        priceBinding.priceText.setText(R.string.price_deal);
                    } else {
                        boolean trial = subscription.trial;
                        String term;
                        // A trial always uses the free-month wording as its term, bypassing the
                        // billing period lookup.
                        if (trial) {
                            term = premiumFragment.getString(R.string.month_free);
                            Intrinsics.checkNotNullExpressionValue(term, "getString(...)");
                        } else {
                            Context context = premiumFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            Long subscriptionId = subscription.id;
                            BillingPeriod termUnit = subscription.termUnit;
                            // The switch map converts the billing period enum into indexes 1 to 4;
                            // a null period gives -1, which reaches the unknown-unit branch.
                            int unitIndex = termUnit == null ? -1 : ProductTypeSwitchMap.$SwitchMap$BillingPeriod[termUnit.ordinal()];
                            resolveTerm:
                            {
                                int singularRes;
                                int pluralRes;
                                if (unitIndex == 1) {
                                    singularRes = R.string.day;
                                    pluralRes = R.string.dur_days;
                                } else if (unitIndex == 2) {
                                    singularRes = R.string.week;
                                    pluralRes = R.string.dur_weeks;
                                } else if (unitIndex == 3) {
                                    singularRes = R.string.month;
                                    pluralRes = R.string.dur_months;
                                } else if (unitIndex == 4) {
                                    singularRes = R.string.year;
                                    pluralRes = R.string.dur_years;
                                } else {
                                    // Unknown units are logged as a warning to both the platform
                                    // log and the log sink, but only when a handler is installed;
                                    // the term then becomes null and the price line degrades to
                                    // the deal text.
                                    String message = "unknown term unit \"" + termUnit + "\" in Platform API data for subscription with id \"" + subscriptionId + "\".";
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    ViewActionHandler logHandler = LogHolder.handler;
                                    if (logHandler != null) {
                                        Log.w("getDurationString", message);
                                        LoginCompleteUseCase logSink = (LoginCompleteUseCase) logHandler.delegate;
                                        logSink.getClass();
                                        logSink.log("W", "getDurationString", message);
                                    }
                                    term = null;
                                    // Leaving the labelled block skips the duration formatting,
                                    // because no resource pair was chosen.
                                    break resolveTerm;
                                }
                                Integer termDuration = subscription.termDuration;
                                // A duration of exactly 1 uses the singular resource without
                                // arguments; anything else, including null, uses the plural format
                                // with the duration. Example: a 3-month term formats dur_months
                                // with 3.
                                if (termDuration == null || termDuration.intValue() != 1) {
                                    term = context.getString(pluralRes, termDuration);
                                } else {
                                    term = context.getString(singularRes);
                                }
                            }
                            // Normalizing null to an empty string lets the checks below use the
                            // length alone.
                            if (term == null) {
                                term = "";
                            }
                        }
                        String priceString;
                        // An empty non-trial term means the billing period was unknown, so the
                        // deal text replaces the starting-from phrasing.
                        if (trial) {
                            priceString = premiumFragment.getString(R.string.starting_month_free, term);
                            Intrinsics.checkNotNullExpressionValue(priceString, "getString(...)");
                        } else if (term.length() == 0) {
                            priceString = premiumFragment.getString(R.string.price_deal);
                            Intrinsics.checkNotNull(priceString);
                        } else {
                            priceString = premiumFragment.getString(R.string.starting_from, term);
                            Intrinsics.checkNotNull(priceString);
                        }
                        // The font span covers the first occurrence of the term inside the final
                        // string. For an empty term indexOf returns 0, giving a zero-length span
                        // at the start.
                        int spanStart = StringsKt.indexOf(priceString, term, 0, false);
                        int spanEnd = term.length() + spanStart;
                        SpannableString spannableString = new SpannableString(priceString);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge of the term does not take on the regular font.
                        spannableString.setSpan(FontLoader.getFont(premiumFragment.requireActivity(), R.font.source_sans_pro_regular), spanStart, spanEnd, 33);
                        priceBinding.priceText.setText(spannableString, TextView.BufferType.SPANNABLE);
                    }
                }
                // The layout is chosen from the state's ordinal: 0 and 2 with mobile trial
                // eligibility hand off to renderState, 1 shows the active-membership views, and 2
                // without eligibility shows the expired offer; any higher ordinal leaves the
                // layout untouched.
                int stateOrdinal = premiumState.ordinal();
                if (stateOrdinal == 0) {
                    premiumFragment.renderState(premiumInfo);
                } else if (stateOrdinal == 1) {
                    // For an active membership the renewal date view receives fixed text and the
                    // pricing call-to-action wrapper is hidden before the per-subscription
                    // visibility rules below apply.
                    PremiumFragmentBinding activeBinding = premiumFragment.getBinding();
                    activeBinding.renewalDateTextView.setText("3rd October, 2026");
                    View pricingCtaWrapper = premiumFragment.getBinding().pricingCtaWrapperLayout;
                    Intrinsics.checkNotNullExpressionValue(pricingCtaWrapper, "pricingCtaWrapperLayout");
                    pricingCtaWrapper.setVisibility(8);
                    View premiumActiveLayout = activeBinding.premiumActiveLinearLayout;
                    View loadingSpinner = activeBinding.loadingSpinner;
                    View gettingDetailsText = activeBinding.gettingDetailsText;
                    View viewAllPlansButton = activeBinding.viewAllPlansButton;
                    View billRecurrenceText = activeBinding.billRecurrenceTextView;
                    View manageSubscriptionButton = activeBinding.manageSubscriptionButton;
                    View renewalMembershipText = activeBinding.renewalMembershipTextView;
                    View usedIosAccount = activeBinding.usedIosAccount;
                    View enjoyText = activeBinding.enjoyText;
                    View youreListeningText = activeBinding.youreListeningText;
                    View renewalDateText = activeBinding.renewalDateTextView;
                    View termEndingDateLabel = activeBinding.termEndingDateLabelTextView;
                    View premiumExpiredLayout = activeBinding.premiumExpiredLinearLayout;
                    View neverPremiumLayout = activeBinding.neverPremiumLinearLayout;
                    View activeText = activeBinding.activeText;
                    TextView usedAnotherAccount = activeBinding.usedAnotherAccount;
                    View renewalDateLabel = activeBinding.renewalDateLabelTextView;
                    View expirationDateLabel = activeBinding.expirationDateLabelTextView;
                    // With no subscription details yet, every detail view is hidden and only the
                    // getting-details text and spinner are shown inside the active layout, acting
                    // as a loading state.
                    if (subscription == null) {
                        Intrinsics.checkNotNullExpressionValue(activeText, "activeText");
                        activeText.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                        neverPremiumLayout.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                        premiumExpiredLayout.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(termEndingDateLabel, "termEndingDateLabelTextView");
                        termEndingDateLabel.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                        expirationDateLabel.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                        renewalDateLabel.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(renewalDateText, "renewalDateTextView");
                        renewalDateText.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(youreListeningText, "youreListeningText");
                        youreListeningText.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(enjoyText, "enjoyText");
                        enjoyText.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(usedAnotherAccount, "usedAnotherAccount");
                        usedAnotherAccount.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(usedIosAccount, "usedIosAccount");
                        usedIosAccount.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(renewalMembershipText, "renewalMembershipTextView");
                        renewalMembershipText.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(manageSubscriptionButton, "manageSubscriptionButton");
                        manageSubscriptionButton.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                        billRecurrenceText.setVisibility(8);
                        DetailBinding ctaBinding = premiumFragment.getPricingCtaBinding();
                        Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                        viewAllPlansButton.setVisibility(8);
                        View subscribeButton = ctaBinding.subscribeButton;
                        Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                        subscribeButton.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(gettingDetailsText, "gettingDetailsText");
                        gettingDetailsText.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                        loadingSpinner.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                        premiumActiveLayout.setVisibility(0);
                    } else {
                        // With a subscription present, four mutually exclusive branches follow:
                        // bought in this app, bought on another platform, bought with another
                        // store account, or any other external purchase.
                        boolean purchasedElsewhere = premiumInfo.purchasedElsewhere;
                        boolean autoRenew = subscription.autoRenew;
                        // A subscription bought in this app shows the active texts and the manage
                        // button, and the renewal or expiration label is picked by the auto-renew
                        // flag.
                        if (!purchasedElsewhere) {
                            Intrinsics.checkNotNullExpressionValue(gettingDetailsText, "gettingDetailsText");
                            gettingDetailsText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                            loadingSpinner.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                            neverPremiumLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                            premiumExpiredLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(usedAnotherAccount, "usedAnotherAccount");
                            usedAnotherAccount.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(usedIosAccount, "usedIosAccount");
                            usedIosAccount.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(termEndingDateLabel, "termEndingDateLabelTextView");
                            termEndingDateLabel.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(renewalMembershipText, "renewalMembershipTextView");
                            renewalMembershipText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                            billRecurrenceText.setVisibility(8);
                            View subscribeButton = premiumFragment.getPricingCtaBinding().subscribeButton;
                            Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                            subscribeButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                            viewAllPlansButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(activeText, "activeText");
                            activeText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(renewalDateText, "renewalDateTextView");
                            renewalDateText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(youreListeningText, "youreListeningText");
                            youreListeningText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(enjoyText, "enjoyText");
                            enjoyText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                            premiumActiveLayout.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(manageSubscriptionButton, "manageSubscriptionButton");
                            manageSubscriptionButton.setVisibility(0);
                            // Exactly one of the two date labels is visible: renewal when the plan
                            // auto-renews, expiration otherwise.
                            if (autoRenew) {
                                Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                                expirationDateLabel.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                                renewalDateLabel.setVisibility(0);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                                renewalDateLabel.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                                expirationDateLabel.setVisibility(0);
                            }
                        } else if (premiumInfo.purchasedOnIos) {
                            // A subscription bought on another platform shows its note and the
                            // term-ending label instead of renewal details, and hides the manage
                            // button because it cannot be changed here.
                            Intrinsics.checkNotNullExpressionValue(gettingDetailsText, "gettingDetailsText");
                            gettingDetailsText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                            loadingSpinner.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                            neverPremiumLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                            expirationDateLabel.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(usedAnotherAccount, "usedAnotherAccount");
                            usedAnotherAccount.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                            renewalDateLabel.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(renewalMembershipText, "renewalMembershipTextView");
                            renewalMembershipText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(manageSubscriptionButton, "manageSubscriptionButton");
                            manageSubscriptionButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                            premiumExpiredLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                            billRecurrenceText.setVisibility(8);
                            View subscribeButton = premiumFragment.getPricingCtaBinding().subscribeButton;
                            Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                            subscribeButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                            viewAllPlansButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(activeText, "activeText");
                            activeText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(renewalDateText, "renewalDateTextView");
                            renewalDateText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(youreListeningText, "youreListeningText");
                            youreListeningText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(enjoyText, "enjoyText");
                            enjoyText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                            premiumActiveLayout.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(usedIosAccount, "usedIosAccount");
                            usedIosAccount.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(termEndingDateLabel, "termEndingDateLabelTextView");
                            termEndingDateLabel.setVisibility(0);
                        } else if (!premiumInfo.purchasedWithCurrentStoreAccount) {
                            // A subscription bought with a different store account shows the
                            // used-another-account note and the term-ending label, with management
                            // hidden.
                            Intrinsics.checkNotNullExpressionValue(gettingDetailsText, "gettingDetailsText");
                            gettingDetailsText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                            loadingSpinner.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                            neverPremiumLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                            premiumExpiredLayout.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                            billRecurrenceText.setVisibility(8);
                            View subscribeButton = premiumFragment.getPricingCtaBinding().subscribeButton;
                            Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                            subscribeButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                            viewAllPlansButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                            expirationDateLabel.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(usedIosAccount, "usedIosAccount");
                            usedIosAccount.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                            renewalDateLabel.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(renewalMembershipText, "renewalMembershipTextView");
                            renewalMembershipText.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(manageSubscriptionButton, "manageSubscriptionButton");
                            manageSubscriptionButton.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue(activeText, "activeText");
                            activeText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(renewalDateText, "renewalDateTextView");
                            renewalDateText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(youreListeningText, "youreListeningText");
                            youreListeningText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(enjoyText, "enjoyText");
                            enjoyText.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                            premiumActiveLayout.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(usedAnotherAccount, "usedAnotherAccount");
                            usedAnotherAccount.setVisibility(0);
                            Intrinsics.checkNotNullExpressionValue(termEndingDateLabel, "termEndingDateLabelTextView");
                            termEndingDateLabel.setVisibility(0);
                            String purchasingAccountName = premiumInfo.purchasingAccountName;
                            String usedAnotherAccountText;
                            // The note names the purchasing account when one is known; otherwise a
                            // generic string without a name is used.
                            if (purchasingAccountName != null) {
                                usedAnotherAccountText = premiumFragment.getString(2132083491, purchasingAccountName);
                            } else {
                                usedAnotherAccountText = premiumFragment.getString(2132083877);
                            }
                            usedAnotherAccount.setText(usedAnotherAccountText);
                        } else {
                            // When the subscription cannot be managed, this block is skipped and
                            // those views keep their previous visibility; only the date label
                            // choice below is applied.
                            if (premiumInfo.canManageSubscription) {
                                Intrinsics.checkNotNullExpressionValue(gettingDetailsText, "gettingDetailsText");
                                gettingDetailsText.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
                                loadingSpinner.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                                neverPremiumLayout.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                                premiumExpiredLayout.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(termEndingDateLabel, "termEndingDateLabelTextView");
                                termEndingDateLabel.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(usedAnotherAccount, "usedAnotherAccount");
                                usedAnotherAccount.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(usedIosAccount, "usedIosAccount");
                                usedIosAccount.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(renewalMembershipText, "renewalMembershipTextView");
                                renewalMembershipText.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                                billRecurrenceText.setVisibility(8);
                                View subscribeButton = premiumFragment.getPricingCtaBinding().subscribeButton;
                                Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                                subscribeButton.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                                viewAllPlansButton.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(activeText, "activeText");
                                activeText.setVisibility(0);
                                Intrinsics.checkNotNullExpressionValue(renewalDateText, "renewalDateTextView");
                                renewalDateText.setVisibility(0);
                                Intrinsics.checkNotNullExpressionValue(youreListeningText, "youreListeningText");
                                youreListeningText.setVisibility(0);
                                Intrinsics.checkNotNullExpressionValue(enjoyText, "enjoyText");
                                enjoyText.setVisibility(0);
                                Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                                premiumActiveLayout.setVisibility(0);
                                Intrinsics.checkNotNullExpressionValue(manageSubscriptionButton, "manageSubscriptionButton");
                                manageSubscriptionButton.setVisibility(0);
                            }
                            // The date label choice applies in this branch whether or not the
                            // block above ran.
                            if (autoRenew) {
                                Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                                expirationDateLabel.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                                renewalDateLabel.setVisibility(0);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(renewalDateLabel, "renewalDateLabelTextView");
                                renewalDateLabel.setVisibility(8);
                                Intrinsics.checkNotNullExpressionValue(expirationDateLabel, "expirationDateLabelTextView");
                                expirationDateLabel.setVisibility(0);
                            }
                        }
                    }
                } else if (stateOrdinal == 2) {
                    // An expired member still eligible for a mobile trial goes through
                    // renderState; otherwise the expired layout is shown with the subscribe and
                    // all-plans actions.
                    if (premiumInfo.isMobileTrialEligible) {
                        premiumFragment.renderState(premiumInfo);
                    } else {
                        PremiumFragmentBinding expiredBinding = premiumFragment.getBinding();
                        View neverPremiumLayout = expiredBinding.neverPremiumLinearLayout;
                        Intrinsics.checkNotNullExpressionValue(neverPremiumLayout, "neverPremiumLinearLayout");
                        neverPremiumLayout.setVisibility(8);
                        View premiumActiveLayout = expiredBinding.premiumActiveLinearLayout;
                        Intrinsics.checkNotNullExpressionValue(premiumActiveLayout, "premiumActiveLinearLayout");
                        premiumActiveLayout.setVisibility(8);
                        View premiumExpiredLayout = expiredBinding.premiumExpiredLinearLayout;
                        Intrinsics.checkNotNullExpressionValue(premiumExpiredLayout, "premiumExpiredLinearLayout");
                        premiumExpiredLayout.setVisibility(0);
                        View billRecurrenceText = expiredBinding.billRecurrenceTextView;
                        Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                        billRecurrenceText.setVisibility(0);
                        View subscribeButton = premiumFragment.getPricingCtaBinding().subscribeButton;
                        Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                        subscribeButton.setVisibility(0);
                        View viewAllPlansButton = expiredBinding.viewAllPlansButton;
                        Intrinsics.checkNotNullExpressionValue(viewAllPlansButton, "viewAllPlansButton");
                        viewAllPlansButton.setVisibility(0);
                        View pricingCtaWrapper = expiredBinding.pricingCtaWrapperLayout;
                        Intrinsics.checkNotNullExpressionValue(pricingCtaWrapper, "pricingCtaWrapperLayout");
                        pricingCtaWrapper.setVisibility(0);
                        DetailBinding ctaBinding = premiumFragment.getPricingCtaBinding();
                        Intrinsics.checkNotNullExpressionValue(ctaBinding, "<get-pricingCtaBinding>(...)");
                        // The pricing call-to-action binding is filled from the promoted product
                        // data using the fragment's resources, then the pricing text is refreshed
                        // from the same PremiumInfo.
                        PricingCtaBinder pricingCtaBinder = new PricingCtaBinder(ctaBinding, 15);
                        Resources resources = premiumFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        pricingCtaBinder.bind(premiumInfo.promotedProductData, resources);
                        premiumFragment.updatePricingText(premiumInfo);
                    }
                }
                // This override runs after every state branch, so when the view model reports the
                // alternate app store the subscribe button and billing recurrence text stay hidden
                // whatever a branch above set.
                if (premiumFragment.getViewModel().isAmazonAppStore()) {
                    View subscribeButton = pricingCtaBinding.subscribeButton;
                    Intrinsics.checkNotNullExpressionValue(subscribeButton, "subscribeButton");
                    subscribeButton.setVisibility(8);
                    View billRecurrenceText = premiumFragment.getBinding().billRecurrenceTextView;
                    Intrinsics.checkNotNullExpressionValue(billRecurrenceText, "billRecurrenceTextView");
                    billRecurrenceText.setVisibility(8);
                }
                // A purchase passed in through the fragment arguments is started at most once, on
                // the first update whose arguments carry a product SKU or request the promoted
                // purchase; the flag is set before the purchase call. The SKU may be null when
                // only the promoted purchase is requested.
                if (!premiumFragment.purchaseRequestProcessed) {
                    Lazy argsViewModel = premiumFragment.argsViewModel;
                    String productSku = ((PremiumFragmentArgs) argsViewModel.getValue()).productSku;
                    if (productSku != null || ((PremiumFragmentArgs) argsViewModel.getValue()).startPromotedPurchase) {
                        premiumFragment.purchaseRequestProcessed = true;
                        premiumFragment.getViewModel().purchaseProduct2(productSku);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 25 is kept in its own method so the synchronized block stays out of this
            // switch.
            case 25:
                return storeResult(obj);
            // Kind 26 forwards the premium flag to the application, launching the updater on the
            // main dispatcher.
            case 26:
                boolean isPremium = ((Boolean) obj).booleanValue();
                ObreZoApplication obreZoApplication = (ObreZoApplication) this.target;
                ApplicationCoroutineScope applicationCoroutineScope = obreZoApplication.applicationCoroutineScope;
                // Reading the scope before it is initialized throws
                // UninitializedPropertyAccessException, so this callback must not fire before the
                // application has set it up.
                if (applicationCoroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationCoroutineScope");
                    throw null;
                }
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Passing the main dispatcher as the context runs the update on the main thread,
                // unlike the other launches here that keep their scope's own dispatcher.
                BuildersKt.launch(applicationCoroutineScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumStateUpdater(obreZoApplication, isPremium, null));
                return Unit.INSTANCE;
            // Kind 27 launches an ads status update for the new player status in the service's
            // scope, so the work is cancelled with the service.
            case 27:
                PlaybackState playerStatus = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(playerStatus, "it");
                TrackPlayerService trackPlayerService = (TrackPlayerService) this.target;
                BuildersKt.launch(trackPlayerService.serviceScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdsStatusUpdater(trackPlayerService, playerStatus, null));
                return Unit.INSTANCE;
            // Kind 28 shows a long toast for a search error; a null error maps to -1 and shows
            // nothing.
            case 28:
                SearchError searchError = (SearchError) obj;
                int errorIndex = searchError == null ? -1 : SearchStatusSwitchMap.$SwitchMap$SearchError[searchError.ordinal()];
                // Switch-map index 1 is the network error and 2 the search limit; any other mapped
                // index throws NoWhenBranchMatchedException.
                if (errorIndex != -1) {
                    Fragment searchFragment = (SearchFragment) this.target;
                    String toastText;
                    if (errorIndex == 1) {
                        toastText = searchFragment.getString(R.string.error_search_network);
                    } else {
                        if (errorIndex != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        toastText = searchFragment.getString(R.string.search_limit_reached);
                    }
                    Intrinsics.checkNotNull(toastText);
                    // Duration 1 is Toast.LENGTH_LONG; the toast is tied to the hosting activity,
                    // so requireActivity throws if the fragment is detached.
                    Toast.makeText(searchFragment.requireActivity(), toastText, 1).show();
                }
                return Unit.INSTANCE;
            // Every kind without a case above lands here, including negative values: it updates
            // the premium feature dialog once trial eligibility is known.
            default:
                Boolean eligible = (Boolean) obj;
                KProperty[] dialogProperties = PremiumFeatureDialog.delegatedProperties;
                PremiumFeatureDialog premiumFeatureDialog = (PremiumFeatureDialog) this.target;
                premiumFeatureDialog.getClass();
                KProperty bindingProperty = PremiumFeatureDialog.delegatedProperties[0];
                PremiumFeatureDialogBinding premiumFeatureDialogBinding = (PremiumFeatureDialogBinding) premiumFeatureDialog.binding.getValue(premiumFeatureDialog, bindingProperty);
                View loadingProgressBar = premiumFeatureDialogBinding.loadingProgressBar;
                Intrinsics.checkNotNullExpressionValue(loadingProgressBar, "loadingProgressBar");
                loadingProgressBar.setVisibility(8);
                View startFreeMonthLabel = premiumFeatureDialogBinding.dialogStartFreeMonthLabel;
                Intrinsics.checkNotNullExpressionValue(startFreeMonthLabel, "dialogStartFreeMonthLabel");
                Intrinsics.checkNotNull(eligible);
                // The loading bar is always hidden; eligibility shows the start-free-month and
                // learn-about labels and hides upgrade-now, and ineligibility does the reverse, so
                // exactly one call-to-action label is visible. A null Boolean throws from
                // checkNotNull before any label changes.
                startFreeMonthLabel.setVisibility(eligible.booleanValue() ? 0 : 8);
                View upgradeNowLabel = premiumFeatureDialogBinding.dialogUpgradeNowLabel;
                Intrinsics.checkNotNullExpressionValue(upgradeNowLabel, "dialogUpgradeNowLabel");
                upgradeNowLabel.setVisibility(!eligible.booleanValue() ? 0 : 8);
                View learnAboutPremiumLabel = premiumFeatureDialogBinding.dialogLearnAboutPremiumLabel;
                Intrinsics.checkNotNullExpressionValue(learnAboutPremiumLabel, "dialogLearnAboutPremiumLabel");
                learnAboutPremiumLabel.setVisibility(eligible.booleanValue() ? 0 : gone);
                return Unit.INSTANCE;
        }
    }
}
