/*
 * Routes many unrelated callback, factory and helper roles through one class: the int kind picks
 * the behaviour, and the two untyped slots primary and extra hold whatever that behaviour needs,
 * cast on every use. Each constructor fixes kind and fills both slots, so a method's casts succeed
 * only on an instance built by the matching constructor, and a wrong pairing fails with a
 * ClassCastException at the first cast. The roles cover MPEG-TS program table parsing, Retrofit
 * result wrapping, dependency providing, subtitle queries, asynchronous codec adapter creation,
 * Reed-Solomon check symbols, RecyclerView bound checks, coroutine resumption from billing and
 * task callbacks, and file and write locks. get() and execute() switch on kind again, while the
 * other methods assume it.
 */
package app.core2

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter as AsyncCodecAdapter
import ads.AdsLoaderImpl
import app.analytics.ErrorTracker as CrashAnalytics
import analytics.CrashReporter
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Uri
import android.os.HandlerThread
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import app.networking.errors.ErrorsAdapterFactory as JsonAdapterFactory
import app.pkg.PackageName
import com.android.billingclient.api.BillingResult
import com.squareup.moshi.Moshi
import channels.TodayFreeChannelsRepository as ChannelFilterRepository
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Factory as AdapterFactory
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer as BufferEnqueuer
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback as CodecCallback
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Configuration
import codec.ThreadSupplier
import collections.Lists
import com.obrezo.framework.billing.DeveloperPayloadAdapter
import com.obrezo.framework.billing.PaymentDtoJsonAdapter
import com.obrezo.framework.billing.PurchaseJsonAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.RecaptchaActivity
import connectivity.NetworkStatus
import core.EventBus
import app.result.Failure
import result.Outcome
import app.result.Success
import androidx.browser.customtabs.CustomTabsIntent.Builder as CustomTabsIntentBuilder
import data.DataSourceImpl
import device.ContextDataSource
import errors.ErrorBodyParser
import com.google.android.exoplayer2.extractor.ExtractorOutput
import following.FollowedChannelsRepositoryImpl
import handlers.DefaultExceptionHandler
import dratadex.RemoteChannelDrataDexDataSource as HistoryRepository
import dratadex.PageListCache as LocalChannelHistoryDataSource
import history.LocalHistoryProvider
import app.premium.billing.DeviceId as DeviceIdentifier
import javax.inject.Provider
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import com.google.android.exoplayer2.util.Assertions
import kotlinx.coroutines.CancellableContinuation
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker.WriteLockPool as LockPool
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker.WriteLock
import com.google.android.exoplayer2.util.TraceUtil as DebugUtil
import com.google.android.exoplayer2.util.ParsableBitArray
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.util.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import network.ResultCall
import playback.PlaybackSource
import player.TrackInfoListener
import app.player.monitor.PlayerInfoStreams as TrackPlayerInfoStream
import purchases.BillingManager
import com.google.android.exoplayer2.extractor.ts.TsExtractor.PmtReader
import androidx.recyclerview.widget.ViewBoundsCheck.BoundFlags
import androidx.recyclerview.widget.ViewBoundsCheck.Callback as BoundsCallback
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.GenericGFPoly
import services.ServiceException
import app.follow.MemberSession
import app.follow.MemberSessionManager
import status.TaskFailure
import api.trackvotes.CombinedApi as HistoryStorage
import bradezo.ManageSubscriptionUrl
import com.google.common.base.Supplier
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader
import com.google.android.exoplayer2.extractor.ts.SectionReader
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import votes.TrackVoteManager

/**
 * Implements several unrelated interfaces at once; which overrides fit depends on kind, and
 * calling one whose slots hold other types throws at its cast.
 */
