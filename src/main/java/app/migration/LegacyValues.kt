@file:JvmName("LegacyValues")
@file:OptIn(ExperimentalUnsignedTypes::class)

package app.migration

/*
 * The legacy cache's values are held as unsigned bytes while they are migrated; the decoder, which
 * is Java, reads them through these.
 */

/** A value as the legacy database stores it. */
fun legacyValue(blob: ByteArray): Any = blob.asUByteArray()

/** The bytes of a value read from the legacy database. */
fun legacyBytes(value: Any): ByteArray = (value as UByteArray).asByteArray()
