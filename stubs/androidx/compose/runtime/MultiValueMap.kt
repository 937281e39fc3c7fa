// Stands in for Jetpack Compose runtime's MultiValueMap: a map whose value under a key is one
// value or, once several were added, a list of them in the order they came.
package androidx.compose.runtime

import androidx.collection.MutableScatterMap

@JvmInline
value class MultiValueMap<K : Any, V : Any>(val map: MutableScatterMap<Any, Any> = MutableScatterMap())