class MultiTypeDelegate : OnFailureListener, Provider<Any?>, Callback<Any?>, SectionPayloadReader, AdapterFactory,
    Subtitle, OnCompleteListener<Any?> {
    /**
     * Selects the role; set once by a constructor and read by get() and execute(), which send
     * kinds they do not list to their else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Second slot, and the only mutable one: syncCheckedState and applyCheckedStates keep the
     * toggle choice here as null, true or false.
     */
    @JvmField
    var extra: Any?
    @JvmField
    val primary: Any?

    companion object {
        // Filled lazily by getInstance; it is a public var, so direct assignment skips the
        // synchronized check there.
        @JvmField
        var sInstance: MultiTypeDelegate? = null

        // Synchronized on the companion, so concurrent first calls build one instance. Kind 0
        // takes the marker constructor's else branch, which installs DefaultExceptionHandler as
        // the process default and keeps the previous handler in primary.
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeDelegate {
            if (sInstance == null) {
                sInstance = MultiTypeDelegate(0.toByte(), 0)
            }
            return sInstance!!
        }

        // Opens, creating if needed, a lock file in the app's files directory and blocks in
        // FileChannel.lock until an exclusive lock is held, so the app's processes serialize on
        // it. Success returns a kind-5 instance with the channel in primary and the lock in extra,
        // the layout release() expects; any caught failure is logged and yields null.
        @JvmStatic
        fun acquireCrossProcessLock(
            context: Context
        ): MultiTypeDelegate? {
            // Declared outside the try so the cleanup below can close whatever was opened before a
            // failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var error: Throwable?
            try {
                val fileOutputStream =
                    RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw")
                channel = fileOutputStream.channel
                // Blocks until no other process holds the file; OverlappingFileLockException
                // arises when this JVM already holds an overlapping lock on it.
                lock = channel.lock()
                return MultiTypeDelegate(5, channel, lock)
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            // Reached only after a caught failure, since the successful path has already returned.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                    // ignored
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            return null
        }
    }

    /**
     * General constructor; the caller picks kind and both slots, as acquireCrossProcessLock does
     * for kind 5.
     */
    constructor(kind: Int, primary: Any?, extra: Any?) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
    }

    /**
     * Parses a program association section: reads each program entry, registers a program-map
     * reader for every new program PID, then drops the reader on PID 0 so this table is handled
     * once.
     */
    override fun onSectionData(sectionData: ParsableByteArray) {
        // Table id must be 0, the program association table; any other table is ignored.
        if (sectionData.readUnsignedByte() != 0) {
            return
        }
        // The top bit of the second byte is the section syntax indicator; without it the layout
        // read below does not apply.
        if ((sectionData.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the low length byte, the transport stream id, the version byte, the section number
        // and the last section number, leaving only 4-byte program entries.
        sectionData.skipBytes(6)
        // E.g. 12 bytes left give 3 entries; integer division drops any trailing partial entry.
        val programCount = sectionData.bytesLeft() / 4
        val extractor = extra as TsExtractor
        for (i in 0 until programCount) {
            // The 4-byte scratch from the TsExtractor constructor is refilled for each entry and
            // reread from bit 0.
            val patScratch = primary as ParsableBitArray
            sectionData.readBytes(patScratch.data, 0, 4)
            patScratch.setPosition(0)
            val programNumber = patScratch.readBits(16)
            // Three reserved bits sit between the 16-bit program number and the 13-bit PID.
            patScratch.skipBits(3)
            // Program number 0 carries a network PID rather than a program map PID, so no reader
            // is added for it.
            if (programNumber == 0) {
                patScratch.skipBits(13)
            } else {
                val pid = patScratch.readBits(13)
                // A PID that already has a reader keeps it and is not counted again in
                // remainingPmts.
                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
                    extractor.remainingPmts++
                }
            }
        }
        extractor.payloadReaders.remove(0)
    }

    /**
     * Empty: this reader creates no output tracks of its own.
     */
    override fun onTrackData(
        timestampAdjuster: TimestampAdjuster,
        extractorOutput: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
    }

    /**
     * Turns every HTTP result into a Success or Failure value and always passes it to the wrapped
     * callback in primary through Response.success. The wrapped callback therefore never sees a
     * non-2xx response or its own onFailure, and it is given the ResultCall in extra as the call.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Checks the raw status rather than the body, so a 2xx with a null body becomes
        // Success(null).
        val resultValue = if (!response.raw().isSuccessful) {
            // The ResultCall's parser must be a Moshi instance; ErrorBodyParser gets it together
            // with the raw response and the request URL.
            val rawData = (extra as ResultCall<*>).parser as Moshi
            val parsedBody = ErrorBodyParser.parse(
                response.raw(),
                rawData,
                (extra as ResultCall<*>).request().url.toString()
            )
            Failure(parsedBody)
        } else {
            Success(response.body())
        }
        (primary as Callback<Any?>).onResponse(extra as ResultCall<Any?>, Response.success(resultValue))
    }

    /**
     * Exceptions reported by the call reach the wrapped callback the same way, as a successful
     * response holding Failure(t).
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val failureErrorResult = Response.success<Any?>(Failure(t))
        (primary as Callback<Any?>).onResponse(extra as ResultCall<Any?>, failureErrorResult)
    }

    /**
     * Acts as a provider keyed by kind: most branches fetch from the Provider in extra, and some
     * build a value around what it returns. Nothing is cached here, so each call asks the inner
     * providers again. Any kind not listed, including kinds used by other methods, falls to the
     * else branch and expects a PlaybackSource provider.
     */
    override fun get(): Any? {
        when (kind) {
            // The only branch that reads primary too: both slots must be providers.
            6 -> {
                val billingOptions = (primary as Provider<*>).get() as HistoryStorage
                val config = (extra as Provider<*>).get() as CrashAnalytics
                return HistoryRepository(billingOptions, config)
            }
            14 -> {
                val context = (extra as Provider<*>).get() as Context
                return CrashReporter(context)
            }
            15 -> {
                val impl = (extra as Provider<*>).get() as AdsLoaderImpl
                return impl
            }
            16 -> {
                val bus = (extra as Provider<*>).get() as EventBus
                return bus
            }
            17 -> {
                val repo = (extra as Provider<*>).get() as FollowedChannelsRepositoryImpl
                return repo
            }
            18 -> {
                val dataSource = (extra as Provider<*>).get() as LocalChannelHistoryDataSource
                return dataSource
            }
            19 -> {
                val dataSourceImpl = (extra as Provider<*>).get() as DataSourceImpl
                return dataSourceImpl
            }
            20 -> {
                val appContext = (extra as Provider<*>).get() as Context
                return ContextDataSource(appContext)
            }
            21 -> {
                val cloudContext = (extra as Provider<*>).get() as Context
                // Reads the device's secure android_id setting every time this provider is asked.
                val string: String = Settings.Secure.getString(cloudContext.contentResolver, "android_id")
                return DeviceIdentifier(string)
            }
            22 -> {
                val config = (extra as Provider<*>).get() as PackageName
                // A plain Moshi with no custom adapters, handed only to PaymentDtoJsonAdapter. The
                // returned instance gets the four adapters in this order, and Moshi tries adapters
                // in the order they were added.
                val baseBuilder = Moshi.Builder()
                val baseParser = baseBuilder.build()
                val builder = Moshi.Builder()
                val factory = JsonAdapterFactory.INSTANCE
                builder.add(factory)
                builder.add(DeveloperPayloadAdapter())
                builder.add(PurchaseJsonAdapter(config))
                builder.add(PaymentDtoJsonAdapter(baseParser))
                return builder.build()
            }
            else -> {
                val source = (extra as Provider<*>).get() as PlaybackSource
                return source
            }
        }
    }

    /**
     * extra holds the sorted event times and primary a parallel list of cue lists; the result is
     * the cue list at the last event time not after timeUs. E.g. with times [0, 500, 900], timeUs
     * 700 gives index 1, timeUs 500 also gives 1, and a negative timeUs gives -1 and so an empty
     * list.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val index = Util.binarySearchFloor(extra as List<Long>, timeUs, true, false)
        if (index == -1) {
            return Collections.emptyList()
        }
        return (primary as List<*>)[index] as List<Any?>
    }

    /**
     * Indexes outside 0 until size throw IllegalArgumentException from checkArgument.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val eventTimes = extra as List<*>
        Assertions.checkArgument(index < eventTimes.size)
        return eventTimes[index] as Long
    }

    override fun getEventTimeCount(): Int {
        return (extra as List<*>).size
    }

    /**
     * Returns the index of the first event time strictly after timeUs, or -1 when there is none.
     * E.g. with [0, 500, 500, 900]: timeUs 500 is found and the loop steps past both 500s to index
     * 3; timeUs 600 is missing and its insertion point is also 3; timeUs 900 steps to 4, which is
     * past the end, so -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = extra as List<Long>
        var index = Collections.binarySearch(eventTimes, timeUs)
        if (index < 0) {
            // For a missing time, inv turns binarySearch's (-insertion point - 1) back into the
            // insertion point, the first larger entry.
            index = index.inv()
        } else {
            val size = eventTimes.size
            // Skip past every entry equal to the searched time
            while (++index < size && eventTimes[index].compareTo(timeUs) == 0) {
            }
        }
        return if (index >= eventTimes.size) -1 else index
    }

    /**
     * Creates the named codec, wires it to a callback thread from the supplier in primary and a
     * queueing thread from the supplier in extra, then passes format, surface and crypto to
     * initialize. On any exception the partly built resources are released before the exception is
     * rethrown.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: Configuration): AsyncCodecAdapter {
        val codecName = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            DebugUtil.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val callbackThread = (primary as Supplier<*>).get() as HandlerThread
            val queueingThread = (extra as Supplier<*>).get() as HandlerThread
            val created = AsyncCodecAdapter()
            created.codec = codec
            created.callback = CodecCallback(callbackThread)
            created.bufferEnqueuer = BufferEnqueuer(codec, queueingThread)
            created.synchronizeWithQueueing = false
            created.state = 0
            adapter = created
            DebugUtil.endSection()
            AsyncCodecAdapter.initialize(
                created,
                configuration.mediaFormat,
                configuration.surface,
                configuration.crypto
            )
            return created
        } catch (e: Exception) {
            // Before the adapter exists, only the bare codec needs releasing; after that point the
            // adapter, which now holds the codec, is released instead.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * Reed-Solomon encoding over the GenericGF in primary: the front of codewordBytes is the
     * message, and check symbols are written into the rest. Here numDataCodewords counts the
     * trailing check symbols to compute, and numECCodewords, derived from it, counts the leading
     * message symbols. Generator polynomials are cached by degree in the list in extra and grow on
     * demand.
     */
    fun correctErrors(
        numDataCodewords: Int,
        codewordBytes: IntArray
    ) {
        // A request for zero check symbols is rejected.
        if (numDataCodewords == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // E.g. 10 entries with numDataCodewords 4 leave 6 message symbols at indexes 0 to 5; the
        // check symbols go to 6 to 9.
        val numECCodewords = codewordBytes.size - numDataCodewords
        if (numECCodewords <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val cachedGenerators = extra as ArrayList<Any?>
        val cachedCount = cachedGenerators.size
        val field = primary as GenericGF
        // The cache holds generators for degrees 0 until its size, so growth is needed only when
        // index numDataCodewords is missing.
        if (numDataCodewords >= cachedCount) {
            var lastGenerator = Lists.fromEnd(1, cachedGenerators) as GenericGFPoly
            var degree = cachedGenerators.size
            // Each pass multiplies the last generator by (x + α^(degree - 1 + generatorBase)),
            // which in a characteristic-2 field is x minus that root, and appends the product as
            // the next degree's generator. E.g. from a cache holding only 1, the first pass
            // appends x + α^generatorBase.
            while (degree <= numDataCodewords) {
                var factor = IntArray(2)
                factor[0] = 1
                val expIndex = degree - 1 + field.generatorBase
                factor[1] = field.expTable[expIndex]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val trimmedLength = 2 - firstNonZero
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                        factor = trimmed
                    }
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = lastGenerator.coefficients
                // A zero leading coefficient stands for the zero polynomial, so the product is
                // zero.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = lastField.zero
                } else {
                    val length = lastCoefficients.size
                    val factorLength = factor.size
                    // Schoolbook product: coefficient i times coefficient j lands at i + j, and
                    // addition in this field is xor.
                    val product = IntArray(length + factorLength - 1)
                    for (i in 0 until length) {
                        val coefficient = lastCoefficients[i]
                        for (j in 0 until factorLength) {
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, factor[j])
                        }
                    }
                    lastGenerator = GenericGFPoly(lastField, product)
                }
                cachedGenerators.add(lastGenerator)
                degree++
            }
        }

        // Generator of degree numDataCodewords, so the remainder below has at most
        // numDataCodewords coefficients.
        val poly = cachedGenerators[numDataCodewords] as GenericGFPoly
        // Copies the message symbols; leading zeros are then stripped so coefficients[0] is
        // non-zero unless the whole message is zero, the form the division below relies on.
        var infoCoefficients = IntArray(numECCodewords)
        System.arraycopy(codewordBytes, 0, infoCoefficients, 0, numECCodewords)
        if (numECCodewords == 0) {
            throw IllegalArgumentException()
        }
        if (numECCodewords > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < numECCodewords && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == numECCodewords) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmedLength = numECCodewords - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                infoCoefficients = trimmed
            }
        }
        if (numDataCodewords < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Multiplies the message by x^numDataCodewords: the coefficients followed by
        // numDataCodewords zero slots; multiplying by 1 leaves each value unchanged.
        val shifted = IntArray(infoLength + numDataCodewords)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GenericGFPoly(field, shifted)
        if (field != poly.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val divisorCoefficients = poly.coefficients
        if (divisorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val divisorDegree = poly.degree()
        val leadingTerm = divisorCoefficients[divisorCoefficients.size - 1 - divisorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Inverse of the divisor's leading coefficient, computed as α^(size - 1 - log), used to
        // scale each division step.
        val leadingLog = field.logTable[leadingTerm]
        val inverseIndex = field.size - leadingLog - 1
        val inverseLeadingTerm = field.expTable[inverseIndex]
        val zero = field.zero
        var quotient = zero
        // Long division: each pass cancels the remainder's leading term with
        // scale·x^degreeDifference times the generator, until the remainder's degree falls below
        // the generator's or it becomes zero.
        while (remainder.degree() >= poly.degree()) {
            val remainderCoefficients = remainder.coefficients
            if (remainderCoefficients[0] == 0) {
                break
            }
            val degreeDifference = remainder.degree() - poly.degree()
            val remainderDegree = remainder.degree()
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeadingTerm
            )
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val polyField = poly.field
            val term: GenericGFPoly
            if (scale == 0) {
                term = polyField.zero
            } else {
                val divisorLength = divisorCoefficients.size
                val product = IntArray(divisorLength + degreeDifference)
                for (i in 0 until divisorLength) {
                    product[i] = polyField.multiply(divisorCoefficients[i], scale)
                }
                term = GenericGFPoly(polyField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GenericGFPoly
            if (scale == 0) {
                monomial = zero
            } else {
                val monomialCoefficients = IntArray(degreeDifference + 1)
                monomialCoefficients[0] = scale
                monomial = GenericGFPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is used: its coefficients, highest degree first, are the check
        // symbols.
        val result = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than numDataCodewords has lost leading zero terms, so that many
        // zeros are written first. E.g. 4 check symbols with a 3-coefficient remainder write one
        // 0, then the three values.
        val realECCodewords = numDataCodewords - result.size
        for (i in 0 until realECCodewords) {
            codewordBytes[numECCodewords + i] = 0
        }
        System.arraycopy(result, 0, codewordBytes, numECCodewords + realECCodewords, result.size)
    }

    /**
     * Walks the children from fromIndex toward toIndex, excluding toIndex, in either direction. A
     * child matching preferredBoundFlags is returned at once; otherwise the last child seen
     * matching acceptableBoundFlags is returned, or null. A flag set of 0 skips that test, and
     * equal indexes return null without a lookup.
     */
    fun findOneViewWithinBoundFlags(
        fromIndex: Int,
        toIndex: Int,
        preferredBoundFlags: Int,
        acceptableBoundFlags: Int
    ): View? {
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val next = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.getChildAt(index)
            val childStart = callback.getChildStart(child)
            val childEnd = callback.getChildEnd(child)
            // The single BoundFlags from the kind-26 constructor is reused as scratch for every
            // child and every call, so calls on one instance must not overlap.
            val flags = extra as BoundFlags
            flags.rvStart = parentStart
            flags.rvEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            if (preferredBoundFlags != 0) {
                flags.boundFlags = preferredBoundFlags
                if (flags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableBoundFlags != 0) {
                flags.boundFlags = acceptableBoundFlags
                if (flags.boundsMatch()) {
                    acceptableMatch = child
                }
            }
            index += next
        }
        return acceptableMatch
    }

    /**
     * Use-case body picked by kind: 4 loads votes for the signed-in member, 11 fetches today's
     * free channels, and any other kind builds a premium page link from a query parameter pair.
     */
    suspend fun execute(): Any? {
        when (kind) {
            4 -> {
                // Reads the current session value once; a missing session or member, or a null
                // result from loadVotes, all lead to the same Failure.
                val session = (primary as MemberSessionManager).sessionState.value as MemberSession?
                val member = session?.member
                if (member != null) {
                    val result = (extra as TrackVoteManager).loadVotes(member.id) as Outcome?
                    if (result != null) {
                        return result
                    }
                }
                return Failure(IllegalStateException("No member id available"))
            }
            11 -> {
                val result = (primary as ChannelFilterRepository).getTodayFreeChannels() as Outcome
                // A Failure is reported to the error tracker and still returned unchanged to the
                // caller.
                if (result is Failure) {
                    (extra as CrashAnalytics).trackError(
                        result.error,
                        com.mbridge.msdk.d.c_2.r("key", "today-free"),
                        "GetTodayFreeChannelsUseCase"
                    )
                }
                return result
            }
            else -> {
                // The pair's first value is the query name and its second the value; both must be
                // Strings or the cast throws.
                val parameter = (primary as QueryParameterSource).fetchParameter() as Pair<*, *>
                val name = parameter.first as String
                val value = parameter.second as String
                return "https://www.radio.example/member/premium?$name=$value"
            }
        }
    }

    /**
     * Fills the same scratch BoundFlags as findOneViewWithinBoundFlags for one view and tests it
     * against a single fixed flag set.
     */
    fun isViewInBounds(view: View?): Boolean {
        val callback = primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val childStart = callback.getChildStart(view)
        val childEnd = callback.getChildEnd(view)
        val flags = extra as BoundFlags
        flags.rvStart = parentStart
        flags.rvEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.boundFlags = 24579
        return flags.boundsMatch()
    }

    /**
     * Logs the response code, then resumes the waiting coroutine with whether the client reports
     * itself ready rather than with the response code.
     */
    fun onBillingSetupFinished(billingResult: BillingResult) {
        val manager = primary as BillingManager
        manager.logger.log("Billing setup finished (" + billingResult.responseCode + ")")
        val ready = manager.client.isReady()
        (extra as CancellableContinuation<Any?>).resumeWith(kotlin.Result.success(ready))
    }

    /**
     * Under this instance's monitor, drops one interested thread for the key; when the count
     * reaches 0, the entry leaves the map in primary and goes back to the pool in extra. The lock
     * itself is unlocked only after the monitor is left.
     */
    fun releaseWriteLock(safeKey: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val lock = (primary as HashMap<Any?, Any?>)[safeKey]
            com.bumptech.glide.util.Preconditions.checkNotNull(lock, "Argument must not be null")
            writeLock = lock as WriteLock
            val interestedThreads = writeLock.interestedThreads
            // Releasing a key more times than it was taken throws here, before any count changes.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + writeLock.interestedThreads
                )
            }
            writeLock.interestedThreads = interestedThreads - 1
            if (writeLock.interestedThreads == 0) {
                val removed = (primary as HashMap<Any?, Any?>).remove(safeKey) as WriteLock
                // Checks that the entry under safeKey was the lock whose count just reached 0.
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (extra as LockPool).offer(removed)
            }
        }
        writeLock.lock.unlock()
    }

    /**
     * Counterpart of acquireCrossProcessLock: releases the file lock first, then closes the
     * channel, and logs an IOException instead of throwing it.
     */
    fun release() {
        try {
            (extra as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Opens the verification link the task produced. When the task failed or nothing handles a
     * VIEW intent, it logs and calls zze with the session id. Otherwise it opens a Custom Tab when
     * any Custom Tabs service is found, else a plain VIEW intent that carries the session id as
     * the browser application id.
     */
    override fun onComplete(task: Task<Any?>) {
        val activity = primary as RecaptchaActivity
        val intent = Intent("android.intent.action.VIEW")
        // Resolved before the task result is checked, but read only when the task succeeded.
        val info: ResolveInfo? = activity.packageManager.resolveActivity(intent, 0)
        val sessionId = extra as String
        if (!task.isSuccessful) {
            Log.e("RecaptchaActivity", "Could not get the verification link", task.exception)
            activity.zze(sessionId, null)
            return
        }
        if (info != null) {
            val list: List<ResolveInfo>? = activity.packageManager
                .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            if (list != null && !list.isEmpty()) {
                val customTabsIntent = CustomTabsIntentBuilder().build()
                val tabIntent: Intent = customTabsIntent.intent
                // The plain VIEW path below adds the same two flags.
                tabIntent.addFlags(1073741824)
                tabIntent.addFlags(268435456)
                customTabsIntent.launchUrl(activity, task.result as Uri)
            } else {
                val viewIntent = Intent("android.intent.action.VIEW", task.result as Uri)
                viewIntent.putExtra("com.android.browser.application_id", sessionId)
                viewIntent.addFlags(1073741824)
                viewIntent.addFlags(268435456)
                activity.startActivity(viewIntent)
            }
        } else {
            Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
            activity.zze(sessionId, null)
        }
    }

    /**
     * Resumes the continuation in primary normally with a TaskFailure value instead of an
     * exception, so the awaiting code receives the failure as a result; the flag records whether
     * the cause is a ServiceException.
     */
    override fun onFailure(exception: Exception) {
        val failureResult = TaskFailure(exception.cause is ServiceException, exception)
        (primary as CancellableContinuation<Any?>).resumeWith(kotlin.Result.success(failureResult))
    }

    /**
     * Reconciles the binding's two toggles with the choice in extra: a checked v sets it to true,
     * a checked v2 sets it to false, and if both then share the same state they are reset from
     * extra. E.g. extra null with both checked: the first branch sets true and unchecks v2, so the
     * second branch no longer fires, leaving v checked and v2 unchecked.
     */
    fun syncCheckedState() {
        val cBtn = primary as ToggleBinding
        val autoPlay = cBtn.v as CompoundButton
        if (autoPlay.isChecked && extra as Boolean? != true) {
            extra = true
            applyCheckedStates()
        }
        val manualPlay = cBtn.v2 as CompoundButton
        if (manualPlay.isChecked && extra as Boolean? != false) {
            extra = false
            applyCheckedStates()
        }
        // Both checked or both unchecked; applyCheckedStates leaves exactly one checked, or both
        // unchecked when extra is null.
        if ((cBtn.v as CompoundButton).isChecked == manualPlay.isChecked) {
            applyCheckedStates()
        }
    }

    /**
     * Maps the active network to a NetworkStatus and posts it on the EventBus in extra: no active
     * network is UNAVAILABLE, Wi-Fi or Ethernet is WIFI, and every other type, such as mobile, is
     * CELLULAR.
     */
    fun onStatusChanged() {
        val connectivityManager =
            (primary as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val networkType = activeNetwork?.type
        val status = when {
            networkType == null -> NetworkStatus.UNAVAILABLE
            networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_ETHERNET -> NetworkStatus.WIFI
            else -> NetworkStatus.CELLULAR
        }
        (extra as EventBus).post(status)
    }

    /**
     * v is checked only when extra is true, and v2 only when it is false; null unchecks both.
     */
    fun applyCheckedStates() {
        val shouldGenerate = extra as Boolean? ?: false
        val cBtn = primary as ToggleBinding
        (cBtn.v as CompoundButton).setChecked(shouldGenerate)
        (cBtn.v2 as CompoundButton).setChecked(!(extra as Boolean? ?: true))
    }

    /**
     * Kind 28 reaches execute()'s else branch, which reads the parameter source in primary.
     */
    constructor(source: QueryParameterSource?, manageSubscriptionUrl: ManageSubscriptionUrl) {
        kind = 28
        primary = source
        extra = manageSubscriptionUrl
    }

    /**
     * Kind 4 for execute(): session manager in primary, vote manager in extra.
     */
    constructor(memberSessionManager: MemberSessionManager, trackVoteManager: TrackVoteManager) {
        kind = 4
        primary = memberSessionManager
        extra = trackVoteManager
    }

    constructor(trackPlayerInfoStream: TrackPlayerInfoStream, listener: TrackInfoListener?) {
        kind = 25
        primary = trackPlayerInfoStream
        extra = listener
    }

    // The likes screen's check that a liked track is the one playing: the player's status and the
    // context it plays from.
    constructor(statusSource: TrackPlayerInfoStream, contextSource: app.playback4.PlayerContextWatcher) {
        kind = 29
        primary = statusSource
        extra = contextSource
    }

    /**
     * Typed views of the two slots for kind 29; they throw ClassCastException on instances built
     * by other constructors.
     */
    val statusSource: TrackPlayerInfoStream get() = primary as TrackPlayerInfoStream

    val contextSource: app.playback4.PlayerContextWatcher get() = extra as app.playback4.PlayerContextWatcher

    /**
     * Kind 11 for execute(): repository in primary, error tracker in extra.
     */
    constructor(channelFilterRepository: ChannelFilterRepository, crashAnalytics: CrashAnalytics) {
        kind = 11
        primary = channelFilterRepository
        extra = crashAnalytics
    }

    /**
     * The Byte is never read; it only sets this overload apart from the general constructor. Kind
     * 7 prepares the key-to-lock map and lock pool that releaseWriteLock uses, and kind 24 two
     * empty lists. Every other kind, including 0 from getInstance, replaces the process-wide
     * default uncaught exception handler.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = HashMap<Any?, Any?>()
                extra = LockPool(10)
            }
            24 -> {
                primary = ArrayList<Any?>()
                extra = ArrayList<Any?>()
            }
            else -> {
                extra = WeakHashMap<Any?, Any?>()
                primary = Thread.getDefaultUncaughtExceptionHandler()
                // The previous handler is saved in primary just above, before the replacement is
                // installed with this still under construction.
                Thread.setDefaultUncaughtExceptionHandler(DefaultExceptionHandler(this))
            }
        }
    }

    /**
     * Kind 10 for correctErrors: seeds the generator cache with the constant polynomial 1 at index
     * 0, the generator of degree 0.
     */
    constructor(field: GenericGF?) {
        kind = 10
        primary = field
        val list = ArrayList<Any?>()
        extra = list
        list.add(GenericGFPoly(field, intArrayOf(1)))
    }

    constructor(module: com.facebook.internal.C_2?) {
        kind = 18
        val provider = LocalHistoryProvider.INSTANCE
        primary = module
        extra = provider
    }

    /**
     * Kind 13 for createAdapter: both suppliers take the track type and differ only in their
     * second argument; primary feeds the callback thread and extra the queueing thread.
     */
    constructor(trackType: Int) {
        kind = 13
        val callbackThreadSupplier = ThreadSupplier(trackType, 0)
        val queueingThreadSupplier = ThreadSupplier(trackType, 1)
        primary = callbackThreadSupplier
        extra = queueingThreadSupplier
    }

    /**
     * Kind 26: one BoundFlags that starts with no flags and serves as scratch for both bound
     * checks.
     */
    constructor(callback: BoundsCallback?) {
        kind = 26
        primary = callback
        val flags = BoundFlags()
        flags.boundFlags = 0
        extra = flags
    }

    /**
     * Kind 1: extra starts as null, and syncCheckedState immediately derives the choice from
     * whichever toggle is checked.
     */
    constructor(binding: ToggleBinding?) {
        kind = 1
        primary = binding
        extra = null
        syncCheckedState()
    }

    /**
     * Kind 12 for onSectionData: the extractor in extra, and in primary a 4-byte bit scratch sized
     * to one program entry.
     */
    constructor(extractor: TsExtractor?) {
        kind = 12
        extra = extractor
        primary = ParsableBitArray(ByteArray(4), 4)
    }
}
