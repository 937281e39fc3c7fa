/*
 * Reacts to IMA ad events and errors for audio ads. Errors are only logged. Selected event types
 * update the flags on the shared AudioAdsManager, time the ad break, launch a PauseAdContent job,
 * tear down the manager held in AdsManagerHolder, or hand playback back to the track player. A
 * break is timed from the event that stores breakStartTime to the later call to resumeContent,
 * which passes the elapsed milliseconds to ResumeTrackPlaybackCoroutine. All state is shared
 * through the injected AudioAdsManager and AdsManagerHolder, which this class changes directly.
 */
package app.ads2;

import ads.AdPlaybackWatchdogTimer;
import ads.AdPlayerWrapper;
import ads.AdTimeTracker;
import ads.AudioAdsManager;
import ads.PauseAdContent;
import ads.PlaybackState;
import ads.RulesetsRepository;

import bus.ApplicationCoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import logging.Logger2;

import org.joda.time.DateTime;

import app.playback.BaseTrackPlayer;
import app.playback.ResumeTrackPlaybackCoroutine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listen for IMA ad events
 */
public final class AdCompanionManager implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {

    public final ImaSdkFactory imaSdkFactory;

    public final ImaSdkSettings imaSdkSettings;

    public final AdsRenderingSettings renderingSettings;

    public final RulesetsRepository adsPlayer;

    public final ImaVideoAdPlayer adBreakTracker;

    public final AdsManagerHolder adsManagerHolder;

    public final AcknowledgeError companionListener;

    public final AudioAdsManager playbackState;

    public final AdPlaybackWatchdogTimer adsLoaderState;

    public final CoroutineScope adsCompanionState;

    /**
     * Wall-clock start of the current ad break, set by the break-start case in onAdEvent and read
     * by resumeContent; while it is still null, resumeContent reports a break of 0 ms.
     */
    public DateTime breakStartTime;

    public final Logger2 logger = new Logger2("AdCompanionManager");

    public AdCompanionManager(
            ImaSdkFactory imaSdkFactory,
            ImaSdkSettings imaSdkSettings,
            AdsRenderingSettings renderingSettings,
            RulesetsRepository adsPlayer,
            ImaVideoAdPlayer adBreakTracker,
            AdsManagerHolder adsManagerHolder,
            AcknowledgeError companionListener,
            AudioAdsManager playbackState,
            AdPlaybackWatchdogTimer adsLoaderState,
            ApplicationCoroutineScope adsCompanionState
    ) {
        this.imaSdkFactory = imaSdkFactory;
        this.imaSdkSettings = imaSdkSettings;
        this.renderingSettings = renderingSettings;
        this.adsPlayer = adsPlayer;
        this.adBreakTracker = adBreakTracker;
        this.adsManagerHolder = adsManagerHolder;
        this.companionListener = companionListener;
        this.playbackState = playbackState;
        this.adsLoaderState = adsLoaderState;
        this.adsCompanionState = adsCompanionState;
    }

    /**
     * Errors end up only in the log: no flag is reset and playback is not resumed here.
     */
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        Intrinsics.checkNotNullParameter(adErrorEvent, "adErrorEvent");
        String message = "Ad Error: " + adErrorEvent.getError().getMessage();
        logger.error(message);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        // A null event throws here, before any logging or state change.
        Intrinsics.checkNotNullParameter(adEvent, "adEvent");
        String message = "Event: " + adEvent.getType();
        logger.debug(message);
        AdEvent.AdEventType type = adEvent.getType();
        // The cases are ordinals of AdEvent.AdEventType
        switch (type.ordinal()) {
            // Sets adsLoaded on the shared AudioAdsManager; the teardown case below clears it
            // again.
            case 20: {
                playbackState.adsLoaded = true;
                break;
            }
            // Clears playRequested, the flag that the break-start case below sets.
            case 15: {
                playbackState.playRequested = false;
                break;
            }
            case 5: {
                // The break is timed from this stamp; resumeContent measures up to the moment of
                // its own call.
                breakStartTime = DateTime.now();

                playbackState.playRequested = true;

                AdPlayerWrapper audioAddPlayer = playbackState.playerWrapper;
                // launch returns at once: the pause runs on the wrapper's own coroutine scope, so
                // this handler does not wait for it.
                BuildersKt.launch(audioAddPlayer, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PauseAdContent(audioAddPlayer).pause(continuation));
                break;
            }

            // Hands playback back to the track player; see resumeContent.
            case 6: {
                resumeContent();
                break;
            }

            // Teardown: marks the holder inactive, destroys and drops any held manager (a null one
            // is skipped), clears adsLoaded and adsPlaying, and restarts the time tracker from
            // now.
            case 0: {
                AdsManagerHolder holder = adsManagerHolder;
                holder.active = false;
                BaseManager adsManager = holder.adsManager;
                if (adsManager != null) {
                    adsManager.destroy();
                }
                // With the reference cleared, a second teardown finds nothing to destroy.
                holder.adsManager = null;
                playbackState.adsLoaded = false;
                playbackState.adsPlaying = false;
                AdTimeTracker timeTracker = playbackState.timeTracker;
                timeTracker.startTime = DateTime.now();
                break;
            }

            // All other event types are only logged.
            default:
                break;
        }
    }

    /**
     * Measures the break, then on the track player detaches the progress listener, sets the ad
     * status to NONE and clears adsActive. It then launches ResumeTrackPlaybackCoroutine with the
     * break length on the player's dispatcher. The launch is not awaited.
     */
    public final void resumeContent() {
        long adBreakDuration = 0;
        if (breakStartTime != null) {
            DateTime endTime = DateTime.now();
            // Math.abs keeps the duration non-negative whichever way the timestamps compare; for
            // example, a break stamped at 1,000,000 ms and ended at 1,030,000 ms gives 30,000.
            adBreakDuration = Math.abs(breakStartTime.getMillis() - endTime.getMillis());
        }

        String message = "ad break lasted for: " + adBreakDuration;
        logger.debug(message);

        AdPlayerWrapper audioAddPlayer = playbackState.playerWrapper;
        audioAddPlayer.logger.debug("resume content");
        BaseTrackPlayer trackPlayer = audioAddPlayer.player;
        String resumeMessage = "resumeTrackPlayback(interruptionDurationMs: " + adBreakDuration + ")";
        Logger2 playerLogger = trackPlayer.logger;
        playerLogger.debug(resumeMessage);
        playerLogger.debug("terminateAds");
        // These three steps run synchronously on the calling thread, before the resume coroutine
        // is launched.
        trackPlayer.exoPlayer.removeListener(trackPlayer.progressUpdater);
        trackPlayer.adPlayerStatusManager.setState(PlaybackState.NONE);
        trackPlayer.adsActive = false;
        ResumeTrackPlaybackCoroutine resumeJob = new ResumeTrackPlaybackCoroutine(trackPlayer, adBreakDuration, null);
        // trackPlayer serves as the CoroutineScope, so the job is bound to that player's scope.
        BuildersKt.launch(trackPlayer, trackPlayer.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, resumeJob);
    }
}
