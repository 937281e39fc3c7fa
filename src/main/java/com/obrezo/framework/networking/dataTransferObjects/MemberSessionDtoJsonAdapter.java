/*
 * Reads and writes MemberSessionDto as a JSON object with the keys id, member, key, sso_token and
 * audio_token. The constructor gets one delegate adapter per value type from the given Moshi.
 * fromJson and toJson send each field through those delegates, matched by position in options.
 * While reading, fromJson clears one bit in a mask for each of member, key, sso_token and
 * audio_token that it meets. If all four were present the plain constructor is used; otherwise a
 * reflective constructor is looked up once, cached in constructorRef and given the mask, and any
 * failure leaves through rethrow unchanged.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MemberSessionDtoJsonAdapter extends JsonAdapter {
    /**
     * Filled lazily by fromJson. It is volatile so a constructor stored by one thread is seen by
     * others, and a race only repeats the same lookup.
     */
    public volatile Constructor<MemberSessionDto> constructorRef;
    public final JsonAdapter longAdapter;
    public final JsonAdapter memberDtoAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public MemberSessionDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns a position in this list, so the case numbers in fromJson depend on
        // this exact order.
        this.options = Options.of("id", "member", "key", "sso_token", "audio_token");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        this.memberDtoAdapter = moshi.adapter(MemberDto.class, EmptySet.INSTANCE, "member");
        // This one string delegate serves key, sso_token and audio_token alike.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Long id = null;
            reader.beginObject();
            // Every bit starts set, and a bit still set after the loop marks a property that was
            // absent.
            int mask = -1;
            MemberDto member = null;
            String key = null;
            String ssoToken = null;
            String audioToken = null;
            while (reader.hasNext()) {
                // Names not in options give -1 and are skipped along with their values, so extra
                // JSON fields are ignored.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // id clears no mask bit, so a missing id alone never forces the reflective
                        // path.
                        id = (Long) this.longAdapter.fromJson(reader);
                        break;
                    case 1:
                        member = (MemberDto) this.memberDtoAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1 for member; -5, -9 and -17 clear bits 2, 3
                        // and 4 the same way.
                        mask &= -3;
                        break;
                    case 2:
                        key = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        ssoToken = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        audioToken = (String) this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                }
            }
            reader.endObject();
            // Every defaultable property was read, so the primary constructor can be used.
            if (mask == -31) {
                // -1 with bits 1 to 4 cleared is -1 - 2 - 4 - 8 - 16 = -31.
                return new MemberSessionDto(id, member, key, ssoToken, audioToken);
            }
            Constructor<MemberSessionDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types are the five field types, then an int mask, then the marker
                // type, which is the shape of Kotlin's synthetic default-argument constructor.
                constructor = MemberSessionDto.class.getDeclaredConstructor(new Class[]{Long.class, MemberDto.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // Example: with only key absent the mask is -1 & ~2 & ~8 & ~16 = -27, so bit 2 stays
            // set for key; the trailing null fills the marker slot.
            Object newInstance = constructor.newInstance(new Object[]{id, member, key, ssoToken, audioToken, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (MemberSessionDto) newInstance;
        } catch (Throwable thrown) {
            // Reflection failures, such as a missing constructor or an exception inside it,
            // propagate unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MemberSessionDto value_ = (MemberSessionDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // All five names are written whatever the fields hold; how a null field appears is left to
        // each delegate.
        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.name("member");
        this.memberDtoAdapter.toJson(writer, value_.member);
        writer.name("key");
        this.stringAdapter.toJson(writer, value_.key);
        writer.name("sso_token");
        this.stringAdapter.toJson(writer, value_.ssoToken);
        writer.name("audio_token");
        this.stringAdapter.toJson(writer, value_.audioToken);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 is the character count of the adapter name string passed with it.
        return HashUtils.buildString(38, "GeneratedJsonAdapter(MemberSessionDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
