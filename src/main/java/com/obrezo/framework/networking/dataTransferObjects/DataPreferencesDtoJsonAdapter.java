/*
 * Reads and writes DataPreferencesDto as JSON through Moshi, mapping seven snake_case keys onto
 * the seven constructor arguments. Three delegate adapters cover them: one String adapter, one
 * Boolean adapter shared by the four flags and one Long adapter shared by member_id and
 * network_id. fromJson collects whatever keys appear and records in a bit mask whether the two id
 * keys were seen. It then calls the seven-argument constructor directly, or, when an id is
 * missing, a reflective constructor that also receives the mask. Every field may be null or
 * absent, and toJson always writes all seven keys.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class DataPreferencesDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter consentedAtAdapter;
    public final JsonAdapter newslettersAdapter;
    public final JsonAdapter memberIdAdapter;

    /**
     * Reflective constructor, looked up on the first read that lacks an id key and then reused.
     * volatile lets other threads see the cached value; two threads racing may both look it up,
     * which only repeats the same lookup.
     */
    public volatile Constructor constructorCache;

    public DataPreferencesDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("consented_at", "newsletters", "marketing_and_promotions", "personalize_ads", "gdpr", "member_id", "network_id");
        this.consentedAtAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "consentedAt");
        this.newslettersAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "newsletters");
        this.memberIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "memberId");
    }

    public String toString() {
        return HashUtils.buildString(40, "GeneratedJsonAdapter(DataPreferencesDto)", "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            DataPreferencesDto dataPreferencesDto;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bit mask that starts with every bit set; reading member_id clears bit 5 and reading
            // network_id clears bit 6, matching those keys' positions in options. No other key
            // changes it.
            int i = -1;
            String str = null;
            Boolean bool = null;
            Boolean bool2 = null;
            Boolean bool3 = null;
            Boolean bool4 = null;
            Long l = null;
            Long l2 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        str = (String) this.consentedAtAdapter.fromJson(reader);
                        break;
                    case 1:
                        bool = (Boolean) this.newslettersAdapter.fromJson(reader);
                        break;
                    case 2:
                        bool2 = (Boolean) this.newslettersAdapter.fromJson(reader);
                        break;
                    case 3:
                        bool3 = (Boolean) this.newslettersAdapter.fromJson(reader);
                        break;
                    case 4:
                        bool4 = (Boolean) this.newslettersAdapter.fromJson(reader);
                        break;
                    case 5:
                        l = (Long) this.memberIdAdapter.fromJson(reader);
                        // -33 is ~32, which clears bit 5.
                        i &= -33;
                        break;
                    case 6:
                        l2 = (Long) this.memberIdAdapter.fromJson(reader);
                        i &= -65;
                        break;
                }
            }
            reader.endObject();
            // -97 is ~(32 | 64), meaning both id keys were read. For example, JSON with only
            // member_id gives -1 & -33 = -33, which is not -97, so the reflective path runs with
            // mask -33 and bit 6 still set to mark network_id as absent.
            if (i == -97) {
                dataPreferencesDto = new DataPreferencesDto(str, bool, bool2, bool3, bool4, l, l2);
            } else {
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    // Looks up the constructor that takes the seven fields plus an int mask and
                    // Moshi's default-constructor marker type; if the class declares none, the
                    // NoSuchMethodException surfaces through the catch below.
                    constructor = DataPreferencesDto.class.getDeclaredConstructor(String.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorCache = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The trailing null fills the marker parameter, and the mask tells the constructor
                // which id arguments were absent from the JSON.
                Object newInstance = constructor.newInstance(str, bool, bool2, bool3, bool4, l, l2, i, null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                dataPreferencesDto = (DataPreferencesDto) newInstance;
            }
            return dataPreferencesDto;
        } catch (Throwable thrown) {
            // Checked reflection exceptions, such as an InvocationTargetException wrapping a
            // failure inside the constructor, pass through unchanged rather than being wrapped,
            // even though fromJson declares only IOException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        DataPreferencesDto dataPreferencesDto = (DataPreferencesDto) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dataPreferencesDto != null) {
            writer.beginObject();
            writer.name("consented_at");
            this.consentedAtAdapter.toJson(writer, dataPreferencesDto.consentedAt);
            writer.name("newsletters");
            // The one Boolean adapter serializes all four flags, just as it parses them in
            // fromJson.
            this.newslettersAdapter.toJson(writer, dataPreferencesDto.newsletters);
            writer.name("marketing_and_promotions");
            this.newslettersAdapter.toJson(writer, dataPreferencesDto.marketingAndPromotions);
            writer.name("personalize_ads");
            this.newslettersAdapter.toJson(writer, dataPreferencesDto.personalizeAds);
            writer.name("gdpr");
            this.newslettersAdapter.toJson(writer, dataPreferencesDto.gdprApplies);
            writer.name("member_id");
            this.memberIdAdapter.toJson(writer, dataPreferencesDto.memberId);
            writer.name("network_id");
            this.memberIdAdapter.toJson(writer, dataPreferencesDto.networkId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Passes checked reflection exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
