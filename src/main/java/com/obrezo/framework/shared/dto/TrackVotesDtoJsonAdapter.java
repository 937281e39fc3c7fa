/*
 * Maps a JSON object with keys "up", "down", "who_upvoted" and "who_downvoted" to TrackVotesDto
 * and back. One int adapter serves both counts and one BloomFilterDto adapter serves both filters,
 * both resolved from Moshi at construction. fromJson accepts keys in any order, ignores extras and
 * rejects an explicit null for any of the four at once. After the object is closed it insists that
 * all four appeared. toJson writes all four in a fixed order.
 */
package com.obrezo.framework.shared.dto;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class TrackVotesDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter bloomFilterDtoAdapter;

    public final JsonAdapter intAdapter;

    public TrackVotesDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options options = Options.of("up", "down", "who_upvoted", "who_downvoted");
        this.options = options;
        EmptySet annotations = EmptySet.INSTANCE;
        // The last argument names the property for Moshi's error messages; the int adapter is
        // looked up once with "up" and reused for "down".
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "up");
        this.bloomFilterDtoAdapter = moshi.adapter(BloomFilterDto.class, annotations, "whoUpvoted");
    }

    @Override
    public final Object fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer up = null;
        Integer down = null;
        BloomFilterDto whoUpvoted = null;
        BloomFilterDto whoDownvoted = null;
        while (reader.hasNext()) {
            // Indices follow the order of Options.of: 0 up, 1 down, 2 who_upvoted, 3
            // who_downvoted, -1 anything else.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    up = (Integer) this.intAdapter.fromJson(reader);
                    if (up == null) {
                        throw Util.unexpectedNull("up", "up", reader);
                    }
                } else if (index == 1) {
                    down = (Integer) this.intAdapter.fromJson(reader);
                    if (down == null) {
                        throw Util.unexpectedNull("down", "down", reader);
                    }
                } else if (index == 2) {
                    // The nested object is parsed by whatever adapter Moshi supplies for
                    // BloomFilterDto; a repeated key replaces the earlier filter.
                    whoUpvoted = (BloomFilterDto) this.bloomFilterDtoAdapter.fromJson(reader);
                    if (whoUpvoted == null) {
                        throw Util.unexpectedNull("whoUpvoted", "who_upvoted", reader);
                    }
                } else if (index == 3) {
                    whoDownvoted = (BloomFilterDto) this.bloomFilterDtoAdapter.fromJson(reader);
                    if (whoDownvoted == null) {
                        throw Util.unexpectedNull("whoDownvoted", "who_downvoted", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in field order, so the first absent field is the one reported: {"down":1}
        // fails naming "up" even though both filters are also missing.
        if (up == null) {
            throw Util.missingProperty("up", "up", reader);
        }
        int upValue = up.intValue();
        if (down == null) {
            throw Util.missingProperty("down", "down", reader);
        }
        int downValue = down.intValue();
        if (whoUpvoted == null) {
            throw Util.missingProperty("whoUpvoted", "who_upvoted", reader);
        }
        // The DTO is constructed only when all four were present, so its own null checks cannot
        // fail here.
        if (whoDownvoted != null) {
            return new TrackVotesDto(upValue, downValue, whoUpvoted, whoDownvoted);
        }
        throw Util.missingProperty("whoDownvoted", "who_downvoted", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        TrackVotesDto trackVotesDto = (TrackVotesDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (trackVotesDto != null) {
            // Fields are always written as up, down, who_upvoted, who_downvoted, whatever order
            // they were read in, so a round trip can reorder keys and drops any unknown ones.
            writer.beginObject();
            writer.name("up");
            this.intAdapter.toJson(writer, Integer.valueOf(trackVotesDto.up));
            writer.name("down");
            this.intAdapter.toJson(writer, Integer.valueOf(trackVotesDto.down));
            writer.name("who_upvoted");
            this.bloomFilterDtoAdapter.toJson(writer, trackVotesDto.whoUpvoted);
            writer.name("who_downvoted");
            this.bloomFilterDtoAdapter.toJson(writer, trackVotesDto.whoDownvoted);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(35, "GeneratedJsonAdapter(TrackVotesDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
