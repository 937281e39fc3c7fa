// Stands in for Jetpack Compose runtime's composition locals (CompositionLocal.kt,
// CompositionLocalMap.kt): values provided down the composition and read with consume/current.
@file:JvmName("CompositionLocalKt")
package androidx.compose.runtime

sealed class CompositionLocal<T>(defaultFactory: () -> T) {
    internal val defaultValueHolder = lazy(defaultFactory)

    val current: T
        @Composable get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

internal class DynamicProvidableCompositionLocal<T>(
    val policy: SnapshotMutationPolicy<T>,
    defaultFactory: () -> T,
) : ProvidableCompositionLocal<T>(defaultFactory)

internal class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) :
    ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean,
)

/** The locals in force at a point of the composition; a persistent map, each provider copies it. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val Empty: CompositionLocalMap = PersistentCompositionLocalMap(emptyMap())
    }
}

internal class PersistentCompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>) :
    CompositionLocalMap {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValueHolder.value

    fun plus(provided: Array<out ProvidedValue<*>>): PersistentCompositionLocalMap {
        val next = LinkedHashMap(values)
        for (value in provided) {
            // providesDefault only fills a local nobody above provided.
            if (value.canOverride || !values.containsKey(value.compositionLocal)) {
                // Unlike the library, which keeps a dynamic local's value in a state built with
                // its policy so that readers of current recompose when it changes, this map stores
                // the raw value for both kinds of local.
                next[value.compositionLocal] = value.value
            }
        }
        return PersistentCompositionLocalMap(next)
    }

    override fun equals(other: Any?) = other is PersistentCompositionLocalMap && other.values == values

    override fun hashCode() = values.hashCode()
}

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(policy, defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProvider(value)
    content()
    composer.endProvider()
}

// Shapes the Compose compiler lowers the two calls above to, for callers that pass the composer.
fun CompositionLocalProvider(
    values: Array<out ProvidedValue<*>>,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startProviders(values)
    content(composer, (changed shr 3) and 14)
    composer.endProviders()
}

fun CompositionLocalProvider(
    value: ProvidedValue<*>,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startProvider(value)
    content(composer, (changed shr 3) and 14)
    composer.endProvider()
}
