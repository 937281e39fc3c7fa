// Stands in for Jetpack Compose runtime's Composables.kt (facade ComposablesKt): remember, key
// and currentComposer. Without the compiler plugin, currentComposer is the composer whose pass
// is running on this thread.
@file:JvmName("ComposablesKt")
package androidx.compose.runtime

private val current = ThreadLocal<Composer?>()

val currentComposer: Composer
    get() = current.get() ?: error("Composable called outside of a composition")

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

// Without the compiler plugin no group surrounds a remember, so each call site opens one keyed by
// its lambda's class: a remember skipped by an if does not shift the slots of the ones after it.
@PublishedApi
internal fun siteKey(site: Any): Int = site.javaClass.name.hashCode()

@Composable
fun <T> remember(calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(calculation))
    val value = composer.cache(false, calculation)
    composer.endReplaceGroup()
    return value
}

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(calculation))
    val value = composer.cache(composer.changed(key1), calculation)
    composer.endReplaceGroup()
    return value
}

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(calculation))
    val invalid = composer.changed(key1) or composer.changed(key2)
    val value = composer.cache(invalid, calculation)
    composer.endReplaceGroup()
    return value
}

@Composable
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(calculation))
    val invalid = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
    val value = composer.cache(invalid, calculation)
    composer.endReplaceGroup()
    return value
}

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    composer.startReplaceGroup(siteKey(calculation))
    var invalid = false
    for (key in keys) invalid = invalid or composer.changed(key)
    val value = composer.cache(invalid, calculation)
    composer.endReplaceGroup()
    return value
}

@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(207, if (keys.size == 1) keys[0] else keys.toList())
    val result = block()
    composer.endMovableGroup()
    return result
}
