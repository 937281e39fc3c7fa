/*
 * Converts between a JSON object with "channels", "shows" and "playlists" members and a
 * SearchOverviewDto. Each member is handed to a Moshi adapter for SearchOverviewResultSetDto,
 * parameterized with the matching item type. The constructor resolves the three adapters once from
 * the given Moshi instance, and fromJson and toJson reuse them on every call. Reading accepts the
 * members in any order, ignores unknown ones, and needs all three to be present and non-null.
 * Writing emits the three names in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.ShowDto;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class SearchOverviewDtoJsonAdapter extends JsonAdapter {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * case numbers in fromJson.
     */
    public final Options options = Options.of("channels", "shows", "playlists");
    public final JsonAdapter channelsAdapter;
    public final JsonAdapter showsAdapter;
    public final JsonAdapter playlistsAdapter;

    public SearchOverviewDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Moshi resolves the adapter for the parameterized type; for the generated class this is
        // SearchOverviewResultSetDtoJsonAdapter with ChannelDto as its single type argument. The
        // empty annotation set means no qualifier, and the trailing name labels the lookup with
        // the property it serves.
        this.channelsAdapter = moshi.adapter(
                Types.newParameterizedType(SearchOverviewResultSetDto.class, ChannelDto.class),
                EmptySet.INSTANCE,
                "channels"
        );
        this.showsAdapter = moshi.adapter(
                Types.newParameterizedType(SearchOverviewResultSetDto.class, ShowDto.class),
                EmptySet.INSTANCE,
                "shows"
        );
        this.playlistsAdapter = moshi.adapter(
                Types.newParameterizedType(SearchOverviewResultSetDto.class, PlaylistDto.class),
                EmptySet.INSTANCE,
                "playlists"
        );
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All three start as null, so a null after the loop means the member never appeared, and
        // that triggers missingProperty below.
        SearchOverviewResultSetDto channels = null;
        SearchOverviewResultSetDto shows = null;
        SearchOverviewResultSetDto playlists = null;
        while (reader.hasNext()) {
            // Returns 0, 1 or 2 for "channels", "shows" or "playlists" and -1 for any other name.
            // A duplicated member is read again and the later value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
                case 0:
                    channels = (SearchOverviewResultSetDto) this.channelsAdapter.fromJson(reader);
                    if (channels == null) {
                        // An explicit JSON null is rejected as soon as it is read, so the error
                        // points at the offending value rather than at the end of the object.
                        throw Util.unexpectedNull("channels", "channels", reader);
                    }
                    break;
                case 1:
                    shows = (SearchOverviewResultSetDto) this.showsAdapter.fromJson(reader);
                    if (shows == null) {
                        throw Util.unexpectedNull("shows", "shows", reader);
                    }
                    break;
                case 2:
                    playlists = (SearchOverviewResultSetDto) this.playlistsAdapter.fromJson(reader);
                    if (playlists == null) {
                        throw Util.unexpectedNull("playlists", "playlists", reader);
                    }
                    break;
                // Both the name and its whole value must be consumed so the next selectName starts
                // on the following member. For example, "ads": [1, 2] is dropped along with its
                // array.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before the presence checks, so a missing member is only
        // detected once the whole object has been read.
        reader.endObject();
        if (channels == null) {
            throw Util.missingProperty("channels", "channels", reader);
        }
        if (shows == null) {
            throw Util.missingProperty("shows", "shows", reader);
        }
        if (playlists == null) {
            throw Util.missingProperty("playlists", "playlists", reader);
        }
        // Reached only when all three sections were read and none of them is null.
        return new SearchOverviewDto(channels, shows, playlists);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        SearchOverviewDto searchOverviewDto = (SearchOverviewDto) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The adapter never writes a JSON null itself: a null value throws before any token
        // reaches the writer.
        if (searchOverviewDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channels");
        this.channelsAdapter.toJson(writer, searchOverviewDto.channels);
        writer.name("shows");
        this.showsAdapter.toJson(writer, searchOverviewDto.shows);
        writer.name("playlists");
        this.playlistsAdapter.toJson(writer, searchOverviewDto.playlists);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return HashUtils.format(39, "GeneratedJsonAdapter(SearchOverviewDto)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
