/*
 * Converts PremiumPassDto to and from a JSON object with snake_case keys, using Moshi adapters for
 * each field type. fromJson reads the object's names once, in any order, and matches each against
 * options by index. A repeated name keeps the last value seen. The DTO is built only after the
 * whole object has been read. toJson writes the same four names in a fixed order, so each field
 * goes out under the key it is read from.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PremiumPassDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumPassDto>() {

    /**
     * Indices here are what selectName returns, so this order must match the when branches in
     * fromJson: status is 0 and duration_days is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "activated_at", "expires_at", "duration_days"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activatedAt")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "durationDays")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PremiumPassDto {
        var status: String? = null
        var activatedAt: String? = null
        var expiresAt: String? = null
        var durationDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1, and both the name and its value are skipped so the
            // reader stays lined up with the next pair.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> activatedAt = nullableStringAdapter.fromJson(reader)
                2 -> expiresAt = nullableStringAdapter.fromJson(reader)
                3 -> durationDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("durationDays", "duration_days", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null for status or duration_days fails earlier through unexpectedNull.
        // A key that never appears reaches here as null and fails through missingProperty.
        return PremiumPassDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            activatedAt = activatedAt,
            expiresAt = expiresAt,
            durationDays = durationDays ?: throw Util.missingProperty("durationDays", "duration_days", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PremiumPassDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("activated_at")
        nullableStringAdapter.toJson(writer, value.activatedAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("duration_days")
        intAdapter.toJson(writer, value.durationDays)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PremiumPassDto)"
}
