/*
 * Collects unrelated top-level helpers. Some turn push-notification data (database rows, Bundles,
 * a display-unit payload) and device details into org.json objects, and some handle bytes and
 * streams. Others build index-check messages, set up TextView drawables and resolve Kotlin class
 * names. The Compose functions each take an explicit composer and a changed bitmask, and each ends
 * by storing a restart lambda that repeats the call. Only a few of them call each other:
 * crossfadeContent calls animatedItemsList, renderStateContent calls fadeInFadeOutHost,
 * renderWithState calls renderTitleSubtitle, toByteArray calls combineBuffers, and the position
 * checks call badPositionIndex.
 */
package app.ui.tracks

import A.o0_2
import app.lambda2.SwitchLambda as z_2
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalAccessibilityManager
import com.clevertap.android.sdk.Logger as A_2
import P.E0
import androidx.compose.material3.SnackbarHostState as H0_2
import P.M_2
import P.Z_2
import androidx.compose.material3.FadeInFadeOutState as a0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import V.e0
import androidx.compose.runtime.ComposerImpl
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.clevertap.android.sdk.db.DBAdapter as r_2
import androidx.compose.runtime.snapshots.SnapshotStateList as p_2
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.clevertap.android.sdk.CleverTapInstanceConfig as t_2
import androidx.compose.ui.res.stringResource
import app.premium.billing.BillingPeriod as E_2
import androidx.compose.animation.core.FiniteAnimationSpec as B_2
import androidx.compose.animation.core.Transition as g0_2
import androidx.compose.animation.core.updateTransition
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.materialize
import androidx.compose.ui.res.colorResource
import jd.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withComposer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import auth.social.AddEmailContent
import auth.social.AddEmailViewModel
import auth.social.SocialAuthOutcome
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode

/**
 * Returns the data column of every pushNotifications row whose isRead is 0, in cursor order, as a
 * JSONArray. The query runs while holding dbAdapter's monitor. When dbAdapter.b is false the
 * result is an empty array and the database is not touched. An SQLiteException is logged, and rows
 * added before it was thrown are still returned.
 */
fun getUnreadNotificationIdsJson(dbAdapter: r_2): JSONArray {
    val rtlIds: Array<String?> =
        synchronized(dbAdapter) {
            if (!dbAdapter.b) {
                arrayOf()
            } else {
                val list = ArrayList<String?>()
                try {
                    val cursor = (dbAdapter.d as cd.a_2).readableDatabase
                        .query("pushNotifications", null, "isRead = 0", null, null, null, null)
                    // use closes the cursor even if iteration throws. A null cursor adds no rows.
                    cursor?.use {
                        while (it.moveToNext()) {
                            val columnIndex = it.getColumnIndex("data")
                            // getColumnIndex returns -1 when the column is missing, so such a row
                            // is skipped instead of failing in getString.
                            if (columnIndex >= 0) {
                                val data = it.getString(columnIndex)
                                A_2.v("Fetching PID - $data")
                                list.add(data)
                            }
                        }
                    }
                } catch (e: SQLiteException) {
                    A_2.v("Could not fetch records out of database pushNotifications.", e)
                }
                list.toTypedArray()
            }
        }
    // The JSON array is built after the synchronized block ends, so logging and JSON work run
    // without holding dbAdapter.
    val array = JSONArray()
    for (id in rtlIds) {
        A_2.v("RTL IDs -$id")
        array.put(id)
    }
    return array
}

/**
 * Keeps only keys that start with wzrk_, and flattens nested Bundles into one level by recursion.
 * For example, {wzrk_id: 1, extra: {wzrk_pn: true, x: 2}, foo: 3} becomes {wzrk_id: 1, wzrk_pn:
 * true}.
 */
@Throws(JSONException::class)
fun getBundleJson(bundle: Bundle): JSONObject {
    val json = JSONObject()
    for (key in bundle.keySet()) {
        val value = bundle.get(key)
        // The nested Bundle's own key is dropped even if it starts with wzrk_. Its filtered
        // entries overwrite any equal keys already in json, and entries met later in keySet order
        // can overwrite them in turn.
        if (value is Bundle) {
            val nested = getBundleJson(value)
            val keys = nested.keys()
            while (keys.hasNext()) {
                val innerKey = keys.next()
                json.put(innerKey, nested.get(innerKey))
            }
            continue
        }
        if (key.startsWith("wzrk_")) {
            json.put(key, bundle.get(key))
        }
    }
    return json
}

/**
 * Reverses the byte order of an Int; for example, 0x11223344 becomes 0x44332211. Kotlin's infix
 * and, shl and ushr all share one precedence and group from the left, so each term masks first and
 * shifts second. ushr is used for the top byte so the sign bit does not spread.
 */
fun swap32(value: Int): Int {
    return (value and 0xff shl 24) or
            ((value and -0x1000000 ushr 24) or
                    (value and 0xff0000 ushr 8) or
                    (value and 0xff00 shl 8))
}

/**
 * Reads the stream to its end into a list of growing buffers, then joins them with combineBuffers.
 * The total is capped at 2147483639 bytes. With a 300-byte stream, the first buffer of 128 bytes
 * fills, a second buffer of 512 holds the remaining 172, and combineBuffers(buffers, 300) copies
 * 128 + 172 bytes.
 */
