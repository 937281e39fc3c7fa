/*
 * Reads and writes an UpcomingEventDto as a JSON object with the keys start_at, end_at, duration,
 * id, slug and show. The constructor looks up one Moshi adapter per value type, and fromJson and
 * toJson pass each field through those shared adapters, with the string adapter serving three
 * keys. Reading matches keys by their position in the options table, so the table order and the
 * switch cases in fromJson must stay in step.
 */
package com.obrezo.framework.shared.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Set;

/**
 * @see UpcomingEventDto
 */
public final class UpcomingEventDtoJsonAdapter extends JsonAdapter<UpcomingEventDto> {
    public final JsonAdapter<Integer> durationAdapter;
    /**
     * Key table for selectName; positions 0 to 5 are the case labels in fromJson, so reordering
     * these names without the cases would store values in the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<ShowDto> showAdapter;
    public final JsonAdapter<String> stringAdapter;

    public UpcomingEventDtoJsonAdapter(Moshi moshi) {
        JsonReader.Options jsonNames = JsonReader.Options.of("start_at", "end_at", "duration", "id", "slug", "show");
        this.options = jsonNames;
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, emptySet, "startAt");
        this.stringAdapter = stringJsonAdapter;
        JsonAdapter<Integer> integerJsonAdapter = moshi.adapter(Integer.class, emptySet, "duration");
        this.durationAdapter = integerJsonAdapter;
        JsonAdapter<Long> longJsonAdapter = moshi.adapter(Long.class, emptySet, "id");
        this.idAdapter = longJsonAdapter;
        JsonAdapter<ShowDto> showJsonAdapter = moshi.adapter(ShowDto.class, emptySet, "show");
        this.showAdapter = showJsonAdapter;
    }

    @Override
    public final UpcomingEventDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String startAt = null;
        String endAt = null;
        Integer duration = null;
        Long id = null;
        String slug = null;
        ShowDto show = null;
        // Keys may come in any order, a repeated key overwrites the earlier value, and an empty
        // object leaves every field null.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the key is not in the table; skipping both name and value makes unknown
                // keys harmless instead of failing the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    startAt = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    endAt = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    duration = this.durationAdapter.fromJson(reader);
                    break;
                case 3:
                    id = this.idAdapter.fromJson(reader);
                    break;
                case 4:
                    slug = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    show = this.showAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // No field is checked for presence, so a missing key reaches the constructor as null.
        return new UpcomingEventDto(startAt, endAt, duration, id, slug, show);
    }

    @Override
    public final void toJson(JsonWriter writer, UpcomingEventDto upcomingEventDto) throws IOException {
        // Only a non-null object can be written; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (upcomingEventDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same fixed order as the options table, each through the same
        // adapter that reads it back.
        writer.beginObject();
        writer.name("start_at");
        this.stringAdapter.toJson(writer, upcomingEventDto.getStartAt());
        writer.name("end_at");
        this.stringAdapter.toJson(writer, upcomingEventDto.getEndAt());
        writer.name("duration");
        this.durationAdapter.toJson(writer, upcomingEventDto.getDuration());
        writer.name("id");
        this.idAdapter.toJson(writer, upcomingEventDto.getId());
        writer.name("slug");
        this.stringAdapter.toJson(writer, upcomingEventDto.getSlug());
        writer.name("show");
        this.showAdapter.toJson(writer, upcomingEventDto.getShow());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the exact length of the result: 20 characters of GeneratedJsonAdapter, 2
        // parentheses and 16 of UpcomingEventDto.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UpcomingEventDto");
        sb.append(')');
        return sb.toString();
    }
}
