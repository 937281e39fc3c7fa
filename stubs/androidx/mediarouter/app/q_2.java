// Stand-in for AndroidX MediaRouter's route controller dialog callback (MediaRouteControllerDialog's
// MediaControllerCallback, a MediaControllerCompat.Callback; served only as an AAR from Google's
// repository), under the name and members the callers use: a is the platform callback that
// forwards to it, c its extra callback, f sets the handler, e posts a session event to it.
package androidx.mediarouter.app;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.f_2;

public class q_2 {
    // Message codes of MediaControllerCompat.Callback's handler.
    static final int MSG_UPDATE_METADATA = 3;
    static final int MSG_DESTROYED = 8;
    static final int MSG_SESSION_READY = 13;

    public final MediaController.Callback a = new MediaController.Callback() {
        @Override
        public void onSessionDestroyed() {
            q_2.this.onSessionDestroyed();
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            q_2.this.onMetadataChanged(toCompat(metadata));
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            q_2.this.onPlaybackStateChanged(state);
        }
    };

    public f_2 c;
    private Handler mHandler;

    /** Sets the handler the session's events are delivered on; null stops delivery. */
    public void f(Handler handler) {
        if (handler == null) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            return;
        }
        mHandler = new Handler(handler.getLooper() != null ? handler.getLooper() : Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPDATE_METADATA:
                        onMetadataChanged((MediaMetadataCompat) msg.obj);
                        break;
                    case MSG_DESTROYED:
                        onSessionDestroyed();
                        break;
                    case MSG_SESSION_READY:
                        onSessionReady();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /** Posts a session event to the handler set by f; without one the event is dropped. */
    public void e(int what, Object obj, Bundle data) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }

    public void onSessionReady() {
    }

    public void onSessionDestroyed() {
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
    }

    public void onPlaybackStateChanged(PlaybackState state) {
    }

    private static MediaMetadataCompat toCompat(MediaMetadata metadata) {
        if (metadata == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        metadata.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MediaMetadataCompat compat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        compat.b = metadata;
        return compat;
    }
}
