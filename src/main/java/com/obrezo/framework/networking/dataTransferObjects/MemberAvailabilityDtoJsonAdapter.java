/*
 * Converts JSON with a required boolean available and an optional network_name into
 * MemberAvailabilityDto, and back. fromJson records in an int mask whether network_name was
 * present. If it was, the plain two-argument constructor is used. If not, a constructor found by
 * reflection, taking the mask and a marker, is used so the DTO supplies its own value for the
 * missing field. That constructor is looked up once and cached in a volatile field shared across
 * calls.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MemberAvailabilityDtoJsonAdapter extends JsonAdapter {

    public final Options options;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter stringAdapter;

    /**
     * Filled lazily on first use; volatile so that a lookup done on one thread is seen by the
     * others, and a race at worst repeats the lookup.
     */
    public volatile Constructor constructorRef;

    public MemberAvailabilityDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("available", "network_name");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEmailVacant");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "networkName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Boolean isEmailVacant = null;
            String networkName = null;
            // All bits start set, and a cleared bit means the matching constructor parameter was
            // read from JSON. Only bit 1 (value 2, network_name) is ever cleared; available is
            // required and is tracked by its null local instead.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        isEmailVacant = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (isEmailVacant == null) {
                            throw Util.unexpectedNull("isEmailVacant", "available", reader);
                        }
                        break;
                    case 1:
                        networkName = (String) this.stringAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // counts as supplied and is passed through rather than replaced by a
                        // default.
                        mask &= -3;
                        break;
                }
            }
            reader.endObject();

            MemberAvailabilityDto result;
            // -3 is -1 with bit 1 cleared, meaning network_name was present; e.g.
            // {"available":true,"network_name":"x"} takes this branch, while {"available":true}
            // leaves mask at -1 and goes to the reflective branch.
            if (mask == -3) {
                if (isEmailVacant == null) {
                    throw Util.missingProperty("isEmailVacant", "available", reader);
                }

                result = new MemberAvailabilityDto(isEmailVacant, networkName);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter list is the two fields, then the int mask, then the marker
                    // type, in that order; if it does not match a constructor of
                    // MemberAvailabilityDto, the lookup throws NoSuchMethodException.
                    constructor = MemberAvailabilityDto.class.getDeclaredConstructor(Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                if (isEmailVacant == null) {
                    throw Util.missingProperty("isEmailVacant", "available", reader);
                }

                // null fills the marker slot; the mask tells the constructor which parameters to
                // take from their declared defaults.
                Object instance = constructor.newInstance(isEmailVacant, networkName, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                result = (MemberAvailabilityDto) instance;
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MemberAvailabilityDto memberAvailabilityDto = (MemberAvailabilityDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null DTOs are refused; wrap the adapter with nullSafe() to allow them.
        if (memberAvailabilityDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("available");
        this.booleanAdapter.toJson(writer, memberAvailabilityDto.isEmailVacant);
        writer.name("network_name");
        this.stringAdapter.toJson(writer, memberAvailabilityDto.networkName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(43, "GeneratedJsonAdapter(MemberAvailabilityDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the declared
        // RuntimeException is never returned and exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
