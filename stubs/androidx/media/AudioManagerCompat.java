// Stand-in for androidx.media.AudioManagerCompat (AndroidX media ships it only as an AAR from
// Google's repository): gives up audio focus the way the running API level takes it.
package androidx.media;

import android.media.AudioManager;
import android.os.Build;

public final class AudioManagerCompat {
    private AudioManagerCompat() {
    }

    public static int abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequestCompat focusRequest) {
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        }
        if (focusRequest == null) {
            throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return audioManager.abandonAudioFocusRequest(focusRequest.getAudioFocusRequest());
        }
        return audioManager.abandonAudioFocus(focusRequest.getOnAudioFocusChangeListener());
    }
}
