/*
 * Builds the audio focus request the player uses once per instance: media-usage attributes made
 * with the API 21 or API 26 compat builder, a focus listener tied to this holder, and a
 * main-looper handler. The audio manager, the request, the focus flag and the optional callback
 * are Java fields that callers read and update.
 */
package app.playback

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioAttributesImplApi21
import androidx.media.AudioAttributesImplApi26
import androidx.media.AudioFocusRequestCompat
import callbacks.FocusChangeCallback

/** Holds the audio manager and the audio focus request used by the player. */
class AudioFocusHolder(context: Context) {

    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField val focusRequest: AudioFocusRequestCompat
    /**
     * Starts false and is never changed here, so the code that requests or abandons focus has to
     * keep it current.
     */
    @JvmField var hasFocus = false
    @JvmField var attributesBuilder: FocusChangeCallback? = null

    init {
        val listener = AudioFocusListener(this)
        // The API 26 builder variant is used where the platform supports it.
        val builder: AudioAttributesImplApi21.Builder = if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributesImplApi26.Builder()
        } else {
            AudioAttributesImplApi21.Builder()
        }
        builder.setUsage(AudioAttributesCompat.USAGE_MEDIA)
        (builder.mFwkBuilder as AudioAttributes.Builder).setContentType(2)
        val impl = builder.build()
        // The built implementation replaces the wrapper's own, so the request carries the
        // attributes from the builder.
        val attributes = AudioAttributesCompat(0)
        attributes.mImpl = impl
        // Focus changes for this request reach the listener on the main thread.
        val handler = Handler(Looper.getMainLooper())
        focusRequest = AudioFocusRequestCompat(listener, handler, attributes)
    }

}
