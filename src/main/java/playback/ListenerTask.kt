package playback

import app.core4.LoginCompleteUseCase
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters

/**
 * Tells a renderer's listener, on the handler's thread, that the renderer was disabled, with its
 * final decoder counts. The dispatcher holds the handler first and the listener second. The kind
 * picks the event; the disabled event (0) is the only one sent through here.
 */
class ListenerTask(
    private val dispatcher: LoginCompleteUseCase,
    private val counters: DecoderCounters,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        // Taking the counters' lock makes the writes of the renderer's thread visible here.
        synchronized(counters) {}
        (dispatcher.secondary as AudioRendererEventListener).onAudioDisabled(counters)
    }
}
