// Stand-in for androidx.media.AudioFocusRequestCompat (AndroidX media ships it only as an AAR from
// Google's repository): an audio focus request, held as the framework's AudioFocusRequest from
// API 26 on.
package androidx.media;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

public class AudioFocusRequestCompat {
    private final int mFocusGain;
    private final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
    private final Handler mFocusChangeHandler;
    private final AudioAttributesCompat mAudioAttributesCompat;
    private final boolean mPauseOnDuck;
    private final Object mFrameworkAudioFocusRequest;

    // The player asks for full, lasting focus and is ducked rather than paused.
    public AudioFocusRequestCompat(AudioManager.OnAudioFocusChangeListener listener, Handler handler,
            AudioAttributesCompat audioAttributesCompat) {
        this(AudioManager.AUDIOFOCUS_GAIN, listener, handler, audioAttributesCompat, false);
    }

    AudioFocusRequestCompat(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler,
            AudioAttributesCompat audioAttributesCompat, boolean pauseOnDuck) {
        mFocusGain = focusGain;
        mOnAudioFocusChangeListener = listener;
        mFocusChangeHandler = handler;
        mAudioAttributesCompat = audioAttributesCompat;
        mPauseOnDuck = pauseOnDuck;
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(focusGain)
                    .setWillPauseWhenDucked(pauseOnDuck)
                    .setOnAudioFocusChangeListener(listener, handler);
            Object attributes = audioAttributesCompat != null ? audioAttributesCompat.unwrap() : null;
            if (attributes != null) {
                builder.setAudioAttributes((AudioAttributes) attributes);
            }
            mFrameworkAudioFocusRequest = builder.build();
        } else {
            // Below API 26 this stub keeps the handler but never uses it, and it holds the
            // listener unwrapped. AndroidX wraps the listener when the handler is not on the main
            // looper, so that focus changes are posted through that handler.
            mFrameworkAudioFocusRequest = null;
        }
    }

    public AudioManager.OnAudioFocusChangeListener getOnAudioFocusChangeListener() {
        return mOnAudioFocusChangeListener;
    }

    AudioFocusRequest getAudioFocusRequest() {
        return (AudioFocusRequest) mFrameworkAudioFocusRequest;
    }
}
