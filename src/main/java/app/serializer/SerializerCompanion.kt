/*
 * Returns the same SerializerObject on every call, typed as a star-projected KSerializer.
 */
package app.serializer

import kotlinx.serialization.KSerializer

object SerializerCompanion {
    fun serializer(): KSerializer<*> = SerializerObject
}
