package app.serial

import com.facebook.internal.C_2

/**
 * What a file serializer writes ahead of its value: the [name] and [version] of the stored data,
 * so a file of another kind or version is not read as this one. [bufferSize] is the buffer the
 * streams are read and written through, in KiB.
 */
class SerializerSpec(
    @JvmField val name: String?,
    @JvmField val version: Int,
    @JvmField val options: C_2,
    @JvmField val bufferSize: Int
)
