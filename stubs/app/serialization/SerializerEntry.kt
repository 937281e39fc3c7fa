// Stand-in for kotlinx.serialization's CacheEntry (package-private there), under the name its
// callers use: a cached serializer, which lets a class without one be cached too.
package app.serialization

import kotlinx.serialization.KSerializer

class SerializerEntry(@JvmField val serializer: KSerializer<*>?)