@Throws(IOException::class)
fun toByteArray(stream: com.google.firebase.messaging.d_2): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first buffer size works out to max(128, 0) = 128.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var totalLength = 0
    while (totalLength < 2147483639) {
        // The last chunk is cut down so the running total can never pass the cap.
        val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
        val buffer = ByteArray(chunkSize)
        buffers.add(buffer)
        var offset = 0
        // read may return fewer bytes than asked for, so it is called again until this buffer is
        // full or the stream ends.
        while (offset < chunkSize) {
            val read = stream.read(buffer, offset, chunkSize - offset)
            if (read == -1) {
                // On end of stream the last buffer may be only partly filled; combineBuffers
                // copies just totalLength bytes, so the unused tail is never returned.
                return combineBuffers(buffers, totalLength)
            }
            offset += read
            totalLength += read
        }
        // Buffers grow fourfold while small, then double, saturating at the Int range.
        val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }
    // The loop only ends here once the cap is reached exactly, so a single extra byte decides
    // whether the input was too large.
    if (stream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineBuffers(buffers, 2147483639)
}

/**
 * Builds two characters from the digits table: first the one indexed by the byte's high four bits,
 * then the one indexed by its low four bits. The 0xf mask keeps both indexes in 0..15 for negative
 * bytes; for example, -1 gives -1 after shr 4, and masking turns that into 15.
 */
fun toHexString(value: Byte): String {
    val digits = Je.b_2.a
    val chars = charArrayOf(digits[value.toInt() shr 4 and 0xf], digits[value.toInt() and 0xf])
    return String(chars)
}

/**
 * Parses the cached string as a JSONObject. A null string, or one that fails to parse (the error
 * is logged under logTag), gives a new empty JSONObject, so callers never get null.
 */
fun loadGuidCache(cache: String?, logger: A_2, logTag: String?): JSONObject {
    val json: JSONObject? =
        if (cache != null) {
            try {
                JSONObject(cache)
            } catch (e: Throwable) {
                A_2.v(logTag, "Error reading guid cache: $e")
                null
            }
        } else {
            null
        }
    return json ?: JSONObject()
}

/**
 * Matching ignores case, using the default locale, and needs the exact word: "Month" maps to
 * Month, but "months" or "" maps to Other.
 */
fun toPeriodUnit(period: String): E_2 =
    when (period.lowercase(Locale.getDefault())) {
        "day" -> E_2.Day
        "week" -> E_2.Week
        "year" -> E_2.Year
        "month" -> E_2.Month
        else -> E_2.Other
    }

/**
 * Shows AddEmailContent with the view model's observed outcome, the current query text and a
 * callback that updates the query. Recomposition reads new values through the two state holders
 * instead of through parameters.
 */
