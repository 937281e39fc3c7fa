/*
 * Runs one of twenty-eight numbered deferred actions, or a default one, chosen by an integer id
 * and applied to three captured values: the receiver, the argument and an extra. The constructor
 * fixes the id and the values, and run() casts each slot to the type its case expects, so a
 * mismatched id and payload fails with ClassCastException only when the task runs. The cases
 * forward player analytics and media or DRM events, deliver HTTP callbacks, flush a push
 * receiver's queue, load emoji fonts, and step fragment transitions. Others run login handlers and
 * ad downloads, show and place balloon tooltips, and navigate after a failed payment. Case 26
 * posts a new instance with id 25 onto the balloon card, so showing a balloon takes two passes: it
 * is set up and shown first, then the arrow is placed after the card has laid out.
 */
package app.runner;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat;

import com.google.android.exoplayer2.util.Util;

import app.player.TrackDisplayInfo;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import app.playback.PlayerListener;
import app.playback.PlayerViewModel;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.Timeline.Period;

import retrofit2.Response;
import app.http.ExecutorCall;
import retrofit2.Callback;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.core3.UnfollowShowUseCase;
import app.core4.LoginCompleteUseCase;
import com.clevertap.android.sdk.CleverTapAPI;
import app.core4.QueueFlusher;
import app.di2.ChannelCollector;
import app.di2.ServiceProvider;
import app.inapp2.ChannelPreferences;
import app.premium.billing.PendingProduct;
import app.premium.billing.Purchase;
import app.data.network.GenericHolder;
import androidx.navigation.NavController;
import app.premium.ui.ActionPremiumProcessingFragmentToPaymentFailedFragment;
import app.databinding.FragmentPlayerExpandedBinding;

import app.analytics.AnalyticsCollector;
import app.analytics.AnalyticsListener;
import app.analytics.EventTime;
import app.events.EventTask;
import app.decoder.DecoderStats;
import app.emoji.FontLoaderTask;
import app.emoji.FontProviderHolder;
import app.emoji.FontRequestLoader;
import app.emoji.LoadCallback;
import app.emoji.MetadataLoader;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.E0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.z0_2;

import com.appsflyer.internal.AFb1xSDK;
import com.obrezo.app.ui.player.ExpandedPlayerFragment;
import com.obrezo.app.ui.premium.ProductDataParcelable;
import com.obrezo.app.ui.premium.ProductDataParcelableKt;
import com.obrezo.app.ui.premium.PurchaseParcelable;
import com.obrezo.app.ui.premium.PurchaseParcelableKt;
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;

import app.ads.AdPayload;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import com.clevertap.android.sdk.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import androidx.core.widget.ImageViewCompat;
import com.skydoves.balloon.extensions.ViewPostTask;
import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.AutoDismissRunnable;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.Balloon.Builder;
import com.skydoves.balloon.BalloonTask;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.ArrowOrientation.Companion;
import com.skydoves.balloon.BalloonPlacement;
import com.skydoves.balloon.Balloon.WhenMappings;
import app.actions.ToggleAction;
import app.navigation.Navigator;

