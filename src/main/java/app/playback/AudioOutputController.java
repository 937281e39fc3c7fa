/*
 * Owns the filter and receiver for Android's AUDIO_BECOMING_NOISY broadcast, which the system
 * sends when audio output is about to switch to the device speaker, for example when headphones
 * are unplugged. It also provides the teardown that unregisters the receiver from the Context.
 */
package app.playback;

import android.content.Context;
import android.content.IntentFilter;
import app.login.CallbackAdapter;
import monitor.AudioOutputMonitor;
import androidx.mediarouter.app.a_2;
import logging.Logger2;

public final class AudioOutputController implements AudioOutputMonitor {
    public final a_2 noisyReceiver;
    /**
     * Static and shared by every instance, since the action string never changes.
     */
    public static final IntentFilter noisyIntentFilter;
    public final Context context;
    public CallbackAdapter receiverRegistration;

    static {
        noisyIntentFilter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
    }

    public AudioOutputController(final Context context) {
        this.context = context;
        this.noisyReceiver = new a_2(this);
    }

    /**
     * unregisterReceiver is called only when the receiver's b flag is set. The flag is then
     * cleared, so a repeat call skips the unregister. An IllegalArgumentException from Android is
     * logged instead of thrown.
     */
    public final void unregisterNoisyReceiver() {
        final a_2 noisyReceiver = this.noisyReceiver;
        noisyReceiver.getClass();
        final Context context = this.context;
        if (noisyReceiver.b) {
            try {
                context.unregisterReceiver(noisyReceiver);
            } catch (IllegalArgumentException e) {
                ((Logger2) noisyReceiver.c).error("Receiver not registered, unregister fails.", e);
            }
            noisyReceiver.b = false;
        }
        // Cleared on every call, whether or not anything was unregistered.
        this.receiverRegistration = null;
    }
}
