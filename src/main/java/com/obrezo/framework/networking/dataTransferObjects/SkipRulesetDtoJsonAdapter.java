/*
 * Moshi adapter between the snake_case JSON form of a skip rule and SkipRulesetDto. The
 * constructor resolves five adapters from the Moshi instance: one string adapter serves
 * listener_type and window_unit, and one int adapter serves window_duration and limit. fromJson
 * reads members in any order and skips unknown ones. It requires the five non-null members and
 * lets skips_remaining and expires_at be absent or null. toJson writes all seven names in the same
 * order as options.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SkipRulesetDtoJsonAdapter extends JsonAdapter {

    /**
     * Index i here is case i in fromJson, from 0 for listener_type to 6 for expires_at.
     */
    public final Options options = Options.of(
            "listener_type", "window_unit", "window_duration",
            "limit", "territories", "skips_remaining", "expires_at"
    );

    public final JsonAdapter stringAdapter;
    /**
     * A primitive int adapter, shared by window_duration and limit; the "windowDuration" label
     * only names the lookup.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter listOfStringAdapter;
    /**
     * A boxed Integer adapter, so a JSON null reads as null instead of failing the way the
     * primitive adapter does.
     */
    public final JsonAdapter nullableIntAdapter;
    /**
     * Used only for expires_at, whose null value fromJson accepts without a check.
     */
    public final JsonAdapter nullableStringAdapter;

    public SkipRulesetDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "listenerType"
        );
        this.intAdapter = moshi.adapter(
                Integer.TYPE, EmptySet.INSTANCE, "windowDuration"
        );
        this.listOfStringAdapter = moshi.adapter(
                Types.newParameterizedType(
                        List.class, String.class
                ), EmptySet.INSTANCE, "territories"
        );
        this.nullableIntAdapter = moshi.adapter(
                Integer.class, EmptySet.INSTANCE, "skipsRemaining"
        );
        this.nullableStringAdapter = moshi.adapter(
                String.class, EmptySet.INSTANCE, "expiresAt"
        );
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null. For the required ones, null after the loop means missing;
        // for the optional two, it is simply the value.
        List territories = null;
        Integer limit = null;
        String listenerType = null;
        String unit = null;
        Integer skipsRemaining = null;
        String expiresAt = null;
        Integer windowDuration = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    listenerType = (String) this.stringAdapter.fromJson(reader);
                    if (listenerType == null) {
                        // The error carries both the Java property name and the JSON name, so it
                        // reads listenerType/listener_type.
                        throw Util.unexpectedNull(
                                "listenerType", "listener_type", reader
                        );
                    }
                    break;
                case 1:
                    unit = (String) this.stringAdapter.fromJson(reader);
                    if (unit == null) {
                        throw Util.unexpectedNull(
                                "unit", "window_unit", reader
                        );
                    }
                    break;
                case 2:
                    windowDuration = (Integer) this.intAdapter.fromJson(reader);
                    if (windowDuration == null) {
                        throw Util.unexpectedNull(
                                "windowDuration", "window_duration", reader
                        );
                    }
                    break;
                case 3:
                    limit = (Integer) this.intAdapter.fromJson(reader);
                    if (limit == null) {
                        throw Util.unexpectedNull(
                                "limit", "limit", reader
                        );
                    }
                    break;
                case 4:
                    territories = (List) this.listOfStringAdapter.fromJson(reader);
                    if (territories == null) {
                        throw Util.unexpectedNull(
                                "territories", "territories", reader
                        );
                    }
                    break;
                case 5:
                    // No null check: an absent member or an explicit null both leave
                    // skipsRemaining as null.
                    skipsRemaining = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                case 6:
                    expiresAt = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case -1:
                    // Skips the unknown name and its whole value so the loop continues at the next
                    // member.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Object dateTimeFormatter = SkipRulesetDto.dateTimeFormatter;
        // The checks run in member order and the first gap wins. A body holding only territories,
        // for example, reports listener_type missing.
        if (listenerType == null) {
            throw Util.missingProperty(
                    "listenerType", "listener_type", reader
            );
        }
        if (unit == null) {
            throw Util.missingProperty(
                    "unit", "window_unit", reader
            );
        }
        if (windowDuration == null) {
            throw Util.missingProperty(
                    "windowDuration", "window_duration", reader
            );
        }
        if (limit == null) {
            throw Util.missingProperty(
                    "limit", "limit", reader
            );
        }
        if (territories == null) {
            throw Util.missingProperty(
                    "territories", "territories", reader
            );
        }
        // windowDuration and limit are unboxed for the int parameters; the checks above guarantee
        // they are non-null here.
        return new SkipRulesetDto(
                listenerType, unit, windowDuration, limit, territories, skipsRemaining, expiresAt
        );
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        SkipRulesetDto skipRulesetDto = (SkipRulesetDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null rule throws before anything is written, leaving the writer untouched.
        if (skipRulesetDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("listener_type");
        this.stringAdapter.toJson(writer, skipRulesetDto.listenerType);
        writer.name("window_unit");
        this.stringAdapter.toJson(writer, skipRulesetDto.unit);
        writer.name("window_duration");
        // The int fields are boxed to pass through the untyped adapter.
        this.intAdapter.toJson(writer, skipRulesetDto.windowDuration);
        writer.name("limit");
        this.intAdapter.toJson(writer, skipRulesetDto.limit);
        writer.name("territories");
        this.listOfStringAdapter.toJson(writer, skipRulesetDto.territories);
        writer.name("skips_remaining");
        // The name is written even when skipsRemaining is null, so the output always has all seven
        // members.
        this.nullableIntAdapter.toJson(writer, skipRulesetDto.skipsRemaining);
        writer.name("expires_at");
        this.nullableStringAdapter.toJson(writer, skipRulesetDto.expiresAt);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.format(36, "GeneratedJsonAdapter(SkipRulesetDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
