package androidx.mediarouter.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback.AudioOutputController;
import logging.Logger2;

/**
 * The audio output controller's receiver for audio becoming noisy (headphones unplugged). The
 * controller keeps in b whether the receiver is registered, so it unregisters it only then, and
 * reports a failed unregister through the log in c.
 */
public final class a_2 extends BroadcastReceiver {
    public final AudioOutputController a;
    public boolean b;
    public final Object c = new Logger2("AudioOutputController");

    public a_2(AudioOutputController owner) {
        this.a = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Nothing in the app acts on the broadcast beyond noting it; the player lets go of the
        // receiver when playback stops (AudioOutputController.unregisterNoisyReceiver).
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            ((Logger2) c).log("Audio output became noisy");
        }
    }
}
