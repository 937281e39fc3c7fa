/*
 * Receives media session callbacks and turns each transport command into a coroutine launched in a
 * scope that the service must set first through setScope. getCoroutineScope throws until that
 * happens. Fast-forward and rewind reuse skip next and skip previous, and media button key presses
 * map onto the same handlers. Play-from-media-id parses a JSON media id into a channel id and list
 * context. A static helper plays a given channel within the current album's filter, or logs when
 * there is no channel.
 */
package app.playback.controls;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import app.channels.Channel;
import app.channels.FilterType;
import app.compat.IntentCompatApi33;
import app.di.providers.PrivacyNavigation;
import app.inapp2.ChannelPreferences;
import logging.Logger2;
import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.playback4.AdSelectionHandler;
import app.playback4.PlayerContextWatcher;
import app.shows.ShowViewModel;
import app.text.MessageFormatter;
import app.ui.text.PendingFlags;
import app.util3.LogHolder;

import kotlinx.coroutines.BuildersKt;

import com.obrezo.app.TrackPlayerService;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import org.joda.time.Duration;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackController
        extends MediaSessionCompat.Callback {
    public final Context appContext;
    public final ChannelPreferences dispatcher;
    public final PrivacyNavigation queueRepository;
    public final ShowViewModel channelRepository;
    public final ChannelPreferences userScope;
    public final PlayerContextWatcher playbackRepository;
    public final ShowViewModel libraryRepository;
    public final AdSelectionHandler settings;
    public final Logger2 logger;
    /**
     * Written only by setScope and read through getCoroutineScope, which throws while it is still
     * null.
     */
    public CoroutineScope coroutineScope;

    public PlaybackController(Context context, ChannelPreferences dispatcher, PrivacyNavigation queueRepository, ShowViewModel channelRepository, ChannelPreferences userScope,
                              PlayerContextWatcher playbackRepository, ShowViewModel libraryRepository, AdSelectionHandler settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.dispatcher = dispatcher;
        this.queueRepository = queueRepository;
        this.channelRepository = channelRepository;
        this.userScope = userScope;
        this.playbackRepository = playbackRepository;
        this.libraryRepository = libraryRepository;
        this.settings = settings;
        this.logger = new Logger2("MediaSessionCallback");
    }

    /**
     * Plays the channel through libraryRepository, or logs a warning and returns Unit when channel
     * is null. The warning starts with "onSkipTo" + str + ": No ", so str "Next" gives
     * "onSkipToNext: No " followed by the lower-cased name.
     */
    public static final Object access$skipToChannel(PlaybackController playbackController, Channel channel, String str, Continuation continuation) {
        Object result;
        if (channel == null) {
            // Locale.ROOT keeps lower-casing the same on every device locale, for example under
            // Turkish dotted-I rules.
            String lowerName = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
            String message = com.mbridge.msdk.d.c_2.m(new StringBuilder("onSkipTo").append(str).append(": No "), lowerName, " channel.");
            playbackController.logger.warn(message);
            result = Unit.INSTANCE;
        } else {
            PlayerContext playerContext = playbackController.playbackRepository.contextHolder.current();
            // Only an AlbumPlaybackSource carries filter options; any other context, or none,
            // plays with a null filter.
            AlbumPlaybackSource albumPlaybackSource = playerContext instanceof AlbumPlaybackSource ? (AlbumPlaybackSource)playerContext : null;
            FilterType listContext = albumPlaybackSource != null ? albumPlaybackSource.options : null;
            Object object = ShowViewModel.playChannel(playbackController.libraryRepository,
                    channel.id, listContext, continuation, 2);
            // Returns the suspension marker unchanged so the calling coroutine suspends instead of
            // treating the play as finished.
            result = object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }
        return result;
    }

    // The service hands its scope over under this name.
    public final void setScope(CoroutineScope scope) {
        this.coroutineScope = scope;
    }

    /**
     * Gives the same value as getCoroutineScope, including its exception while the scope is unset.
     */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    public final CoroutineScope getCoroutineScope() {
        CoroutineScope coroutineScope = this.coroutineScope;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        // Throws UninitializedPropertyAccessException before setScope has run; the throw null
        // after it is never reached and only ends the method without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
        throw null;
    }

    @Override
    public final void onCustomAction(String string2, Bundle bundle) {
        try {
            // Any other custom action string is ignored.
            if (!Intrinsics.areEqual(string2, "8388608")) return;
            Context context = this.appContext;
            Intrinsics.checkNotNullParameter(context, "appContext");
            Duration duration = TrackPlayerService.DEFAULT_DURATION;
            Intent intent = TrackPlayerService.createStopIntent(context);
            // Request code 2 identifies this service PendingIntent; send throws the checked
            // PendingIntent.CanceledException if the intent was cancelled.
            PendingIntent serviceIntent = PendingIntent.getService(context, 2, intent, PendingFlags.flags | 0x10000000);
            Intrinsics.checkNotNullExpressionValue(serviceIntent, "getService(...)");
            serviceIntent.send();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped even though this override declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFastForward() {
        this.logger.debug("onFastForward: using onSkipToNext");
        this.onSkipToNext();
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        KeyEvent keyEvent;
        // From API 33 on, the key event is read through the typed extra helper, and older versions
        // use getParcelableExtra. A null intent or a missing extra returns false so the default
        // handling can run.
        if (intent != null && (keyEvent = (KeyEvent) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentCompatApi33.getKeyEventExtra(intent) : intent.getParcelableExtra("android.intent.extra.KEY_EVENT"))) != null) {
            int keyCode = keyEvent.getKeyCode();
            // Only key-down events are handled; the rest are consumed.
            if (keyEvent.getAction() != 0) {
                return true;
            }
            this.logger.debug(MessageFormatter.format("onMediaButtonEvent: keyCode: ", KeyEvent.keyCodeToString(keyCode)));
            // 85 (play/pause) toggles; 87 (next) and 90 (fast-forward) skip forward; 88 (previous)
            // and 89 (rewind) skip back; 126 plays; and 79 (headset hook), 86 (stop) and 127 all
            // pause. Any other key is still consumed by returning true.
            switch (keyCode) {
                case 85:
                    BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TogglePlaybackAction(this, null));
                    return true;
                case 87:
                case 90:
                    this.onSkipToNext();
                    return true;
                case 88:
                case 89:
                    this.onSkipToPrevious();
                    return true;
                case 126:
                    this.onPlay();
                    return true;
                case 79:
                case 86:
                case 127:
                    this.onPause();
                    return true;
                default:
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PauseAction(this, null));
    }

    @Override
    public final void onPlay() {
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayAction(this, null));
    }

    @Override
    public final void onPlayFromMediaId(String string2, Bundle bundle) {
        try {
            // A null media id is ignored.
            if (string2 == null) {
                return;
            }
            // The channel id and context key are required, so a missing key makes getLong or
            // getInt throw JSONException, which the catch rethrows. The context data string is
            // optional and null when absent.
            JSONObject jSONObject = new JSONObject(string2);
            long l10 = jSONObject.getLong("TrackPlayerService.MediaItemChannelListMediaId");
            int n10 = jSONObject.getInt("TrackPlayerService.MediaItemChannelListContextKey");
            String contextData = jSONObject.has("TrackPlayerService.MediaItemChannelListContextData") ? jSONObject.getString("TrackPlayerService.MediaItemChannelListContextData") : null;
            // Builds the FilterType for the channel list from the context key and the optional
            // data string.
            FilterType listContext = LogHolder.parseListContext(contextData, n10);
            this.logger.debug("onPlayFromMediaId mediaId: " + l10 + ". ChannelListContext: " + listContext);
            BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeekAction(this, l10, listContext, null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPlayFromSearch(String string2, Bundle bundle) {
        this.logger.info("onPlayFromSearch: query: " + string2 + ", extras: " + bundle);
        // The query is handed to the coroutine as given, whether null or empty.
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetMediaIdAction(this, string2, null));
    }

    @Override
    public final void onPlayFromUri(Uri uri, Bundle bundle) {
    }

    @Override
    public final void onRewind() {
        this.logger.debug("onRewind: using onSkipToPrevious");
        this.onSkipToPrevious();
    }

    @Override
    public final void onSkipToNext() {
        this.logger.debug("onSkipToNext");
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NextAction(this, null));
    }

    @Override
    public final void onSkipToPrevious() {
        this.logger.debug("onSkipToPrevious");
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PreviousAction(this, null));
    }

    @Override
    public final void onStop() {
        BuildersKt.launch(this.getCoroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StopAction(this, null));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
