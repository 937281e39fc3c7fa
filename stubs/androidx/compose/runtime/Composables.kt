// Stands in for Jetpack Compose runtime's Composables.kt (facade ComposablesKt): remember, key
// and currentComposer. Without the compiler plugin, currentComposer is the composer whose pass
// is running on this thread.
@file:JvmName("ComposablesKt")
package androidx.compose.runtime

private val current = ThreadLocal<Composer?>()

val currentComposer: Composer
    get() = current.get() ?: error("Composable called outside of a composition")

val currentRecomposeScope: RecomposeScope
    get() = currentComposer.recomposeScope ?: error("no recompose scope found")

val currentCompositeKeyHash: Int
    get() = currentComposer.compoundKeyHash

/** Makes composer the current one while block runs, for composables written without a composer. */
inline fun <R> withComposer(composer: Composer, block: () -> R): R {
    val previous = enterComposer(composer)
    try {
        return block()
    } finally {
        exitComposer(previous)
    }
}

@PublishedApi
internal fun enterComposer(composer: Composer): Composer? {
    val previous = current.get()
    current.set(composer)
    return previous
}

@PublishedApi
internal fun exitComposer(previous: Composer?) {
    current.set(previous)
}

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    var value = rememberedValue()
    if (invalid || value === Composer.Empty) {
        value = block()
        updateRememberedValue(value)
    }
    return value as T
}

@Composable
inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = currentComposer
    return composer.cache(composer.changed(key1), calculation)
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = currentComposer
    val invalid = composer.changed(key1) or composer.changed(key2)
    return composer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val composer = currentComposer
    val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    return composer.cache(invalid, calculation)
}

@Composable
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = invalid or composer.changed(key)
    return composer.cache(invalid, calculation)
}

@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(207, if (keys.size == 1) keys[0] else keys.toList())
    val result = block()
    composer.endMovableGroup()
    return result
}
