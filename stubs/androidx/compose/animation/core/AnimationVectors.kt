// Stands in for Jetpack Compose animation core's vectors and converters (AnimationVectors.kt,
// VectorConverters.kt; facade VectorConvertersKt): animated values as vectors of floats.
@file:JvmName("VectorConvertersKt")
package androidx.compose.animation.core

/**
 * This file defines only the one-component vector, whereas the library's sealed family also has
 * two-, three- and four-component vectors.
 */
sealed class AnimationVector {
    abstract val size: Int

    abstract operator fun get(index: Int): Float

    abstract operator fun set(index: Int, value: Float)

    abstract fun newVector(): AnimationVector
}

class AnimationVector1D(initVal: Float) : AnimationVector() {
    var value: Float = initVal
        private set

    override val size: Int get() = 1

    override fun get(index: Int): Float = if (index == 0) value else 0f

    override fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }

    override fun newVector(): AnimationVector1D = AnimationVector1D(0f)

    override fun equals(other: Any?) = other is AnimationVector1D && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "AnimationVector1D: value = $value"
}

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

private class TwoWayConverterImpl<T, V : AnimationVector>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T,
) : TwoWayConverter<T, V>

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    TwoWayConverterImpl(convertToVector, convertFromVector)

private val FloatToVector: TwoWayConverter<Float, AnimationVector1D> =
    TwoWayConverter({ AnimationVector1D(it) }, { it.value })

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D> get() = FloatToVector
