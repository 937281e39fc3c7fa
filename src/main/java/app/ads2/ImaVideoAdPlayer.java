/*
 * Plays IMA ads through the app's own audio player instead of a video view, and mirrors each new
 * ad to a Cast receiver when one is connected. IMA registers callbacks and drives playAd, pauseAd,
 * stopAd and release. playAd starts a one-second task that pushes progress from the shared Queue
 * to every callback and adds a ProgressUpdater to the playback state tracker; pauseAd, stopAd and
 * release cancel that task. The job handle lives in AdScopeHolder, which every stop path reads to
 * cancel it.
 */
package app.ads2;

import android.content.Context;

import ads.AdPlayerWrapper;
import ads.AdScopeHolder;
import ads.IntervalAdTask;
import ads.PauseAdCoroutine;
import ads.PlayAdContent;
import ads.PlaybackStateTracker;

import app.cast.CastProvider;

import app.casting.CastProviderApi;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.coroutines2.HashUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import logging.Logger2;

import monitor.PlayerProgress;
import monitor.Queue;

import network.NetworkNameMapper;

import app.playback.BaseTrackPlayer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImaVideoAdPlayer implements VideoAdPlayer {
    public final AdPlayerWrapper controller;
    /**
     * Ad last started by playAd; a later playAd with an equal AdMediaInfo takes the resume path
     * instead of loading again. Null until the first playAd.
     */
    public AdMediaInfo currentMedia;
    public final Logger2 logger = new Logger2("ImaVideoAdPlayer");
    /**
     * Supplies the position and duration that getAdProgress reports.
     */
    public final Queue progress;
    public final ProgressUpdater progressUpdater;
    public final PlaybackStateTracker ps;
    public final AdScopeHolder scope;
    /**
     * IMA callbacks in the order added; duplicates are kept, so a callback added twice is notified
     * twice.
     */
    public final ArrayList subscribers = new ArrayList();
    public final CastProviderApi castManager;

    public ImaVideoAdPlayer(AdPlayerWrapper adPlayerWrapper, AdScopeHolder adScopeHolder, Queue queue, PlaybackStateTracker playbackStateTracker, CastProviderApi castManager) {
        this.controller = adPlayerWrapper;
        this.scope = adScopeHolder;
        this.progress = queue;
        this.ps = playbackStateTracker;
        this.castManager = castManager;
        this.progressUpdater = new ProgressUpdater(this);
    }

    @Override
    public final void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "callback");
        this.logger.debug("addCallback:");
        this.subscribers.add(videoAdPlayerCallback);
    }

    @Override
    public final VideoProgressUpdate getAdProgress() {
        PlayerProgress queue = this.progress.getQueue();
        return new VideoProgressUpdate(queue.position.getMillis(), queue.duration.getMillis());
    }

    @Override
    public final int getVolume() {
        // Player volume is a float from 0 to 1, so scaling by 100 and truncating turns 0.755 into
        // 75.
        int volume = (int) (this.controller.player.exoPlayer.getVolume() * 100);
        String message = "getVolume: " + volume;
        this.logger.debug(message);
        return volume;
    }

    @Override
    public final void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        Intrinsics.checkNotNullParameter(adPodInfo, "podInfo");
        String message = "loadAd: Url: " + adMediaInfo.getUrl();
        this.logger.debug(message);
    }

    @Override
    public final void pauseAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        this.logger.debug("pauseAd:");
        // The progress task is stopped before the pause so no update goes out while paused; the
        // pause itself runs as a coroutine on the wrapper.
        Job job = this.scope.job;
        if (job != null) {
            job.cancel(null);
        }
        AdPlayerWrapper adPlayerWrapper = this.controller;
        adPlayerWrapper.getClass();
        kotlinx.coroutines.BuildersKt.launch(adPlayerWrapper, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PauseAdCoroutine(adPlayerWrapper, null));
    }

    @Override
    public final void playAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        String message = HashUtils.concat("playAd: ", adMediaInfo.getUrl());
        this.logger.debug(message);
        // Callback for the interval task: pushes the current progress to every subscriber.
        Function0<Unit> reference = () -> { sendProgressUpdate(); return Unit.INSTANCE; };
        AdScopeHolder adScopeHolder = this.scope;
        adScopeHolder.getClass();
        // Sends progress updates every second while the ad plays
        IntervalAdTask task = new IntervalAdTask(reference, 1000L, adScopeHolder);
        // The new job handle replaces the one in the holder; pause, stop and release cancel
        // whichever handle is stored there.
        adScopeHolder.job = kotlinx.coroutines.BuildersKt.launch(adScopeHolder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        // equals decides new ad versus resume; on the first call currentMedia is null, so any ad
        // counts as new.
        boolean sameMedia = adMediaInfo.equals(this.currentMedia);
        ArrayList subscribers = this.subscribers;
        AdPlayerWrapper adPlayerWrapper = this.controller;
        if (!sameMedia) {
            // Recorded before playback starts, so progress updates name this ad.
            this.currentMedia = adMediaInfo;
            String url = adMediaInfo.getUrl();
            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
            adPlayerWrapper.getClass();
            // Playback of the URL is launched on the wrapper's scope, so this call returns before
            // the audio starts.
            kotlinx.coroutines.BuildersKt.launch(adPlayerWrapper, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PlayAdContent(adPlayerWrapper, url).play(continuation));
            String url2 = adMediaInfo.getUrl();
            Intrinsics.checkNotNullExpressionValue(url2, "getUrl(...)");
            CastProvider castProvider = (CastProvider) this.castManager;
            castProvider.getClass();
            String updateMessage = "updateAdPlaybackInfo: ".concat(url2);
            castProvider.logger.debug(updateMessage);
            RemoteMediaClient client = castProvider.remoteMediaClient();
            if (client != null) {
                // Repeat mode 0 turns queue repeat off on the receiver before the ad is loaded
                // there.
                client.queueSetRepeatMode(0, null);
            }
            // The client is fetched again; if no Cast session exists at this point the receiver
            // load is skipped and only local playback runs.
            RemoteMediaClient loadClient = castProvider.remoteMediaClient();
            if (loadClient != null) {
                // The receiver loads the ad as autoplaying audio from time zero, with the same URL
                // as its id and content.
                MediaLoadRequestData.Builder requestBuilder = new MediaLoadRequestData.Builder().setAutoplay(Boolean.TRUE)
                        .setCurrentTime(0L);
                MediaInfo.Builder infoBuilder = new MediaInfo.Builder(url2).setStreamType(1).setContentType("audio/mp3")
                        .setContentUrl(url2);
                MediaMetadata metadata = new MediaMetadata(0);
                Context context = castProvider.context;
                // Title and artist come from app string resources, the artist string formatted
                // with a network name.
                metadata.putString("com.google.android.gms.cast.metadata.TITLE", context.getString(2132082725));
                castProvider.networkInfo.getClass();
                metadata.putString("com.google.android.gms.cast.metadata.ARTIST",
                        context.getString(2132083844, NetworkNameMapper.getNetworkName("com.obrezo.zr")));
                MediaInfo info = infoBuilder.setMetadata(metadata).build();
                Intrinsics.checkNotNullExpressionValue(info, "build(...)");
                loadClient.load(requestBuilder.setMediaInfo(info).build());
            }
            // Callbacks hear onPlay only after local playback and the Cast load have been
            // launched.
            Iterator it = subscribers.iterator();
            while (it.hasNext()) {
                ((VideoAdPlayer.VideoAdPlayerCallback) it.next()).onPlay(adMediaInfo);
            }
        } else {
            // Resume path: playback continues only if audio focus is granted, while callbacks
            // receive onResume either way.
            adPlayerWrapper.logger.debug("resume ad");
            BaseTrackPlayer baseTrackPlayer = adPlayerWrapper.player;
            if (baseTrackPlayer.requestAudioFocus()) {
                baseTrackPlayer.exoPlayer.setPlayWhenReady(true);
            }
            Iterator it2 = subscribers.iterator();
            while (it2.hasNext()) {
                ((VideoAdPlayer.VideoAdPlayerCallback) it2.next()).onResume(adMediaInfo);
            }
        }
        // Runs on both paths; stopAd and release remove the updater, pauseAd leaves it registered.
        this.ps.addListener(this.progressUpdater);
    }

    @Override
    public final void release() {
        this.logger.debug("release: ");
        Job job = this.scope.job;
        if (job != null) {
            job.cancel(null);
        }
        this.ps.removeListener(this.progressUpdater);
    }

    @Override
    public final void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        // ArrayList.remove drops only the first equal entry, so a callback added twice stays
        // registered once.
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "callback");
        this.logger.debug("removeCallback:");
        this.subscribers.remove(videoAdPlayerCallback);
    }

    @Override
    public final void stopAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        this.logger.debug("stopAd: ");
        AdPlayerWrapper adPlayerWrapper = this.controller;
        adPlayerWrapper.getClass();
        kotlinx.coroutines.BuildersKt.launch(adPlayerWrapper, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PauseAdCoroutine(adPlayerWrapper, null));
        Job job = this.scope.job;
        if (job != null) {
            job.cancel(null);
        }
        this.ps.removeListener(this.progressUpdater);
    }

    /**
     * Tells every callback where the current ad stands; the interval task runs it each second while
     * the ad plays.
     */
    public final void sendProgressUpdate() {
        // One snapshot is shared by all callbacks, so they all see the same position in one round.
        VideoProgressUpdate adProgress = getAdProgress();
        Iterator it = this.subscribers.iterator();
        while (it.hasNext()) {
            ((VideoAdPlayer.VideoAdPlayerCallback) it.next()).onAdProgress(this.currentMedia, adProgress);
        }
    }
}
