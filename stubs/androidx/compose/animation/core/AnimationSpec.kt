// Stands in for Jetpack Compose animation core's animation specs (AnimationSpec.kt,
// VectorizedAnimationSpec.kt, Easing.kt; facade AnimationSpecKt): tween and spring curves over
// vectors, answering value and velocity at a play time as the library does.
@file:JvmName("AnimationSpecKt")
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

interface AnimationSpec<T> {
    fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V>
}

interface FiniteAnimationSpec<T> : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedFiniteAnimationSpec<V>
}

interface VectorizedAnimationSpec<V : AnimationVector> {
    val isInfinite: Boolean

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long

    fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
}

interface VectorizedFiniteAnimationSpec<V : AnimationVector> : VectorizedAnimationSpec<V> {
    override val isInfinite: Boolean get() = false
}

// One float spec per vector component, as VectorizedFloatAnimationSpec reads them.
interface Animations {
    operator fun get(index: Int): FloatAnimationSpec
}

/**
 * This stub declares no members, whereas the library's float spec declares value, velocity and
 * duration methods.
 */
interface FloatAnimationSpec

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Easing along a cubic Bézier from (0,0) to (1,1), solved for x by bisection. */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(t: Float, p1: Float, p2: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(32) {
            t = (low + high) / 2
            if (bezier(t, a, c) < fraction) low = t else high = t
        }
        return bezier(t, b, d)
    }
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

private const val MillisToNanos = 1_000_000L

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedFiniteAnimationSpec<V> =
        VectorizedTweenSpec(durationMillis, delay, easing)
}

class VectorizedTweenSpec<V : AnimationVector>(val durationMillis: Int, val delayMillis: Int, val easing: Easing) :
    VectorizedFiniteAnimationSpec<V> {
    private fun fraction(playTimeNanos: Long): Float {
        val played = (playTimeNanos / MillisToNanos - delayMillis).coerceIn(0, durationMillis.toLong())
        // A zero duration returns 1 without passing it through the easing, whereas the library
        // passes the raw fraction, 1 included, through the easing in every case.
        return if (durationMillis == 0) 1f else easing.transform(played.toFloat() / durationMillis)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val f = fraction(playTimeNanos)
        val out = initialValue.newVector() as V
        for (i in 0 until out.size) out[i] = initialValue[i] + (targetValue[i] - initialValue[i]) * f
        return out
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        // Velocity per second from the change over the last millisecond, as the library estimates it.
        val now = getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
        val before = getValueFromNanos((playTimeNanos - MillisToNanos).coerceAtLeast(0), initialValue, targetValue, initialVelocity)
        val out = initialValue.newVector() as V
        for (i in 0 until out.size) out[i] = (now[i] - before[i]) * 1000f
        return out
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        (delayMillis + durationMillis) * MillisToNanos
}

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
    const val DefaultDisplacementThreshold = 0.01f
}

class SpringSpec<T>(
    val dampingRatio: Float = Spring.DampingRatioNoBouncy,
    val stiffness: Float = Spring.StiffnessMedium,
    val visibilityThreshold: T? = null,
) : FiniteAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedFiniteAnimationSpec<V> {
        // Only the threshold vector's first component is kept, and it is then used for every
        // component, whereas the library keeps one threshold per component and falls back to the
        // default for each.
        val threshold = visibilityThreshold?.let { converter.convertToVector(it)[0] } ?: Spring.DefaultDisplacementThreshold
        return VectorizedSpringSpec(dampingRatio, stiffness, threshold)
    }
}

/** A unit-mass damped spring per vector component, pulled toward the target. */
class VectorizedSpringSpec<V : AnimationVector>(
    val dampingRatio: Float,
    val stiffness: Float,
    private val visibilityThreshold: Float,
) : VectorizedFiniteAnimationSpec<V> {
    // Answers displacement from the target and velocity after time seconds.
    private fun solve(x0: Double, v0: Double, time: Double): Pair<Double, Double> {
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return when {
            z > 1 -> {
                val root = w * sqrt(z * z - 1)
                val r1 = -z * w + root
                val r2 = -z * w - root
                val c2 = (r1 * x0 - v0) / (r1 - r2)
                val c1 = x0 - c2
                Pair(c1 * exp(r1 * time) + c2 * exp(r2 * time), c1 * r1 * exp(r1 * time) + c2 * r2 * exp(r2 * time))
            }
            z == 1.0 -> {
                val r = -w
                val c1 = x0
                val c2 = v0 + w * x0
                val e = exp(r * time)
                Pair((c1 + c2 * time) * e, (c2 + r * (c1 + c2 * time)) * e)
            }
            else -> {
                val wd = w * sqrt(1 - z * z)
                val cosC = x0
                val sinC = (v0 + z * w * x0) / wd
                val e = exp(-z * w * time)
                val x = e * (cosC * cos(wd * time) + sinC * sin(wd * time))
                Pair(x, -z * w * x + e * (-wd * cosC * sin(wd * time) + wd * sinC * cos(wd * time)))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val out = initialValue.newVector() as V
        // Play time is used down to the nanosecond, whereas the library first truncates it to
        // whole milliseconds before solving the spring; the velocity below does the same.
        val t = playTimeNanos / 1e9
        for (i in 0 until out.size) {
            val (x, _) = solve((initialValue[i] - targetValue[i]).toDouble(), initialVelocity[i].toDouble(), t)
            out[i] = (targetValue[i] + x).toFloat()
        }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        val out = initialValue.newVector() as V
        val t = playTimeNanos / 1e9
        for (i in 0 until out.size) {
            val (_, v) = solve((initialValue[i] - targetValue[i]).toDouble(), initialVelocity[i].toDouble(), t)
            out[i] = v.toFloat()
        }
        return out
    }

    /** Steps in milliseconds until every component rests within the visibility threshold. */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        var longest = 0L
        for (i in 0 until initialValue.size) {
            val x0 = (initialValue[i] - targetValue[i]).toDouble()
            val v0 = initialVelocity[i].toDouble()
            var millis = 0L
            // Stepping stops at 60 seconds, so a spring that has not settled by then reports that
            // length, whereas the library estimates the duration from the spring's closed form.
            while (millis < 60_000L) {
                val (x, v) = solve(x0, v0, millis / 1000.0)
                if (abs(x) < visibilityThreshold && abs(v) < visibilityThreshold * 1000) break
                millis++
            }
            longest = maxOf(longest, millis)
        }
        return longest * MillisToNanos
    }
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)
