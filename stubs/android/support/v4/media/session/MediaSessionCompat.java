// Stand-in for android.support.v4.media.session.MediaSessionCompat (AndroidX media ships it only
// as an AAR from Google's repository): a media session over the platform's MediaSession, whose
// transport controls reach the callback.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

public class MediaSessionCompat {

    /** The session's implementation, under the name the callers reach it by. */
    public final Impl a;
    private final Token mToken;
    private PlaybackStateCompat mPlaybackState;
    private MediaMetadataCompat mMetadata;
    private Callback mCallback;

    /** Holds the platform session (a) and its token (b), under the names the callers reach them by. */
    public static final class Impl {
        public final MediaSession a;
        public final Token b;

        Impl(MediaSession session) {
            a = session;
            b = new Token(session.getSessionToken());
        }
    }

    public MediaSessionCompat(Context context, String tag) {
        this(context, tag, null, null);
    }

    public MediaSessionCompat(Context context, String tag, ComponentName mbrComponent, PendingIntent mbrIntent) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (tag == null || tag.isEmpty()) {
            throw new IllegalArgumentException("tag must not be null or empty");
        }
        MediaSession session = new MediaSession(context, tag);
        // The component argument is ignored, and a receiver is set only from a given pending
        // intent; the library looks up the app's media button receiver when none is named and
        // builds a broadcast intent for it.
        if (mbrIntent != null) {
            session.setMediaButtonReceiver(mbrIntent);
        }
        a = new Impl(session);
        mToken = a.b;
        LIVE.put(mToken, this);
    }

    // The sessions of this process by their tokens: a media button that reaches a media browser
    // service is handed to the session whose token the service published.
    private static final java.util.Map<Token, MediaSessionCompat> LIVE = new java.util.concurrent.ConcurrentHashMap<>();

    /** The live session of this process that holds the given token, or null once it is released. */
    public static MediaSessionCompat forToken(Token token) {
        return token == null ? null : LIVE.get(token);
    }

    public void setCallback(Callback callback) {
        setCallback(callback, null);
    }

    public void setCallback(Callback callback, Handler handler) {
        mCallback = callback;
        if (callback == null) {
            a.a.setCallback(null);
            return;
        }
        callback.mSession = this;
        a.a.setCallback(callback.mCallbackFwk, handler);
    }

    public Callback getCallback() {
        return mCallback;
    }

    public void setFlags(int flags) {
        a.a.setFlags(flags);
    }

    public void setSessionActivity(PendingIntent pi) {
        a.a.setSessionActivity(pi);
    }

    public void setMediaButtonReceiver(PendingIntent mbr) {
        a.a.setMediaButtonReceiver(mbr);
    }

    public boolean isActive() {
        return a.a.isActive();
    }

    public void setActive(boolean active) {
        a.a.setActive(active);
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        mPlaybackState = state;
        a.a.setPlaybackState(state != null ? state.getPlaybackState() : null);
    }

    /** The name the callers use for setPlaybackState. */
    public void f(PlaybackStateCompat state) {
        setPlaybackState(state);
    }

    public PlaybackStateCompat getPlaybackState() {
        return mPlaybackState;
    }

    public void setMetadata(MediaMetadataCompat metadata) {
        mMetadata = metadata;
        a.a.setMetadata(metadata != null ? metadata.getMediaMetadata() : null);
    }

    /** The name the callers use for setMetadata. */
    public void e(MediaMetadataCompat metadata) {
        setMetadata(metadata);
    }

    public MediaMetadataCompat getMetadata() {
        return mMetadata;
    }

    public void setExtras(Bundle extras) {
        a.a.setExtras(extras);
    }

    public void sendSessionEvent(String event, Bundle extras) {
        a.a.sendSessionEvent(event, extras);
    }

    public Token getSessionToken() {
        return mToken;
    }

    public void release() {
        LIVE.remove(mToken);
        a.a.release();
    }

    public Object getMediaSession() {
        return a.a;
    }

    public static final class Token implements Parcelable {
        private final MediaSession.Token mInner;
        // The session's extra binder reaches only controllers in the session's own process; the
        // platform session set up here hands none out, so controllers queue their callbacks.
        private IMediaSession mExtraBinder;

        Token(MediaSession.Token inner) {
            mInner = inner;
        }

        /** The session's extra binder, or null while it has none (getExtraBinder). */
        public IMediaSession b() {
            // Nothing in this class sets mExtraBinder, so this always returns null here, while the
            // library's session puts its own extra binder on the token when it is created.
            return mExtraBinder;
        }

        public Object getToken() {
            return mInner;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mInner, flags);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Token && java.util.Objects.equals(mInner, ((Token) obj).mInner);
        }

        @Override
        public int hashCode() {
            return mInner == null ? 0 : mInner.hashCode();
        }
    }

    public abstract static class Callback {
        MediaSessionCompat mSession;
        final MediaSession.Callback mCallbackFwk = new MediaSession.Callback() {
            @Override
            public void onCommand(String command, Bundle args, ResultReceiver cb) {
                // Every command goes straight to the app's handler, whereas the library first
                // answers its own internal commands, such as the request for the extra binder, and
                // passes on only the rest.
                Callback.this.onCommand(command, args, cb);
            }

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                return Callback.this.onMediaButtonEvent(mediaButtonIntent) || super.onMediaButtonEvent(mediaButtonIntent);
            }

            @Override
            public void onPlay() {
                Callback.this.onPlay();
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                Callback.this.onPlayFromMediaId(mediaId, extras);
            }

            @Override
            public void onPlayFromSearch(String query, Bundle extras) {
                Callback.this.onPlayFromSearch(query, extras);
            }

            @Override
            public void onPlayFromUri(android.net.Uri uri, Bundle extras) {
                Callback.this.onPlayFromUri(uri, extras);
            }

            @Override
            public void onPrepare() {
                Callback.this.onPrepare();
            }

            @Override
            public void onSkipToQueueItem(long id) {
                Callback.this.onSkipToQueueItem(id);
            }

            @Override
            public void onPause() {
                Callback.this.onPause();
            }

            @Override
            public void onSkipToNext() {
                Callback.this.onSkipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                Callback.this.onSkipToPrevious();
            }

            @Override
            public void onFastForward() {
                Callback.this.onFastForward();
            }

            @Override
            public void onRewind() {
                Callback.this.onRewind();
            }

            @Override
            public void onStop() {
                Callback.this.onStop();
            }

            @Override
            public void onSeekTo(long pos) {
                Callback.this.onSeekTo(pos);
            }

            @Override
            public void onCustomAction(String action, Bundle extras) {
                Callback.this.onCustomAction(action, extras);
            }
        };

        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        }

        /** Plays, pauses, skips or stops for the media keys, as the library does by default. */
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // A key runs its handler whatever actions the session's playback state lists, whereas
            // the platform and the library call onPlay, onPause and the others only when the state
            // allows that action.
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    onPlay();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    onPause();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    onSkipToNext();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    onSkipToPrevious();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    onStop();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    onFastForward();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    onRewind();
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    PlaybackStateCompat state = mSession != null ? mSession.getPlaybackState() : null;
                    if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        onPause();
                    } else {
                        onPlay();
                    }
                    return true;
                default:
                    return false;
            }
        }

        public void onPrepare() {
        }

        public void onPlay() {
        }

        public void onPlayFromMediaId(String mediaId, Bundle extras) {
        }

        public void onPlayFromSearch(String query, Bundle extras) {
        }

        public void onPlayFromUri(android.net.Uri uri, Bundle extras) {
        }

        public void onSkipToQueueItem(long id) {
        }

        public void onPause() {
        }

        public void onSkipToNext() {
        }

        public void onSkipToPrevious() {
        }

        public void onFastForward() {
        }

        public void onRewind() {
        }

        public void onStop() {
        }

        public void onSeekTo(long pos) {
        }

        public void onCustomAction(String action, Bundle extras) {
        }
    }
}
