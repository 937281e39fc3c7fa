/*
 * Bundles another set of unrelated helpers under a class with a `kind` value. These cover card
 * shadow padding, platform signal collection on an executor, profile installer result logging,
 * choosing a MediaCodec adapter, JSON long-list parsing and password-based AES text encryption.
 * encrypt and decrypt both go through aesCrypt, with a password built from a fixed prefix, the
 * account id and a fixed suffix, plus a fixed salt and IV. Ciphertext travels as the bracketed,
 * comma-separated byte list that contentToString produces, which decrypt parses back. The
 * secondary constructor discards its dependencies and fixes kind at 3.
 */
package app.playlist.ui

import com.google.android.exoplayer2.mediacodec.SynchronousMediaCodecAdapter
import ads.AdIdInfo
import android.content.Context
import android.util.Log
import androidx.cardview.widget.CardView
import app.content.availability.ContentLockConfig
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter
import app.core2.BaseAdapter
import app.core2.TypedAdapterFactory
import app.core2.WrappedAdapter
import app.paging.UpcomingEventsRepositoryImpl
import app.prefs.RemoteDataSource
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.cardview.widget.CardViewDelegate
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Factory
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Configuration
import com.facebook.internal.ValueSerializer
import com.google.ads.interactivemedia.pal.PlatformSignalCollector
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import features.AppFeatures
import javax.inject.Provider
import java.io.IOException
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import logging.Logger2
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback
import org.json.JSONArray
import profile.ListenerBase
import signals.ContextTask

