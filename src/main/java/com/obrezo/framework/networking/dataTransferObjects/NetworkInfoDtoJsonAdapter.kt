/*
 * Converts NetworkInfoDto to and from a JSON object with name and key entries. Neither field is
 * required: an absent or null value just leaves the property null, so fromJson never fails because
 * data is missing.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkInfoDto>() {
    private val options = JsonReader.Options.of("name", "key")

    /**
     * A single nullable String adapter serves both fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): NetworkInfoDto {
        var name: String? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears more than once, the later value overwrites the earlier one,
                // because each match simply reassigns the local.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkInfoDto(
                name = name,
                key = key
        )
    }

    /**
     * A null value throws here, although the two fields inside a value may themselves be null.
     */
    override fun toJson(writer: JsonWriter, value: NetworkInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkInfoDto)"

}
