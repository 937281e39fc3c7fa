// Stands in for Jetpack Compose runtime's SnapshotState.kt, DerivedState.kt, SnapshotFlow.kt and
// ProduceState.kt (one facade, SnapshotStateKt, as in the library).
@file:JvmName("SnapshotStateKt")
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

fun <T> mutableStateOf(
    value: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
): ParcelableSnapshotMutableState<T> = ParcelableSnapshotMutableState(value, policy)

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedSnapshotState(calculation, null)

fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    DerivedSnapshotState(calculation, policy)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

/**
 * Runs block now and again after each write to a state it read, emitting each result that differs
 * from the one before.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val readSet = HashSet<Any>()
    val changed = Channel<Set<Any>>(Channel.UNLIMITED)
    val handle = Snapshot.registerApplyObserver { states, _ -> changed.trySend(states) }
    try {
        var last = Snapshot.observe({ readSet.add(it) }, null, block)
        emit(last)
        while (true) {
            var hit = false
            var states = changed.receive()
            while (true) {
                hit = hit || states.any { it in readSet }
                states = changed.tryReceive().getOrNull() ?: break
            }
            if (hit) {
                readSet.clear()
                val next = Snapshot.observe({ readSet.add(it) }, null, block)
                if (next != last) {
                    emit(next)
                    last = next
                }
            }
        }
    } finally {
        handle.dispose()
    }
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    produceState(initial, this, context) {
        if (context == EmptyCoroutineContext) {
            collect { value = it }
        } else {
            withContext(context) { collect { value = it } }
        }
    }

// Lowered shapes of the two, for callers that pass the composer.
fun <T> collectAsState(
    flow: StateFlow<T>,
    context: CoroutineContext?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): State<T> = withComposer(composer) { flow.collectAsState(context ?: EmptyCoroutineContext) }

/**
 * Both lowered shapes ignore changed and defaults and take a null context as the default; the
 * library's lowered function uses EmptyCoroutineContext whenever the parameter's bit in defaults
 * is set, whatever context was passed.
 */
fun <T : R, R> collectAsState(
    flow: Flow<T>,
    initial: R,
    context: CoroutineContext?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): State<R> = withComposer(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }

/**
 * This stub lacks the library's awaitDispose, so a producer here cannot suspend until the state
 * leaves the composition and then run a cleanup.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

private class ProduceStateScopeImpl<T>(
    state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by state

@Composable
fun <T> produceState(
    initialValue: T,
    key1: Any?,
    key2: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit,
): State<T> {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(key1, key2) { ProduceStateScopeImpl(result, coroutineContext).producer() }
    return result
}

@Composable
fun <T> produceState(
    initialValue: T,
    key1: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit,
): State<T> {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(key1) { ProduceStateScopeImpl(result, coroutineContext).producer() }
    return result
}