class MemberSessionManager(@JvmField val kind: Int) : Factory, Provider<Any>, PlatformSignalCollector,
    Callback, ListenerBase, TypedAdapterFactory {

    /**
     * Copies the card's compat-padding and corner-overlap flags, and the passed value as
     * maxElevation, into its RoundRectDrawable background; bounds are recomputed and the drawable
     * redrawn only when one of them changed. Shadow padding is then zero when compat padding is
     * off, or otherwise the drawable's horizontal and vertical padding on each side. The
     * background and view must be a RoundRectDrawable and a CardView, or the casts throw.
     */
    fun updateCardPadding(csav: CardViewDelegate, f: Float) {
        val c = csav.cardBackground as RoundRectDrawable
        val cardView = csav.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        if (f != c.maxElevation || c.useCompatPadding != useCompatPadding || c.preventCornerOverlap != preventCornerOverlap) {
            c.maxElevation = f
            c.useCompatPadding = useCompatPadding
            c.preventCornerOverlap = preventCornerOverlap
            c.updateBounds(null)
            c.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            csav.setShadowPadding(0, 0, 0, 0)
            return
        }
        val c1 = csav.cardBackground as RoundRectDrawable
        val maxElevation = c1.maxElevation
        val radius = c1.radius
        // Rounding up means a fractional padding such as 3.2 px becomes 4, never 3.
        val horizontal = ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical = ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        csav.setShadowPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * Returns at once with a task that stays pending until the ContextTask, run on the executor,
     * completes the TaskCompletionSource.
     */
    override fun collectSignals(context: Context, executorService: ExecutorService): Task<String> {
        val taskCompletionSource = TaskCompletionSource<String>()
        executorService.execute(ContextTask(4, taskCompletionSource, context, false))
        return taskCompletionSource.task
    }

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean {
        return false
    }

    fun getDefaultOffset(durationUs: Long): Long {
        return -1
    }

    /**
     * Each call returns a new AdIdInfo whatever the kind.
     */
    override fun get(): Any {
        return AdIdInfo()
    }

    /**
     * Kind 23 gets EpisodeContinuation(23), whose readValue/writeValue use the CacheEntry layout;
     * any other kind gets a WrappedAdapter over ValueSerializer(25).
     */
    override fun createAdapter(i: Int): BaseAdapter {
        return when (kind) {
            23 -> EpisodeContinuation(23)
            else -> WrappedAdapter(ValueSerializer(25))
        }
    }

    /**
     * Maps installer result codes to their names, and unlisted codes, including 9, log an empty
     * message. Codes 6, 7 and 8 are logged as errors with serializable as the throwable, so for
     * them it must be null or a Throwable; the rest go to debug logging and ignore it.
     */
    override fun onCompleted(i: Int, serializable: Serializable?) {
        val message = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        }
    }

    override fun onReset() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(IOException::class)
    override fun createAdapter(config: Configuration): MediaCodecAdapter {
        val sdkInt = Util.SDK_INT
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypes.getTrackType(config.format.sampleMimeType)
            com.google.android.exoplayer2.util.Log.w(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType)
            )
            return AsynchronousMediaCodecAdapter.Factory(trackType).createAdapter(config)
        }
        return SynchronousMediaCodecAdapter.Factory().createAdapter(config)
    }

    companion object {
        private const val ENCRYPTION_PASSWORD = "PASSWORD_PREFIX"
        private const val SECRET = "PASSWORD_SUFFIX"
        private const val INIT_VECTOR = "IV_PLACEHOLDER16"
        private const val SALT = "SALT_PLACEHOLDER"

        @JvmStatic
        fun aesCrypt(mode: Int, password: String, input: ByteArray): ByteArray? {
            var output: ByteArray? = null
            try {
                val salt = SALT.toByteArray(StandardCharsets.UTF_8)
                val initVector = INIT_VECTOR.toByteArray(StandardCharsets.UTF_8)
                val pbeKeySpec = PBEKeySpec(password.toCharArray(), salt, 1000, 256)
                val keyFactory =
                    SecretKeyFactory.getInstance("PBBXbfwTD6Rje310AlgZRV-GBJ-NjyfUAK")
                val `object` = keyFactory.generateSecret(pbeKeySpec).encoded
                val secretKeySpec = SecretKeySpec(`object`, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(mode, secretKeySpec, IvParameterSpec(initVector))
                output = cipher.doFinal(input)
            } catch (e: Exception) {
                Logger2.logError("Unable to perform crypt operation", e)
            }
            return output
        }

        @JvmStatic
        fun parseLongList(string: String): ArrayList<Long> {
            val array = JSONArray(string)
            val result = ArrayList<Long>()
            for (i in 0 until array.length()) {
                result.add((array.get(i) as String).toLong())
            }
            return result
        }
    }

    /**
     * Expects encrypt's output form, such as "[12, -7, 45]": the first and last characters are
     * dropped, the rest is split at commas with any spaces around them, and each part is parsed as
     * a signed byte. Empty text, "[]", a value outside -128..127, or a failed decryption is logged
     * and yields null.
     */
    fun decrypt(cipherText: String, accountID: String): String? {
        var textData: ByteArray? = null
        try {
            val byteData = cipherText.substring(1, cipherText.length - 1).trim()
            val byteValues = byteData.split("\\s*,\\s*".toRegex())
            textData = ByteArray(byteValues.size)
            for (i in byteValues.indices) {
                textData[i] = byteValues[i].toByte()
            }
        } catch (e: Exception) {
            Logger2.logError("Unable to parse cipher text", e)
            textData = null
        }

        var plainText: String? = null
        if (textData != null) {
            val result = aesCrypt(Cipher.DECRYPT_MODE, ENCRYPTION_PASSWORD + accountID + SECRET, textData)
            if (result != null) {
                plainText = String(result, StandardCharsets.UTF_8)
            }
        }
        return plainText
    }

    /**
     * Produces contentToString's text, such as [12, -7, 45], which decrypt parses back, or null if
     * encryption failed. The password is built as in decrypt, so both sides need the same
     * accountID.
     */
    fun encrypt(plainText: String, accountID: String): String? {
        val encryptionPassword = ENCRYPTION_PASSWORD + accountID + SECRET
        val plainTextBytes = plainText.toByteArray(StandardCharsets.UTF_8)
        val encryptedBytes = aesCrypt(Cipher.ENCRYPT_MODE, encryptionPassword, plainTextBytes)
        var result: String? = null
        if (encryptedBytes != null) {
            result = encryptedBytes.contentToString()
        }
        return result
    }

    /**
     * Takes injected dependencies but stores none of them; every instance built this way has kind
     * 3.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") appFeatures: AppFeatures,
        @Suppress("UNUSED_PARAMETER") contentLockConfig: ContentLockConfig,
        @Suppress("UNUSED_PARAMETER") pingRepository: RemoteDataSource,
        @Suppress("UNUSED_PARAMETER") upcomingEventsRepository: UpcomingEventsRepositoryImpl
    ) : this(3)

}
