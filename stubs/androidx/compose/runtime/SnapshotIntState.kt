// Stands in for Jetpack Compose runtime's SnapshotIntState.kt (facade SnapshotIntStateKt).
@file:JvmName("SnapshotIntStateKt")
package androidx.compose.runtime

import kotlin.reflect.KProperty

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    this.intValue = value
}