/** Runs one of several deferred tasks, selected by {@code taskId}, on the captured objects. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); ids 0 to 27 have their own cases, and every other value,
     * negative ones included, falls through to the default payment-failed navigation.
     */
    public final int taskId;

    /**
     * Object the chosen action works on; its type depends on taskId, for example a Balloon for ids
     * 25 and 26 or a ViewGroup for id 10.
     */
    public final Object receiver;

    /**
     * Second captured value, cast per case; for example the new Format in ids 0 and 5 and the
     * anchor View in ids 25 and 26.
     */
    public final Object argument;

    /**
     * Third captured value; most cases reject or dereference null here, but the default branch
     * treats a null purchase list as no purchases.
     */
    public final Object extra;

    /**
     * taskId comes last among the parameters but is stored first; all four fields are final, so
     * run() always sees the values captured here.
     */
    public DispatchRunnable(Object receiver, Object argument, Object extra, int taskId) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each case does its work and returns at once, so no case falls through into the next.
        switch (this.taskId) {
            case 0: {
                LoginCompleteUseCase useCase = (LoginCompleteUseCase) this.receiver;
                // getClass() is used as a null check: a null receiver throws NullPointerException
                // here, before any player state is changed.
                useCase.getClass();
                int sdkInt = Util.SDK_INT;
                PlayerViewModel playerViewModel = (PlayerViewModel) useCase.secondary;
                playerViewModel.getClass();
                ExoPlayerImpl core = playerViewModel.core;
                // The format is stored on the core before the event is built, so the core already
                // holds the new value when listeners receive event 1017, and the task carries the
                // same object.
                Format counters = core.primaryCounters = (Format) this.argument;
                AnalyticsCollector analytics = (AnalyticsCollector) core.analytics;
                // The event time is read once and passed both to sendEvent and into the task, so
                // the event and its payload share one timestamp.
                EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1017, new EventTask(eventTime, counters, (DecoderStats) this.extra, 17));
                return;
            }
            case 1: {
                PlayerListener playerListener = (PlayerListener) this.receiver;
                playerListener.getClass();
                // The builder passed in as the argument is turned into the list here; everything
                // below works on this built list, not on the builder.
                ImmutableList enabledAndOverridenTracks = ((ImmutableList.Builder) this.argument).build();
                AnalyticsCollector collector = (AnalyticsCollector) playerListener.collector;
                Player period = collector.player;
                period.getClass();
                ChannelPreferences adTimeStore = (ChannelPreferences) collector.channelPreferences;
                adTimeStore.getClass();
                // The queue of period ids is stored as its own immutable copy before the lookup
                // below reads it through the second slot.
                adTimeStore.second = ImmutableList.copyOf(enabledAndOverridenTracks);
                // With an empty list, the fifth and sixth slots keep their earlier values, and the
                // lookup below then runs with the old period id.
                if (!enabledAndOverridenTracks.isEmpty()) {
                    adTimeStore.fifth = (MediaPeriodId) enabledAndOverridenTracks.get(0);
                    MediaPeriodId start = (MediaPeriodId) this.extra;
                    // The extra is only checked for null when the list is non-empty; with an empty
                    // list a null extra passes unnoticed.
                    start.getClass();
                    adTimeStore.sixth = start;
                }
                // The fourth slot is computed only while unset; once it holds a period id, later
                // queue updates leave it alone.
                if ((MediaPeriodId) adTimeStore.fourth == null) {
                    adTimeStore.fourth = ChannelPreferences.findMatchingMediaPeriodInQueue(period, (ImmutableList) adTimeStore.second, (MediaPeriodId) adTimeStore.fifth, (Period) adTimeStore.first);
                }
                // Runs last so the timeline update sees the queue, the fifth and sixth slots and
                // the fourth slot as just set above.
                adTimeStore.updateMediaPeriodTimelines(period.getCurrentTimeline());
                return;
            }
            case 2: {
                // The listener is reached through the receiver's secondary MediaSourceList and
                // must be an AnalyticsCollector, or the cast on the next call fails.
                AnalyticsListener listener = (AnalyticsListener) ((MediaSourceList) ((UnfollowShowUseCase) this.receiver).secondary).listener;
                // The pair packs the window index as a Number in first and the period id in
                // second; intValue() unboxes the index.
                Pair pair = (Pair) this.argument;
                ((AnalyticsCollector) listener).onEvent(((Number) pair.first).intValue(), (MediaPeriodId) pair.second, (MediaLoadData) this.extra);
                return;
            }
            case 3: {
                // Same route and pair layout as id 2, but the extra is an Exception passed to
                // onError.
                AnalyticsListener listener = (AnalyticsListener) ((MediaSourceList) ((UnfollowShowUseCase) this.receiver).secondary).listener;
                Pair pair = (Pair) this.argument;
                ((AnalyticsCollector) listener).onError(((Number) pair.first).intValue(), (MediaPeriodId) pair.second, (Exception) this.extra);
                return;
            }
            case 4: {
                Context context = (Context) this.argument;
                Bundle extras = (Bundle) this.extra;
                int receiverFlag = CTFirebaseMessagingReceiver.f;
                CTFirebaseMessagingReceiver messagingReceiver = (CTFirebaseMessagingReceiver) this.receiver;
                messagingReceiver.getClass();
                // Everything that can fail sits inside the try, including a null extras bundle,
                // which throws on getString and is caught and logged like any other exception.
                try {
                    // A missing account id key falls back to the default given here; when no
                    // global instance is found the flush is skipped but the receiver is still
                    // finished.
                    CleverTapAPI instance = CleverTapAPI.getGlobalInstance(context, extras.getString("wzrk_acct_id", ""));
                    if (instance != null) {
                        QueueFlusher.flushQueue(context, "CTRM#flushQueueSync", "PI_R", instance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.v("CTRM", "Failed executing CTRM flushQueueSync thread.", e);
                } finally {
                    // Runs whether the flush succeeded, threw or was skipped, so the receiver is
                    // always finished and its timer cancelled exactly once per run.
                    messagingReceiver.finishReceiverAndCancelTimer("flush from receiver is done!");
                }
                return;
            }
            case 5: {
                ChannelCollector channelCollector = (ChannelCollector) this.receiver;
                channelCollector.getClass();
                int sdkInt = Util.SDK_INT;
                PlayerViewModel playerViewModel = (PlayerViewModel) channelCollector.extra;
                playerViewModel.getClass();
                ExoPlayerImpl core = playerViewModel.core;
                // Mirrors id 0 but writes the secondary slot on the core and sends event 1009 with
                // task tag 4 instead of 1017 with 17.
                Format counters = core.secondaryCounters = (Format) this.argument;
                AnalyticsCollector analytics = (AnalyticsCollector) core.analytics;
                EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1009, new EventTask(eventTime, counters, (DecoderStats) this.extra, 4));
                return;
            }
            case 6: {
                FontLoaderTask loaderTask = (FontLoaderTask) this.receiver;
                com.facebook.appevents.j loaderCallback = (com.facebook.appevents.j) this.argument;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                loaderTask.getClass();
                // The catch takes every Throwable, so a missing provider, a failing lookup and a
                // failing load all reach the callback through the same path.
                try {
                    FontProviderHolder provider = com.facebook.appevents.g_2.l(loaderTask.context);
                    if (provider != null) {
                        FontRequestLoader requestLoader = (FontRequestLoader) (MetadataLoader) provider.loader;
                        // The executor is written under the loader's own lock, so code that reads
                        // it while synchronizing on that lock sees the new pool.
                        synchronized (requestLoader.lock) {
                            requestLoader.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) provider.loader).load(new LoadCallback(loaderCallback, threadPoolExecutor));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable t) {
                    // On failure the error goes to the callback first and the pool is shut down
                    // after; on success this case does not shut the pool down.
                    loaderCallback.l(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 7: {
                EventDispatcher target = (EventDispatcher) this.receiver;
                // Index and period id come from the dispatcher itself, not from the listener, so
                // every listener sent to this dispatcher reports the same window and period.
                int index = target.index;
                MediaPeriodId periodId = target.periodId;
                ((DrmSessionEventListener) this.argument).dispatchDrmSessionError(index, periodId, (Exception) this.extra);
                return;
            }
            case 8: {
                ExecutorCall call = (ExecutorCall) ((ServiceProvider) this.receiver).secondary;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived still reports onFailure with a Canceled IOException instead of the
                // response.
                boolean canceled = call.delegate.isCanceled();
                Callback callback = (Callback) this.argument;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) this.extra);
                }
                return;
            }
            case 9: {
                // Delivers the failure captured in the extra directly, with no cancellation check,
                // unlike id 8.
                ExecutorCall call = (ExecutorCall) ((ServiceProvider) this.receiver).secondary;
                ((Callback) this.argument).onFailure(call, (Throwable) this.extra);
                return;
            }
            case 10: {
                ViewGroup container = (ViewGroup) this.receiver;
                // Kotlin null checks throw at once with the named parameter if the container or
                // the effect is null, before any view state changes.
                Intrinsics.checkNotNullParameter(container, "$container");
                androidx.fragment.app.d_2 effect = (androidx.fragment.app.d_2) this.extra;
                Intrinsics.checkNotNullParameter(effect, "this$0");
                // The view's transition is ended on the container first, and only then is the
                // effect passed on.
                container.endViewTransition((View) this.argument);
                effect.c.a_4.c(effect);
                return;
            }
            case 11: {
                androidx.fragment.app.m_2 transitionEffect = (androidx.fragment.app.m_2) this.extra;
                Intrinsics.checkNotNullParameter(transitionEffect, "this$0");
                // Both fragments are read from the captured holders; they are checked for null
                // together with the shared element collection before the flag picks a fragment.
                Fragment inFragment = ((E0) this.receiver).c;
                Fragment outFragment = ((E0) this.argument).c;
                x0_2 transitionImpl = s0_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                Intrinsics.checkNotNullParameter(transitionEffect.n, "sharedElements");
                // When the flag is set, the out fragment's enter transition callback is read;
                // otherwise the in fragment's.
                if (transitionEffect.o) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }
            case 12: {
                // Both captured values are checked for null before the static call, so a null one
                // fails with a parameter-specific exception rather than inside the call.
                Intrinsics.checkNotNullParameter((z0_2) this.receiver, "$impl");
                Rect lastInEpicenterRect = (Rect) this.extra;
                Intrinsics.checkNotNullParameter(lastInEpicenterRect, "$lastInEpicenterRect");
                z0_2.g(lastInEpicenterRect, (View) this.argument);
                return;
            }
            case 13: {
                KProperty[] properties = ExpandedPlayerFragment.properties;
                ExpandedPlayerFragment fragment = (ExpandedPlayerFragment) this.receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentPlayerExpandedBinding thisWith = (FragmentPlayerExpandedBinding) this.argument;
                Intrinsics.checkNotNullParameter(thisWith, "$this_with");
                TrackDisplayInfo display = (TrackDisplayInfo) this.extra;
                Intrinsics.checkNotNullParameter(display, "$this_with$1");
                // Title and subtitle are rewritten only when the view model allows track info;
                // otherwise they keep their previous text, while the on-air label below is always
                // updated.
                if (fragment.getViewModel().showTrackInfo) {
                    thisWith.titleView.setText(display.displayTitle);
                    thisWith.subtitleView.setText(display.displayArtist);
                }
                View onAirLabel = thisWith.controls.onAirLabel;
                Intrinsics.checkNotNullExpressionValue(onAirLabel, "onAirLabel");
                // 0 is View.VISIBLE and 8 is View.GONE, so a track that is not airing removes the
                // label from layout instead of only hiding it.
                onAirLabel.setVisibility(display.isAiring ? 0 : 8);
                return;
            }
            case 14: {
                Context context = (Context) this.argument;
                Intent intent = (Intent) this.extra;
                // The static helper receives the receiver as its first argument, followed by the
                // context and intent from the other two slots.
                AFb1xSDK.a((AFb1xSDK) this.receiver, context, intent);
                return;
            }
            case 15: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) this.receiver;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                LoginClient.Request request = (LoginClient.Request) this.argument;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle values = (Bundle) this.extra;
                Intrinsics.checkNotNullParameter(values, "$values");
                // A FacebookException from either call, including the second call with a null
                // error, leads to one more call with a null bundle and the exception.
                try {
                    handler.m(request, values);
                    handler.r(request, values, null);
                } catch (com.facebook.FacebookException ex) {
                    handler.r(request, null, ex);
                }
                return;
            }
            case 16: {
                NativeAppLoginMethodHandler handler = (NativeAppLoginMethodHandler) this.receiver;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                LoginClient.Request request = (LoginClient.Request) this.argument;
                Intrinsics.checkNotNullParameter(request, "$request");
                Bundle extras = (Bundle) this.extra;
                Intrinsics.checkNotNullParameter(extras, "$extras");
                // Both calls share one try, so an exception from the first skips the second and
                // goes straight to the matching catch below.
                try {
                    handler.m(request, extras);
                    handler.s(request, extras);
                } catch (com.facebook.FacebookServiceException serviceException) {
                    FacebookRequestError facebookRequestError = serviceException.a;
                    handler.r(request, facebookRequestError.d, facebookRequestError.b(), String.valueOf(facebookRequestError.b));
                } catch (com.facebook.FacebookException ex) {
                    handler.r(request, null, ex.getMessage(), null);
                }
                return;
            }
            case 17: {
                Intent intent = (Intent) this.argument;
                TaskCompletionSource resultTask = (TaskCompletionSource) this.extra;
                com.google.firebase.messaging.EnhancedIntentService messagingService = (com.google.firebase.messaging.EnhancedIntentService) this.receiver;
                messagingService.getClass();
                // The finally block completes the task even when handling the intent throws; that
                // exception still leaves run() after the result is set.
                try {
                    messagingService.handleIntent(intent);
                } finally {
                    resultTask.setResult(null);
                }
                return;
            }
            case 18: {
                com.vungle.ads.internal.downloader.n_2 downloadRequest = (com.vungle.ads.internal.downloader.n_2) this.argument;
                com.vungle.ads.internal.downloader.i_2 listener = (com.vungle.ads.internal.downloader.i_2) this.extra;
                // The receiver is passed as the first argument, so the download request and
                // listener are handled by the helper, not by this class.
                com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) this.receiver, downloadRequest, listener);
                return;
            }
            case 19: {
                Throwable throwable = (Throwable) this.argument;
                AdPayload payload = (AdPayload) this.extra;
                // Error path of an ad load: the throwable and the payload go to the helper
                // together with the loader receiver.
                com.vungle.ads.internal.load.j.a((com.vungle.ads.internal.load.k_2) this.receiver, throwable, payload);
                return;
            }
            case 20: {
                AdPayload response = (AdPayload) this.argument;
                com.vungle.ads.internal.network.j requestListener = (com.vungle.ads.internal.network.j) this.extra;
                // Success path matching id 19: the response payload and request listener go to the
                // sibling helper with the same receiver type.
                com.vungle.ads.internal.load.j.b((com.vungle.ads.internal.load.k_2) this.receiver, response, requestListener);
                return;
            }
            case 21: {
                File sourceFile = (File) this.argument;
                File destinationFile = (File) this.extra;
                // Three files are passed in receiver, source, destination order; swapping the
                // slots at construction changes which file is which.
                com.vungle.ads.internal.load.m_2.b((File) this.receiver, sourceFile, destinationFile);
                return;
            }
            case 22: {
                com.vungle.ads.internal.downloader.n_2 downloadRequest = (com.vungle.ads.internal.downloader.n_2) this.argument;
                File file = (File) this.extra;
                // Unlike id 21, the receiver here is the download object, not a File; the request
                // and target file come from the other slots.
                com.vungle.ads.internal.load.m_2.a((com.vungle.ads.internal.downloader.d_2) this.receiver, downloadRequest, file);
                return;
            }
            case 23: {
                String url = (String) this.argument;
                String tpat = (String) this.extra;
                // The receiver is passed first, then the url and the tpat string in that order.
                com.vungle.ads.internal.network.l_2.b((com.vungle.ads.internal.network.l_2) this.receiver, url, tpat);
                return;
            }
            case 24: {
                com.vungle.ads.internal.util.s_2 callback = (com.vungle.ads.internal.util.s_2) this.argument;
                Function1 onSendTpat = (Function1) this.extra;
                // The receiver here is a String, passed first, followed by the callback and the
                // function that sends the tpat.
                com.vungle.ads.internal.util.s_2.a((String) this.receiver, callback, onSendTpat);
                return;
            }
            case 25: {
                Balloon balloon = (Balloon) this.receiver;
                balloon.getClass();
                Builder options = balloon.options;
                ArrowOrientationRules positionRule = options.arrowPositionRule;
                ArrowOrientationRules alignFixed = ArrowOrientationRules.ALIGN_FIXED;
                View anchor = (View) this.argument;
                // With a fixed arrow rule the orientation is kept as configured and only the
                // placement below runs; any other rule may flip it to face the anchor.
                if (positionRule != alignFixed) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int[] location = {0, 0};
                    // The balloon content's screen position is compared with the anchor's visible
                    // rect, both in screen coordinates.
                    balloon.bodyWindow.getContentView().getLocationOnScreen(location);
                    ArrowOrientation vertical = options.arrowOrientation;
                    ArrowOrientation top = ArrowOrientation.TOP;
                    // Example: anchor rect top 400, bottom 500, content top at 450 with TOP
                    // orientation; 450 < 500 flips the orientation to BOTTOM. BOTTOM flips back to
                    // TOP when the content top lies below the anchor top.
                    if (vertical == top && location[1] < rect.bottom) {
                        options.arrowOrientation = ArrowOrientation.BOTTOM;
                    } else if (vertical == ArrowOrientation.BOTTOM && location[1] > rect.top) {
                        options.arrowOrientation = top;
                    }
                    // The horizontal check reads the orientation after the vertical step, so a
                    // value flipped above is never flipped again here.
                    ArrowOrientation horizontal = options.arrowOrientation;
                    ArrowOrientation start = ArrowOrientation.START;
                    if (horizontal == start && location[0] < rect.right) {
                        options.arrowOrientation = ArrowOrientation.END;
                    } else if (horizontal == ArrowOrientation.END && location[0] > rect.left) {
                        options.arrowOrientation = start;
                    }
                    // Re-lays out the balloon only when the orientation might have changed; with a
                    // fixed rule no relayout happens in this case.
                    balloon.refreshLayout();
                }
                BalloonLayoutBodyBinding binding = balloon.binding;
                ImageView arrow = (ImageView) binding.arrow;
                Companion resolver = ArrowOrientation.resolver;
                ArrowOrientation orientation = options.arrowOrientation;
                resolver.getClass();
                Intrinsics.checkNotNullParameter(orientation, "<this>");
                // In RTL layouts START and END swap places.
                if (options.rtlLayout) {
                    int rtlOrdinal = orientation.ordinal();
                    if (rtlOrdinal == 2) {
                        orientation = ArrowOrientation.END;
                    } else if (rtlOrdinal == 3) {
                        orientation = ArrowOrientation.START;
                    }
                }
                int ordinal = orientation.ordinal();
                View card = (RadiusLayout) binding.card;
                // Ordinals 0 to 3 place the arrow against the card's bottom, top, left and right
                // edges; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            arrow.setRotation(90.0F);
                            // The arrow overlaps the card edge by one pixel; for example, a card
                            // at x 20 with width 200 puts the arrow at 219.
                            arrow.setX(card.getX() + card.getWidth() - 1);
                            arrow.setY(balloon.arrowY(anchor));
                            if (Build.VERSION.SDK_INT >= 23) {
                                card.getWidth();
                                arrow.getY();
                                options.getClass();
                                com.mbridge.msdk.playercommon.exoplayer2.video.a_2.v(arrow);
                            }
                        } else {
                            arrow.setRotation(-90.0F);
                            // With the card at x 20 and arrowSize 12, the arrow starts at 9 and
                            // ends at 21, overlapping the card's left edge by one pixel.
                            arrow.setX(card.getX() - options.arrowSize + 1);
                            arrow.setY(balloon.arrowY(anchor));
                            if (Build.VERSION.SDK_INT >= 23) {
                                arrow.getY();
                                options.getClass();
                                com.mbridge.msdk.playercommon.exoplayer2.video.a_2.v(arrow);
                            }
                        }
                    } else {
                        arrow.setRotation(0.0F);
                        arrow.setX(balloon.arrowX(anchor));
                        // Places the arrow above the card: its top sits arrowSize minus one pixel
                        // above the card's top, so it overlaps by one pixel.
                        arrow.setY(card.getY() - options.arrowSize + 1);
                        if (Build.VERSION.SDK_INT >= 23) {
                            arrow.getX();
                            options.getClass();
                            com.mbridge.msdk.playercommon.exoplayer2.video.a_2.v(arrow);
                        }
                    }
                } else {
                    arrow.setRotation(180.0F);
                    arrow.setX(balloon.arrowX(anchor));
                    arrow.setY(card.getY() + card.getHeight() - 1);
                    WeakHashMap viewState = ViewCompat.viewPropertyAnimatorMap;
                    // Only this branch resets the arrow's elevation to zero; the other three leave
                    // it as it was.
                    ViewCompat.setElevation(arrow, 0.0F);
                    if (Build.VERSION.SDK_INT >= 23) {
                        arrow.getX();
                        card.getHeight();
                        options.getClass();
                        com.mbridge.msdk.playercommon.exoplayer2.video.a_2.v(arrow);
                    }
                }
                // The extra is the same arrow view that id 26 captured; a null one throws before
                // its visibility is set to VISIBLE or GONE.
                View arrowView = (ImageView) this.extra;
                Intrinsics.checkNotNull(arrowView);
                arrowView.setVisibility(options.arrowVisible ? 0 : 8);
                return;
            }
            case 26: {
                Balloon balloon = (Balloon) this.receiver;
                View mAnchor = (View) this.argument;
                // When the balloon cannot be shown on this anchor the task returns with no state
                // changed, and showing stays false.
                if (!balloon.canShowOn(mAnchor)) {
                    return;
                }
                Builder options = balloon.options;
                options.getClass();
                // Marked as showing before any layout work, so the flag is already set if a later
                // step throws.
                balloon.showing = true;
                BalloonPlacement state = (BalloonPlacement) this.extra;
                state.getClass();
                long autoDismissDuration = options.autoDismissDuration;
                // A duration of -1 disables auto-dismiss; for example, 3000 posts the dismiss
                // runnable to run three seconds after this point.
                if (autoDismissDuration != -1L) {
                    ((Handler) balloon.handlerLazy.getValue()).postDelayed((AutoDismissRunnable) balloon.autoDismissLazy.getValue(), autoDismissDuration);
                }
                BalloonLayoutBodyBinding binding = balloon.binding;
                if (options.customLayout != null) {
                    RadiusLayout balloonCard = (RadiusLayout) binding.card;
                    Intrinsics.checkNotNullExpressionValue(balloonCard, "balloonCard");
                    balloon.initCustomLayout(balloonCard);
                } else {
                    VectorTextView balloonText = (VectorTextView) binding.text;
                    Intrinsics.checkNotNullExpressionValue(balloonText, "balloonText");
                    RadiusLayout balloonCard = (RadiusLayout) binding.card;
                    Intrinsics.checkNotNullExpressionValue(balloonCard, "balloonCard");
                    balloon.initText(balloonText, balloonCard);
                }
                ((FrameLayout) binding.content).measure(0, 0);
                PopupWindow popupWindow = balloon.bodyWindow;
                popupWindow.setWidth(balloon.measuredWidth());
                popupWindow.setHeight(balloon.measuredHeight());
                ((VectorTextView) binding.text).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ImageView arrow = (ImageView) binding.arrow;
                arrow.setLayoutParams(new FrameLayout.LayoutParams(options.arrowSize, options.arrowSize));
                arrow.setAlpha(options.arrowAlpha);
                Drawable drawable = options.arrowDrawable;
                if (drawable != null) {
                    arrow.setImageDrawable(drawable);
                }
                arrow.setPadding(0, 0, 0, 0);
                int arrowColor = options.arrowColor;
                // Integer.MIN_VALUE marks an unset arrow color, so the arrow then takes the tint
                // of the balloon background instead.
                if (arrowColor != Integer.MIN_VALUE) {
                    ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(arrowColor));
                } else {
                    ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(options.backgroundColor));
                }
                arrow.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                ((RadiusLayout) binding.card).post(new DispatchRunnable(balloon, mAnchor, arrow, 25));
                balloon.refreshLayout();
                PopupWindow overlayWindow = balloon.overlayWindow;
                int animationStyle = options.animationStyle;
                // Integer.MIN_VALUE means no explicit overlay style, so a built-in style is chosen
                // from the overlay animation setting.
                if (options.overlayAnimationStyle == Integer.MIN_VALUE) {
                    switch (WhenMappings.$SwitchMap$app$balloon$ArrowOrientation[options.overlayAnimation.ordinal()]) {
                        case 1:
                            overlayWindow.setAnimationStyle(2132148238);
                            break;
                        default:
                            overlayWindow.setAnimationStyle(2132148240);
                            break;
                    }
                } else {
                    overlayWindow.setAnimationStyle(options.overlayAnimationStyle);
                }
                // Same sentinel for the balloon: when unset, one of five built-in styles is chosen
                // by animation ordinal, and any other ordinal throws.
                if (animationStyle == Integer.MIN_VALUE) {
                    int animationOrdinal = options.balloonAnimation.ordinal();
                    if (animationOrdinal != 0) {
                        if (animationOrdinal != 1) {
                            if (animationOrdinal != 2) {
                                if (animationOrdinal != 3) {
                                    if (animationOrdinal == 4) {
                                        popupWindow.setAnimationStyle(2132148242);
                                    } else {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    View contentView = popupWindow.getContentView();
                                    Intrinsics.checkNotNullExpressionValue(contentView, "getContentView(...)");
                                    // For ordinal 3 the content starts invisible (4 is
                                    // View.INVISIBLE), and a task posted on it with the circular
                                    // duration runs afterwards.
                                    contentView.setVisibility(4);
                                    contentView.post(new ViewPostTask(contentView, options.circularDuration, 2));
                                    popupWindow.setAnimationStyle(2132148241);
                                }
                            } else {
                                popupWindow.setAnimationStyle(2132148238);
                            }
                        } else {
                            popupWindow.setAnimationStyle(2132148237);
                        }
                    } else {
                        popupWindow.setAnimationStyle(2132148239);
                    }
                } else {
                    popupWindow.setAnimationStyle(animationStyle);
                }
                ((FrameLayout) binding.wrapper).post(new BalloonTask(balloon, 0));
                // Offsets are computed from the placement state's anchor and offsets, but the
                // popup is shown against the anchor from the argument slot.
                int placement = state.placement.ordinal();
                // Only the x offset is scaled by this factor; y offsets never are.
                int rtlFactor = options.rtlFactor;
                BalloonAlign align = state.align;
                View anchorView = state.anchor;
                int yOff = state.yOff;
                int xOff = state.xOff;
                kotlin.Pair offset;
                if (placement != 0) {
                    if (placement != 1) {
                        if (placement != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Halves are rounded with roundToInt, so odd sizes round half up; for
                        // example, a width of 101 gives 51.
                        int halfAnchorWidth = MathKt.roundToInt(anchorView.getMeasuredWidth() * 0.5F);
                        int halfAnchorHeight = MathKt.roundToInt(anchorView.getMeasuredHeight() * 0.5F);
                        int halfWidth = MathKt.roundToInt(balloon.measuredWidth() * 0.5F);
                        int halfHeight = MathKt.roundToInt(balloon.measuredHeight() * 0.5F);
                        int alignOrdinal = align.ordinal();
                        if (alignOrdinal != 0) {
                            if (alignOrdinal != 1) {
                                if (alignOrdinal != 2) {
                                    if (alignOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Integer x = (halfAnchorWidth - halfWidth + xOff) * rtlFactor;
                                    Integer y = -halfAnchorHeight + yOff;
                                    offset = new kotlin.Pair(x, y);
                                } else {
                                    Integer x = (halfAnchorWidth - halfWidth + xOff) * rtlFactor;
                                    // Example: anchor 100x40, balloon 200x60, zero offsets, factor
                                    // 1 gives x -50 and y -80, so the balloon is centered on the
                                    // anchor and its bottom sits at the anchor's vertical middle.
                                    Integer y = -(balloon.measuredHeight() + halfAnchorHeight) + yOff;
                                    offset = new kotlin.Pair(x, y);
                                }
                            } else {
                                Integer x = (halfAnchorWidth + xOff) * rtlFactor;
                                Integer y = -halfHeight - halfAnchorHeight + yOff;
                                offset = new kotlin.Pair(x, y);
                            }
                        } else {
                            Integer x = (halfAnchorWidth - balloon.measuredWidth() + xOff) * rtlFactor;
                            Integer y = -halfHeight - halfAnchorHeight + yOff;
                            offset = new kotlin.Pair(x, y);
                        }
                    } else {
                        // Placement 1 passes the raw offsets through, so the balloon drops from
                        // the anchor's bottom-left corner moved by xOff and yOff.
                        Integer x = xOff;
                        Integer y = yOff;
                        offset = new kotlin.Pair(x, y);
                    }
                } else {
                    int halfAnchorWidth = MathKt.roundToInt(anchorView.getMeasuredWidth() * 0.5F);
                    int halfAnchorHeight = MathKt.roundToInt(anchorView.getMeasuredHeight() * 0.5F);
                    int halfWidth = MathKt.roundToInt(balloon.measuredWidth() * 0.5F);
                    int halfHeight = MathKt.roundToInt(balloon.measuredHeight() * 0.5F);
                    int alignOrdinal = align.ordinal();
                    if (alignOrdinal != 0) {
                        if (alignOrdinal != 1) {
                            if (alignOrdinal != 2) {
                                if (alignOrdinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Integer x = (halfAnchorWidth - halfWidth + xOff) * rtlFactor;
                                Integer y = yOff;
                                offset = new kotlin.Pair(x, y);
                            } else {
                                Integer x = (halfAnchorWidth - halfWidth + xOff) * rtlFactor;
                                int height = balloon.measuredHeight();
                                // Example: anchor 100x40, balloon 200x60, zero offsets gives y
                                // -100, which puts the balloon's bottom at the anchor's top edge;
                                // x -50 centers it.
                                Integer y = -(anchorView.getMeasuredHeight() + height) + yOff;
                                offset = new kotlin.Pair(x, y);
                            }
                        } else {
                            // The balloon starts at the anchor's right edge, with its vertical
                            // center lined up on the anchor's center.
                            Integer x = (anchorView.getMeasuredWidth() + xOff) * rtlFactor;
                            Integer y = -(halfHeight + halfAnchorHeight) + yOff;
                            offset = new kotlin.Pair(x, y);
                        }
                    } else {
                        // The balloon ends at the anchor's left edge; its vertical center is lined
                        // up with the anchor's center as well.
                        Integer x = (-balloon.measuredWidth() + xOff) * rtlFactor;
                        Integer y = -(halfHeight + halfAnchorHeight) + yOff;
                        offset = new kotlin.Pair(x, y);
                    }
                }
                // showAsDropDown measures offsets from the anchor's bottom-left corner, which is
                // why the vertical offsets above subtract heights.
                popupWindow.showAsDropDown(mAnchor, ((Number) offset.getFirst()).intValue(), ((Number) offset.getSecond()).intValue());
                return;
            }
            case 27: {
                MediaSourceEventListener.EventDispatcher sessionManager = (MediaSourceEventListener.EventDispatcher) this.receiver;
                // Index and period id come from the dispatcher, so the listener reports completion
                // for the window and period the dispatcher was made for.
                int index = sessionManager.index;
                MediaPeriodId start = sessionManager.periodId;
                ((MediaSourceEventListener) this.argument).dispatchLoadCompleted(index, start, (MediaLoadData) this.extra);
                return;
            }
            default: {
                GenericHolder screen = (GenericHolder) this.receiver;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                PendingProduct activePendingProduct = (PendingProduct) this.argument;
                Intrinsics.checkNotNullParameter(activePendingProduct, "$product");
                // The pending product is converted before the purchases so the action carries the
                // product even when there is no purchase list.
                ProductDataParcelable productDataParcelable = ProductDataParcelableKt.toProductDataParcelable(activePendingProduct);
                List list = (List) this.extra;
                PurchaseParcelable[] purchases = null;
                // A null list leaves the array null, and the action is built with no purchases; an
                // empty list gives an empty array instead.
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    // The size hint is the list's size because a List is a Collection; the default
                    // of 10 applies only to non-collection iterables.
                    ArrayList<PurchaseParcelable> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Purchase item : (Iterable<Purchase>) iterable) {
                        destination.add(PurchaseParcelableKt.toPurchaseParcelable(item));
                    }
                    purchases = destination.toArray(new PurchaseParcelable[0]);
                }
                ActionPremiumProcessingFragmentToPaymentFailedFragment payFailedAction = new ActionPremiumProcessingFragmentToPaymentFailedFragment(productDataParcelable, purchases);
                // Navigation uses the controller held in the screen's secondary slot, not one
                // looked up from the screen itself.
                navigation.NavigationStepsKt.navigate(screen, (NavController) screen.secondary, payFailedAction);
                return;
            }
        }
    }
}