fun renderScreen(viewModel: AddEmailViewModel, composer: Composer, changed: Int) {
    composer.W(4259779)
    // AddEmailCompleted is the value shown until the LiveData emits for the first time.
    val state = withComposer(composer) { viewModel.state.observeAsState(SocialAuthOutcome.AddEmailCompleted) }
    // The query holder comes from a factory that makes a mutable state starting as an empty
    // string.
    val query = com.facebook.appevents.n_2.o0(arrayOf<Any>(), null, { mutableStateOf("") }, composer, 3080, 6) as MutableState<String>
    val stateValue = state.value as SocialAuthOutcome
    val queryValue = query.value as String
    composer.U(-1496992486)
    val queryChanged = composer.g(query)
    var onQueryChange = composer.K()
    // The stored callback from composer.K() is reused. It is replaced and stored again with e0
    // only when composer.g(query) reports a change or the slot still holds Composer.Empty. This
    // keeps the same lambda instance across recompositions.
    if (queryChanged || onQueryChange === Composer.Empty) {
        onQueryChange = { value: String -> query.value = value }
        composer.e0(onQueryChange)
    }
    val onQueryChangeCallback = onQueryChange as (String) -> Unit
    composer.r(false)
    AddEmailContent.render(stateValue, queryValue, onQueryChangeCallback, z_2(viewModel, 16), composer, 8)
    // composer.t() can return null; when it returns a scope, its d is set to a lambda that runs
    // this function again with the same view model and updateChangedFlags(changed or 1).
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> renderScreen(viewModel, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Emits a Spacer whose modifier draws onDraw behind it. The Spacer is left out when both inputs
 * are unchanged and composer.A() allows it.
 */
fun drawComposable(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: ComposerImpl, changed: Int) {
    composer.W(-932836462)
    // The bits in mask 6 describe the modifier. Only when the caller left them at 0 does
    // composer.g decide between 4 and 2.
    val dirty =
        if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composer.i(onDraw)) 32 else 16) else dirty
    // For example, with changed = 0 and both checks false, fullDirty is 2 or 16 = 18, and 18 and
    // 0x13 = 18, so only composer.A() decides whether the spacer is left out.
    if ((fullDirty and 0x13) == 18 && composer.A()) {
        composer.P()
    } else {
        Spacer(composer, modifier.drawBehind(onDraw))
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> drawComposable(modifier, onDraw, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Cross-fades content between values of targetState by making a transition labelled "Crossfade"
 * and handing it to animatedItemsList. When the call is not skipped, the modifier and label
 * arguments are replaced by Modifier and "Crossfade", and the restart lambda captures these
 * replacements.
 */
fun crossfadeContent(
    targetState: Boolean?,
    modifier: Modifier,
    animationSpec: B_2<*>,
    label: String,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.W(-310686752)
    // or 0x30 marks the modifier bits as already settled, and or 0xc00 below does the same for the
    // label, so only the state, spec and content are ever compared.
    val stateDirty =
        (if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(targetState) else composer.i(targetState)) 4 else 2) or changed
        } else {
            changed
        }) or 0x30
    var dirty =
        (if ((changed and 0x180) == 0) stateDirty or (if (composer.i(animationSpec)) 256 else 128) else stateDirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(content)) 16384 else 8192)
    }
    val usedModifier: Modifier
    val usedLabel: String
    // For example, if the state, spec and content all report no change, dirty is 2 + 48 + 128 +
    // 3072 + 8192 = 11442, and 11442 and 0x2493 = 9362, so the skip is possible.
    if ((dirty and 0x2493) == 9362 && composer.A()) {
        composer.P()
        usedModifier = modifier
        usedLabel = label
    } else {
        val defaultModifier = Modifier
        animatedItemsList(
            updateTransition(targetState, "Crossfade", composer, (dirty and 0xe) or (dirty shr 6 and 0x70), 0),
            defaultModifier,
            animationSpec,
            null,
            content,
            composer,
            dirty and 0xe3f0,
        )
        usedModifier = defaultModifier
        usedLabel = "Crossfade"
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda captures usedModifier and usedLabel instead of the original
        // arguments, so a restart repeats what was actually drawn.
        scope.d = { c, _ -> crossfadeContent(targetState, usedModifier, animationSpec, usedLabel, content, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Keeps a remembered list of visible states and a remembered map from each state to its content
 * lambda. It then emits a TopStart Box that draws each visible state's content. The list starts
 * with transition.c(). When a new target has no map entry, the target is added to the list and
 * every entry is rebuilt with AnimatedTabContent. When transition.c() equals the target, the list
 * is pruned with StateChangeWatcher.
 */
fun animatedItemsList(
    transition: g0_2<*>,
    modifier: Modifier,
    animationSpec: B_2<*>,
    contentKey: ((Any?) -> Any?)?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.W(679005231)
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.g(transition)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.i(animationSpec)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(content)) 16384 else 8192)
    }
    val usedContentKey: ((Any?) -> Any?)?
    if ((dirty and 0x2493) != 9362 || !composer.A()) {
        // When not skipping, the contentKey argument is replaced by an identity function, and the
        // restart lambda captures that function.
        usedContentKey = { it }
        val empty = Composer.Empty
        var visibleSlot = composer.K()
        // This runs only on the first composition. The list starts with exactly one state,
        // transition.c().
        if (visibleSlot === empty) {
            val states = p_2<Any?>()
            visibleSlot = states
            states.add(transition.c())
            composer.e0(visibleSlot)
        }
        val currentlyVisible = visibleSlot as p_2<Any?>
        var contentMapSlot = composer.K()
        if (contentMapSlot === empty) {
            contentMapSlot = androidx.collection.MutableScatterMap<Any?, Any?>()
            composer.e0(contentMapSlot)
        }
        val contentMap = contentMapSlot as androidx.collection.MutableScatterMap<Any?, Any?>
        val targetState = transition.b
        // This branch runs only when transition.c() equals the target value. Otherwise both list
        // and map are left for the lookup below.
        if (transition.c() == targetState.value) {
            composer.U(860660313)
            // If the list already holds only the target, nothing is pruned.
            if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                composer.U(860984945)
                composer.r(false)
            } else {
                composer.U(860794667)
                val transitionChanged = (dirty and 0xe) == 4
                var predicate = composer.K()
                // (dirty and 0xe) == 4 means the transition argument changed, so the stored
                // predicate is rebuilt around the new transition.
                if (transitionChanged || predicate === empty) {
                    predicate = app.motion.StateChangeWatcher(transition, 0)
                    composer.e0(predicate)
                }
                currentlyVisible.removeAll(predicate as (Any?) -> Boolean)
                contentMap.a()
                composer.r(false)
            }
            composer.r(false)
        } else {
            composer.U(860990897)
            composer.r(false)
        }

        // Looks up the target state in the content map's packed metadata groups.
        val target = targetState.value
        // The target's hash (0 for null) is multiplied and then folded with its own copy shifted
        // left by 16. hashLow is the low 7 bits that are compared against the metadata bytes, and
        // the bits above them choose the first group to probe.
        val hashCode = target?.hashCode() ?: 0
        val scrambled = hashCode * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashLow = hash and 0x7f
        val mask = contentMap.d
        // For example, with mask 63 and hash ushr 7 ending in binary 000101, probing starts at
        // index 5.
        var probeIndex = hash ushr 7 and mask
        var probeOffset = 0
        var slot: Int
        search@ while (true) {
            val metadata = contentMap.a
            val wordIndex = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            // The group is the 8 metadata bytes from probeIndex on, and they may span two longs.
            // The JVM takes shift counts modulo 64, so shl (64 - 0) would act as shl 0. The
            // (-shift shr 63) term is 0 when shift is 0 and all ones otherwise, which stops the
            // next word from being ORed in unshifted.
            val group = (metadata[wordIndex] ushr shift) or
                    ((metadata[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            // Combines hashLow with the group so that the next line sets the high bit of each byte
            // that may equal hashLow. This test can report false matches, so every candidate key
            // is still compared.
            val match = hashLow.toLong() * 72340172838076673L xor group
            var matches = ((match - 72340172838076673L) and match.inv()) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                if (matches != 0L) {
                    // The lowest set bit picks the first candidate byte. For example, 23 trailing
                    // zeros shifted right by 3 give byte 2, so slot = (probeIndex + 2) and mask.
                    slot = probeIndex + (matches.countTrailingZeroBits() shr 3) and mask
                    if (contentMap.b[slot] != target) {
                        // matches and (matches - 1) clears the lowest set bit, so the next
                        // candidate in the same group is tried.
                        matches = matches and (matches - 1L)
                        continue
                    }
                    break@search
                }
                // When the group passes no byte on this test, probing goes on. Offsets grow 8, 16,
                // 24 and so on; with mask 63, a start of 5 visits 13, then 29, then 53.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                    probeOffset += 8
                    probeIndex = probeIndex + probeOffset and mask
                    continue@search
                }
                slot = -1
                break@search
            }
        }

        // A missing map entry means the target has no content yet. The target is added to the
        // list, or replaces its equal entry, and then contentMap.a() is called and every visible
        // state's lambda is added again.
        if (slot < 0) {
            composer.U(861052122)
            val iterator = currentlyVisible.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (iterator.next() == targetState.value) {
                    break
                }
                index++
            }
            if (index == -1) {
                currentlyVisible.add(targetState.value)
            } else {
                currentlyVisible[index] = targetState.value
            }
            contentMap.a()
            val count = currentlyVisible.size
            for (i in 0 until count) {
                val stateForContent = currentlyVisible[i]
                // Each lambda is remembered per state and built with that state, the transition,
                // the spec and content. Entries are added in list order.
                contentMap.i(
                    stateForContent,
                    rememberComposableLambda(-1426421288, app.motion.AnimatedTabContent(transition, animationSpec, stateForContent, content), composer),
                )
            }
            composer.r(false)
        } else {
            composer.U(861812273)
            composer.r(false)
        }

        // Every visible state is drawn in one Box that aligns children to TopStart, so outgoing
        // and incoming content overlap.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materializedModifier = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        // invalidApplier is called when composer.a is not an Applier. Otherwise the node is
        // created with m when composer.O is true, and h0 is called when it is false.
        if (composer.a !is Applier<*>) {
            invalidApplier()
        }
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is applied only when composer.O is true or the stored value
        // differs, which avoids updating the node when nothing changed.
        if (composer.O || composer.K() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        composer.U(-187482432)
        val size = currentlyVisible.size
        for (i in 0 until size) {
            val key = currentlyVisible[i]
            // Each visible state is passed to Q as its key, and each Q is closed by one of the two
            // r(false) calls below, so the order of visible states decides the drawing order.
            composer.Q(key, -1081873445, 0, null)
            val itemContent = contentMap.e(key) as ((Composer, Int) -> Any?)?
            if (itemContent == null) {
                composer.U(821713034)
            } else {
                composer.U(-1081871785)
                itemContent.invoke(composer, 0)
            }
            composer.r(false)
            composer.r(false)
        }
        composer.r(false)
        composer.r(true)
    } else {
        // On the skip path the contentKey argument is kept as given.
        composer.P()
        usedContentKey = contentKey
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> animatedItemsList(transition, modifier, animationSpec, usedContentKey, content, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds c1.d_2 from the display density, the font scale, and d1.b_2.a(fontScale), falling back to
 * c1.l_2(fontScale) when that returns null.
 */
fun createDensity(context: Context): c1.d_2 {
    val fontScale = context.resources.configuration.fontScale
    return c1.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        d1.b_2.a(fontScale) ?: c1.l_2(fontScale),
    )
}

/**
 * Hosts items inside a TopStart Box, keeping its own remembered a0_2 state and storing the current
 * recompose scope in it. The key argument checked below is always null.
 */
fun fadeInFadeOutHost(modifier: Modifier, content: (Any?, Composer, Int) -> Unit, composer: ComposerImpl, changed: Int) {
    composer.W(2036134589)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(null) else composer.i(null)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.i(content)) 256 else 128) else dirty
    // For example, with changed = 0 and all three checks false, fullDirty is 2 + 16 + 128 = 146,
    // which allows a skip if composer.A() is true.
    if ((fullDirty and 0x93) == 146 && composer.A()) {
        composer.P()
    } else {
        var stateSlot = composer.K()
        // The state is created once per composition slot. a starts as a new object, and b starts
        // as an empty list.
        if (stateSlot === Composer.Empty) {
            val newState = a0_2()
            stateSlot = newState
            newState.a = Any()
            newState.b = ArrayList()
            composer.e0(stateSlot)
        }
        val state = stateSlot as a0_2
        // state.a is null only after the first run of the branch below, because that branch sets
        // it to null. As a result, the rebuild runs only on the first composition of this slot.
        val keyUnchanged = null == state.a
        val items = state.b
        if (!keyUnchanged) {
            composer.U(1521898746)
            state.a = null
            val keys = ArrayList<Any?>(items.size)
            val itemCount = items.size
            for (i in 0 until itemCount) {
                keys.add(null)
            }
            val allKeys = keys.toMutableList()
            if (!allKeys.contains(null)) {
                allKeys.add(null)
            }
            items.clear()
            val nonNullKeys = ArrayList<Any?>(allKeys.size)
            val keyCount = allKeys.size
            for (i in 0 until keyCount) {
                val key = allKeys[i]
                if (key != null) {
                    nonNullKeys.add(key)
                }
            }
            val nonNullCount = nonNullKeys.size
            // Only non-null keys get an item, and each item's lambda is remembered together with
            // allKeys and state.
            for (i in 0 until nonNullCount) {
                e0.w(nonNullKeys[i])
                items.add(Z_2(rememberComposableLambda(1471040642, o0_2(5, allKeys, state), composer)))
            }
            composer.r(false)
        } else {
            composer.U(1524065801)
            composer.r(false)
        }
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materializedModifier = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        if (composer.a !is Applier<*>) {
            invalidApplier()
        }
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.K() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
        // composer.y() must return a scope, or an IllegalStateException is thrown. The scope is
        // recorded as used and stored in state.c.
        val recomposeScope = composer.y() ?: throw IllegalStateException("no recompose scope found")
        composer.recordUsed(recomposeScope)
        state.c = recomposeScope
        composer.U(1801432280)
        val size = items.size
        for (i in 0 until size) {
            val item = items[i] as Z_2
            composer.Q(null, 2123976768, 0, null)
            // Each item gets a remembered wrapper around content and runs through item.a with
            // flags 6.
            val itemContent = rememberComposableLambda(2041982076, M_2(content, 2), composer)
            item.a.invoke(itemContent, composer, 6)
            composer.r(false)
        }
        composer.r(false)
        composer.r(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> fadeInFadeOutHost(modifier, content, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws renderTitleSubtitle with the given modifier. params only affects whether the call can be
 * skipped.
 */
fun renderWithState(modifier: Modifier, params: Any?, composer: ComposerImpl, changed: Int) {
    composer.W(450852634)
    var dirty =
        if ((changed and 0xe) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.i(params)) 32 else 16)
    }
    // For example, with changed = 0 and both checks false, dirty is 2 + 16 = 18. Masking with 0x5b
    // gives 18, so only composer.A() is left to decide.
    if ((dirty and 0x5b) == 18 && composer.A()) {
        composer.P()
    } else {
        composer.U(1647853882)
        // Only the modifier bits (mask 0xe) are passed on, because params does not reach the
        // child.
        renderTitleSubtitle(modifier, composer, dirty and 0xe)
        composer.r(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> renderWithState(modifier, params, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a Column, with its children at the top and centered across, holding a bold title, a
 * 16-unit spacer and a bold centered subtitle. The strings, colors and sizes come from resources
 * and from TrackTextSizes.
 */
fun renderTitleSubtitle(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.W(-938062024)
    val dirty =
        if ((changed and 0xe) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    // For example, if the modifier reports no change, dirty is 2, and 2 and 0xb = 2, so the body
    // can be skipped when composer.A() allows it.
    if ((dirty and 0xb) == 2 && composer.A()) {
        composer.P()
    } else {
        val defaultModifier = androidx.compose.ui.Modifier
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        // The caller's modifier goes on the Column itself, while the spacer below uses a new
        // Modifier.
        val materializedModifier = composer.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (composer.a !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.invalidApplier()
        }
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.Updater.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.K() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val title = stringResource(2132083408, composer, 0)
        val titleFontSize = app.likedtracks.TrackTextSizes.titleFontSize.packedValue
        val typography = app.theme.AppFonts.primary
        val fontFamily = typography.second
        val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        Text(
            title, null, colorResource(2131100340, composer, 0), titleFontSize, null, fontWeight, fontFamily, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962,
        )
        // The spacer separates title from subtitle vertically, regardless of the caller's
        // modifier.
        Spacer(composer, height(defaultModifier, 16f))
        val subtitle = stringResource(2132083407, composer, 0)
        val subtitleFontSize = app.likedtracks.TrackTextSizes.subtitleFontSize.packedValue
        val subtitleColor = colorResource(2131100339, composer, 0)
        val textAlign = androidx.compose.ui.text.style.TextAlign.Center
        // Unlike the title, the subtitle gets TextAlign.Center, so text that wraps stays centered
        // within its lines as well.
        Text(
            subtitle, null, subtitleColor, subtitleFontSize, null, fontWeight, typography.second, 0L, null,
            textAlign, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130450,
        )
        composer.r(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> renderTitleSubtitle(modifier, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Launches an effect that depends on the accessibility manager, then hosts P.A_2.a through
 * fadeInFadeOutHost with a plain Modifier. When the call is not skipped, both replace the modifier
 * and snackbar arguments, and the restart lambda captures the replacements.
 */
fun renderStateContent(
    hostState: H0_2,
    modifier: Modifier,
    snackbar: (Any?, androidx.compose.runtime.Composer, Int) -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    var usedModifier = modifier
    var usedSnackbar = snackbar
    composer.W(431012348)
    // or 0x1b0 marks the modifier and snackbar bits as settled, so hostState is the only argument
    // actually compared.
    val dirty =
        (if ((changed and 6) == 0) {
            (if (composer.g(hostState)) 4 else 2) or changed
        } else {
            changed
        }) or 0x1b0
    // For example, if hostState reports no change, dirty is 2 or 0x1b0 = 0x1b2. Masking with 0x93
    // gives 146, so the skip depends only on composer.A().
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.P()
    } else {
        usedModifier = androidx.compose.ui.Modifier
        usedSnackbar = P.A_2.a
        e0.w(hostState.a.value)
        val accessibilityManager = composer.consume(LocalAccessibilityManager)
        val inputsChanged = composer.i(null) or composer.i(accessibilityManager)
        var effect = composer.K()
        // The effect is built again when composer.i reports that the accessibility manager
        // changed. Otherwise the stored instance is reused.
        if (inputsChanged || effect === androidx.compose.runtime.Composer.Empty) {
            effect = E0(accessibilityManager, null)
            composer.e0(effect)
        }
        // The effect is keyed by null, so LaunchedEffect does not restart it just because the
        // effect instance was replaced.
        LaunchedEffect(null, effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer, 0)
        e0.w(hostState.a.value)
        // Only the modifier and snackbar bits (0x3f0) are passed down.
        fadeInFadeOutHost(usedModifier, usedSnackbar, composer, dirty and 0x3f0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { c, _ -> renderStateContent(hostState, usedModifier, usedSnackbar, c as ComposerImpl, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Sets a TextView's start, end, top and bottom drawables and its drawable padding and content
 * description from vectorTextViewParams. Each drawable goes through d_2.G with the shared width
 * and height, then through d_2.I with the tint.
 */
fun applyVectorDrawables(view: TextView, vectorTextViewParams: jd.a_2) {
    val sizeRes = vectorTextViewParams.r
    // Height is chosen in order: the pixel value m, then resource q, then the shared size resource
    // r. If m is null, q is null and r is set, r's pixel size is used. Width follows the same
    // order with l, p and r.
    var height: Int? = vectorTextViewParams.m
    if (height == null) {
        val heightRes = vectorTextViewParams.q
        height = if (heightRes != null) view.context.resources.getDimensionPixelSize(heightRes.toInt()) else null
        if (height == null) {
            height = if (sizeRes != null) view.context.resources.getDimensionPixelSize(sizeRes.toInt()) else null
        }
    }
    var width: Int? = vectorTextViewParams.l
    if (width == null) {
        val widthRes = vectorTextViewParams.p
        width = if (widthRes != null) view.context.resources.getDimensionPixelSize(widthRes.toInt()) else null
        if (width == null) {
            width = if (sizeRes != null) view.context.resources.getDimensionPixelSize(sizeRes.toInt()) else null
        }
    }
    // A drawable object given directly (e, f, g, h) wins over its resource id (a, b, c, d), and a
    // side with neither stays null.
    var start: Drawable? = vectorTextViewParams.e
    if (start == null) {
        val startRes = vectorTextViewParams.a
        start = if (startRes != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, startRes.toInt()) else null
    }
    val tint = vectorTextViewParams.o
    val startDrawable: Drawable? =
        if (start != null) {
            val resized = d_2.G(start, view.context, width, height)
            d_2.I(resized, tint)
            resized
        } else {
            null
        }
    var end: Drawable? = vectorTextViewParams.f
    if (end == null) {
        val endRes = vectorTextViewParams.b
        end = if (endRes != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, endRes.toInt()) else null
    }
    val endDrawable: Drawable? =
        if (end != null) {
            val resized = d_2.G(end, view.context, width, height)
            d_2.I(resized, tint)
            resized
        } else {
            null
        }
    var bottom: Drawable? = vectorTextViewParams.g
    if (bottom == null) {
        val bottomRes = vectorTextViewParams.c
        bottom = if (bottomRes != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, bottomRes.toInt()) else null
    }
    val bottomDrawable: Drawable? =
        if (bottom != null) {
            val resized = d_2.G(bottom, view.context, width, height)
            d_2.I(resized, tint)
            resized
        } else {
            null
        }
    var top: Drawable? = vectorTextViewParams.h
    if (top == null) {
        val topRes = vectorTextViewParams.d
        top = if (topRes != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, topRes.toInt()) else null
    }
    var topDrawable: Drawable? = null
    if (top != null) {
        topDrawable = d_2.G(top, view.context, width, height)
        d_2.I(topDrawable, tint)
    }
    // In right-to-left layouts the start and end drawables swap sides.
    if (vectorTextViewParams.i) {
        view.setCompoundDrawablesWithIntrinsicBounds(endDrawable, topDrawable, startDrawable, bottomDrawable)
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
    }
    // The pixel value k wins over resource n. When both are null, the view's existing padding is
    // left as it is.
    val padding = vectorTextViewParams.k
    if (padding != null) {
        view.compoundDrawablePadding = padding.toInt()
    } else {
        val paddingRes = vectorTextViewParams.n
        if (paddingRes != null) {
            view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(paddingRes.toInt())
        }
    }
    // Always assigned, so a null j clears any earlier description.
    view.contentDescription = vectorTextViewParams.j
}

/**
 * Compares byteCount bytes starting at the two offsets and returns at the first difference. A
 * byteCount of 0 returns true, and a range past either array's end throws
 * ArrayIndexOutOfBoundsException.
 */
fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

fun asListenableFuture(deferred: kotlinx.coroutines.Deferred<*>): com.google.common.util.concurrent.ListenableFuture<Any?> =
    Qc.b_2.q(Ba.c_2(16, deferred, "Deferred.asListenableFuture"))

/**
 * Builds the message for an out-of-range position. A negative index gives the "must not be
 * negative" message; for example, index 7 with size 5 and desc "index" gives "index (7) must not
 * be greater than size (5)". A negative size throws IllegalArgumentException.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Accepts 0 <= index < size. For example, index 5 with size 5 throws with "index (5) must be less
 * than size (5)". A negative index is reported even when size is also negative.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String =
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        }
    throw IndexOutOfBoundsException(message)
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // offset or byteCount is negative exactly when either one is negative. Comparing size - offset
    // with byteCount avoids computing offset + byteCount, which could overflow; for example, size
    // 10, offset 4 and byteCount 7 fail because 6 < 7.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            com.mbridge.msdk.d.c_2.o("size=", size, " offset=").append(offset)
                .append(" byteCount=").append(byteCount).toString()
        )
    }
}

/**
 * Unlike checkElementIndex, index == size is allowed here: with size 5, index 5 passes and index 6
 * throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Requires 0 <= start <= end <= size. A bad start is reported first and a bad end second; for
 * example, start 3, end 2 and size 5 give "end index (2) must not be less than start index (3)".
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message =
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Joins the first totalLength bytes of the buffers in deque order, taking buffers from the deque
 * as it goes. An empty deque gives an empty array. When the first buffer is exactly totalLength
 * long, it is returned as is without copying.
 */
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffers.remove()
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf sizes the result to totalLength and fills it with the first buffer. The loop then
    // appends each following buffer, taking only what is still needed from the last one.
    val result = Arrays.copyOf(first, totalLength)
    while (remaining > 0) {
        val buffer = buffers.remove()
        val count = Math.min(remaining, buffer.size)
        // The write position is totalLength - remaining. For example, with totalLength 300 and a
        // first buffer of 128, the second copy starts at 128 and takes min(172, 512) = 172 bytes.
        System.arraycopy(buffer, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Parses the wzrk_adunit string as one JSON object and returns it as the only element of the
 * "adUnit_notifs" array. A string that does not parse throws JSONException out of this method.
 */
@Throws(JSONException::class)
fun displayUnitsFromBundle(bundle: Bundle): JSONObject {
    val json = JSONObject()
    val adUnit = bundle.getString("wzrk_adunit")
    A_2.v("Received Display Unit via push payload: $adUnit")
    val units = JSONArray()
    json.put("adUnit_notifs", units)
    units.put(JSONObject(adUnit))
    return json
}

/**
 * Follows start destinations down from graph for as long as each node is itself a NavGraph, and
 * returns the last node reached. For example, a root graph that starts at a nested graph whose
 * start is a screen gives that screen. If a graph's start id is not found, that graph itself is
 * returned.
 */
fun findStartDestination(graph: androidx.navigation.NavGraph): NavDestination {
    val iterator = generateSequence<NavDestination>(graph) { (it as? androidx.navigation.NavGraph)?.let { g -> g.findNode(g.startDestinationId) } }.iterator()
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Sequence is empty.")
    }
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last as NavDestination
}

fun resourceToSp(id: Int, composer: ComposerImpl): Long = androidx.compose.ui.unit.pack(4294967296L, androidx.compose.ui.res.dimensionResource(id, composer, 0)).packedValue

/**
 * Builds the device-info JSON from deviceInfo.e(), the manifest settings on LoginCompleteUseCase
 * and config.o. Any Throwable in the main block stops further keys from being added, but the keys
 * added so far are kept and returned.
 */
@Throws(JSONException::class)
fun buildDeviceInfoJson(deviceInfo: q8.w_2, config: t_2, useIp: Boolean, mtAdId: Boolean): JSONObject {
    val json = JSONObject()
    json.put("Build", "" + deviceInfo.e().b)
    json.put("Version", deviceInfo.e().m)
    json.put("OS Version", deviceInfo.e().k)
    json.put("SDK Version", deviceInfo.e().l)
    if (deviceInfo.i() != null) {
        // The ad id key gets the mt_ prefix when mtAdId is true. Its limit flag is read while
        // holding deviceInfo.a.
        json.put(if (mtAdId) "mt_GoogleAdID" else "GoogleAdID", deviceInfo.i())
        val adIdLimited = synchronized(deviceInfo.a) { deviceInfo.i }
        json.put("GoogleAdIDLimit", adIdLimited)
    }
    try {
        json.put("Make", deviceInfo.e().g)
        json.put("Model", deviceInfo.e().h)
        json.put("Carrier", deviceInfo.e().c)
        json.put("useIP", useIp)
        json.put("OS", deviceInfo.e().j)
        json.put("wdt", deviceInfo.e().n)
        json.put("hgt", deviceInfo.e().f)
        json.put("dpi", deviceInfo.e().e)
        json.put("dt", q8.w_2.h(deviceInfo.e))
        var bluetoothEnabled: Boolean? = null
        // TextUtils.isEmpty(null) is true, so locale is always taken from deviceInfo.e().q.
        json.put("locale", if (TextUtils.isEmpty(null)) deviceInfo.e().q else null)
        // abckt is added only on API 28 and higher.
        if (Build.VERSION.SDK_INT >= 28) {
            json.put("abckt", deviceInfo.e().o)
        }
        app.core4.LoginCompleteUseCase.getInstance(deviceInfo.e)
        A_2.v("ManifestInfo: getProxyDomain called, returning proxyDomain:" + app.core4.LoginCompleteUseCase.proxyDomain)
        val proxyDomain = app.core4.LoginCompleteUseCase.proxyDomain
        if (!TextUtils.isEmpty(proxyDomain)) {
            json.put("proxyDomain", proxyDomain)
        }
        app.core4.LoginCompleteUseCase.getInstance(deviceInfo.e)
        A_2.v("ManifestInfo: getSpikeyProxyDomain called, returning spikeyProxyDomain:" + app.core4.LoginCompleteUseCase.spikyProxyDomain)
        val spikyProxyDomain = app.core4.LoginCompleteUseCase.spikyProxyDomain
        if (!TextUtils.isEmpty(spikyProxyDomain)) {
            json.put("spikyProxyDomain", spikyProxyDomain)
        }
        app.core4.LoginCompleteUseCase.getInstance(deviceInfo.e)
        if (app.core4.LoginCompleteUseCase.sslPinning) {
            json.put("sslpin", true)
        }
        app.core4.LoginCompleteUseCase.getInstance(deviceInfo.e)
        if (!TextUtils.isEmpty(app.core4.LoginCompleteUseCase.fcmSenderId)) {
            json.put("fcmsid", true)
        }
        val countryCode = deviceInfo.e().d
        if (countryCode != null && countryCode != "") {
            json.put("cc", countryCode)
        }
        if (useIp) {
            val context = deviceInfo.e
            var wifi: Boolean? = null
            // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, or without a
            // ConnectivityManager, wifi stays null and is not written.
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                if (connectivityManager != null) {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // Type 1 is ConnectivityManager.TYPE_WIFI, so wifi is true only for a
                    // connected Wi-Fi network and false for other networks or when none is active.
                    wifi = activeNetworkInfo != null && activeNetworkInfo.type == 1 && activeNetworkInfo.isConnected
                }
            }
            if (wifi != null) {
                json.put("wifi", wifi)
            }
            val bluetoothContext = deviceInfo.e
            // A failure in the Bluetooth check is swallowed, so bluetoothEnabled stays null and
            // BluetoothEnabled is left out.
            try {
                if (bluetoothContext.packageManager.checkPermission(
                        "android.permission.BLUETOOTH",
                        bluetoothContext.packageName,
                    ) == 0
                ) {
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (defaultAdapter != null) {
                        bluetoothEnabled = defaultAdapter.isEnabled
                    }
                }
            } catch (ignored: Throwable) {
            }
            if (bluetoothEnabled != null) {
                json.put("BluetoothEnabled", bluetoothEnabled)
            }
            val bluetoothVersion = deviceInfo.e().a
            if (bluetoothVersion != null) {
                json.put("BluetoothVersion", bluetoothVersion)
            }
            val radio = deviceInfo.e().i
            if (radio != null) {
                json.put("Radio", radio)
            }
        }
        json.put("LIAMC", deviceInfo.e().p)
        // config.o entries are written last, so they overwrite any key with the same name set
        // above.
        for (entry in config.o.entries) {
            json.put(entry.key as String, entry.value)
        }
    } catch (ignored: Throwable) {
    }
    return json
}

/**
 * Returns the Kotlin qualified name for a class, or null for anonymous and local classes. Built-in
 * Java types map to their Kotlin names, and other classes use the Java canonical name.
 */
fun qualifiedName(kClass: kotlin.reflect.KClass<*>): String? {
    val jClass = (kClass as kotlin.jvm.internal.ClassReference).jClass
    var name: String? = null
    if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
        // The standard library's names for its built-in types, keyed by their Java names (boxed and
        // primitive); the map it kept for this is no longer in the library.
        val classNames = listOf(Any::class, String::class, CharSequence::class, Throwable::class, Cloneable::class, Number::class, Comparable::class, Enum::class, Annotation::class, Iterable::class, Iterator::class, Collection::class, List::class, Set::class, Map::class, ListIterator::class, Map.Entry::class, Boolean::class, Char::class, Byte::class, Short::class, Int::class, Float::class, Long::class, Double::class).flatMap { k -> listOfNotNull(k.javaObjectType, k.javaPrimitiveType).map { it.name to k.qualifiedName } }.toMap()
        // int[] becomes "kotlin.Int" + "Array" = "kotlin.IntArray". Every array of objects, such
        // as String[], becomes "kotlin.Array".
        if (jClass.isArray) {
            val componentType = jClass.componentType
            if (componentType.isPrimitive) {
                val primitiveName = classNames[componentType.name] as String?
                if (primitiveName != null) {
                    name = primitiveName + "Array"
                }
            }
            if (name == null) {
                name = "kotlin.Array"
            }
        } else {
            // For example, java.util.List maps to kotlin.collections.List. Other classes fall back
            // to canonicalName, which can be null.
            name = classNames[jClass.name] as String?
            if (name == null) {
                name = jClass.canonicalName
            }
        }
    }
    return name
}

/**
 * Puts item.a under "c" and item.b under "d". A JSONException is swallowed, so the object returned
 * may be missing those keys.
 */
fun toJsonObject(item: V8.a_2): JSONObject {
    val json = JSONObject()
    try {
        json.put("c", item.a)
        json.put("d", item.b)
    } catch (ignored: JSONException) {
    }
    return json
}

/**
 * Success gives its value and Failure gives defaultValue. Any other subtype throws
 * NoWhenBranchMatchedException.
 */
fun getOrDefault(result: app.result.Result<*>, defaultValue: Any?): Any? =
    when (result) {
        is app.result.Result.Success -> result.value
        is app.result.Result.Failure -> defaultValue
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * A Failure rethrows its stored exception. Any other result is cast to Success, so a different
 * subtype would fail with ClassCastException.
 */
fun getOrThrow(result: app.result.Result<*>): Any? {
    if (result is app.result.Result.Failure) {
        throw result.exception
    }
    return (result as app.result.Result.Success<*>).value
}
