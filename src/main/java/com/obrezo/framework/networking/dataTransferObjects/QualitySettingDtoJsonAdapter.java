/*
 * Reads and writes QualitySettingDto as a JSON object with Moshi. fromJson collects values in
 * nullable locals while scanning keys in any order, and rejects an explicit JSON null for any of
 * the seven required properties as soon as it is read. After the closing brace it reports the
 * first required property that never appeared; only "default" may be absent or null. toJson always
 * writes all eight keys in table order. Both directions share the options table and the six
 * delegate adapters built in the constructor.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class QualitySettingDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter contentFormatAdapter;
    public final JsonAdapter contentQualityAdapter;
    public final JsonAdapter defaultAdapter;
    /**
     * Index order fixes fromJson's case numbers, from 0 for id through 7 for default. Reordering
     * this list requires renumbering the switch.
     */
    public final Options options;
    public final JsonAdapter longAdapter;
    public final JsonAdapter stringAdapter;

    public QualitySettingDtoJsonAdapter(final Moshi moshi) {
        super();
        this.options = Options.of("id", "key", "name", "position", "premium_only", "content_format", "content_quality", "default");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // id and position share this adapter, which is resolved for primitive long, and
        // premiumOnly uses primitive boolean. defaultAdapter instead asks for boxed Boolean
        // because that value may be null.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "premiumOnly");
        this.contentFormatAdapter = moshi.adapter(ContentFormatDto.class, EmptySet.INSTANCE, "contentFormat");
        this.contentQualityAdapter = moshi.adapter(ContentQualityDto.class, EmptySet.INSTANCE, "contentQuality");
        this.defaultAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "default");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        Long position = null;
        Boolean premiumOnly = null;
        String key = null;
        String name = null;
        ContentFormatDto contentFormat = null;
        ContentQualityDto contentQuality = null;
        Boolean defaultValue = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    id = (Long)this.longAdapter.fromJson(reader);
                    if (id == null) {
                        // unexpectedNull takes the Java property name first and the JSON key
                        // second, as in ("premiumOnly", "premium_only") in case 4. It also takes
                        // the reader, whose current path goes into the message.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                }
                case 1: {
                    key = (String)this.stringAdapter.fromJson(reader);
                    if (key != null) {
                        // continue has the same effect as the break in the other cases: the loop
                        // returns to hasNext for the next key.
                        continue;
                    }
                    throw Util.unexpectedNull("key", "key", reader);
                }
                case 2: {
                    name = (String)this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                }
                case 3: {
                    position = (Long)this.longAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
                }
                case 4: {
                    premiumOnly = (Boolean)this.booleanAdapter.fromJson(reader);
                    if (premiumOnly == null) {
                        throw Util.unexpectedNull("premiumOnly", "premium_only", reader);
                    }
                    break;
                }
                case 5: {
                    contentFormat = (ContentFormatDto)this.contentFormatAdapter.fromJson(reader);
                    if (contentFormat == null) {
                        throw Util.unexpectedNull("contentFormat", "content_format", reader);
                    }
                    break;
                }
                case 6: {
                    contentQuality = (ContentQualityDto)this.contentQualityAdapter.fromJson(reader);
                    if (contentQuality == null) {
                        throw Util.unexpectedNull("contentQuality", "content_quality", reader);
                    }
                    break;
                }
                case 7: {
                    // No null check here: a JSON null or a missing key both leave defaultValue
                    // null, which the DTO accepts.
                    defaultValue = (Boolean)this.defaultAdapter.fromJson(reader);
                    break;
                }
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        // Presence is checked only after the object closes, so keys may come in any order. The
        // checks run in table order, so {"name":"x"} reports id even though six required keys are
        // absent.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing cannot meet null here because the null case has just thrown. The same holds for
        // position and premiumOnly below.
        final long longValue = id;
        if (key == null) {
            throw Util.missingProperty("key", "key", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        final long longValue2 = position;
        if (premiumOnly == null) {
            throw Util.missingProperty("premiumOnly", "premium_only", reader);
        }
        final boolean booleanValue = premiumOnly;
        if (contentFormat == null) {
            throw Util.missingProperty("contentFormat", "content_format", reader);
        }
        if (contentQuality != null) {
            // Reached only when all seven required values are present. defaultValue is passed as
            // is, possibly null.
            return new QualitySettingDto(longValue, key, name, longValue2, booleanValue, contentFormat, contentQuality, defaultValue);
        }
        throw Util.missingProperty("contentQuality", "content_quality", reader);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final Object value) throws java.io.IOException {
        final QualitySettingDto qualitySettingDto = (QualitySettingDto) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (qualitySettingDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The primitive id and position are autoboxed to Long to go through the Object-typed
            // adapter call.
            this.longAdapter.toJson(jsonWriter, qualitySettingDto.id);
            jsonWriter.name("key");
            this.stringAdapter.toJson(jsonWriter, qualitySettingDto.key);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, qualitySettingDto.name);
            jsonWriter.name("position");
            this.longAdapter.toJson(jsonWriter, qualitySettingDto.position);
            jsonWriter.name("premium_only");
            this.booleanAdapter.toJson(jsonWriter, qualitySettingDto.premiumOnly);
            jsonWriter.name("content_format");
            this.contentFormatAdapter.toJson(jsonWriter, qualitySettingDto.contentFormat);
            jsonWriter.name("content_quality");
            this.contentQualityAdapter.toJson(jsonWriter, qualitySettingDto.contentQuality);
            jsonWriter.name("default");
            // Because defaultAdapter is the boxed Boolean adapter, a null defaultValue is written
            // as JSON null instead of failing, subject to the writer's serializeNulls setting.
            this.defaultAdapter.toJson(jsonWriter, qualitySettingDto.defaultValue);
            jsonWriter.endObject();
            return;
        }
        // A null DTO is refused rather than written; wrapping the adapter with nullSafe() is how
        // to accept it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The 39 equals the character count of GeneratedJsonAdapter(QualitySettingDto).
        return HashUtils.buildString(39, "GeneratedJsonAdapter(QualitySettingDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
