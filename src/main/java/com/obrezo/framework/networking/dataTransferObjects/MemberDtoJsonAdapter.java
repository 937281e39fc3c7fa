/*
 * Maps the member JSON object, fifteen keys from activated to unregistered, to MemberDto and back.
 * Only id is required. fromJson clears one mask bit for each optional key it sees, so it can tell
 * whether defaults are needed. When all fourteen optional keys appear, it calls the full
 * constructor directly. Otherwise it calls a constructor found by reflection with the mask, so the
 * DTO fills in the absent fields, and caches that constructor in a volatile field. Nested values
 * go through adapters for lists of FollowedChannelDto, SubscriptionDto and FeatureFlagDto and for
 * FeatureEventsDto, all obtained from the same Moshi instance.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class MemberDtoJsonAdapter extends JsonAdapter {

    /**
     * A key's index in this table is its case label in fromJson and, for every key except id, also
     * the bit it clears in the mask; e.g. timezone at index 8 clears 1<<8 = 256.
     */
    public final Options options;

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter stringAdapter;

    public final JsonAdapter longAdapter;

    public final JsonAdapter followedChannelListAdapter;

    public final JsonAdapter subscriptionListAdapter;

    public final JsonAdapter featureFlagListAdapter;

    public final JsonAdapter featureEventsAdapter;

    /**
     * Filled lazily on first use of the reflective path; volatile so the cached value is visible
     * across threads, and a race only repeats the lookup.
     */
    public volatile Constructor constructorRef;

    public MemberDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("activated", "api_key", "created_at", "email", "id", "listen_key", "first_name", "last_name", "timezone", "network_favorite_channels", "subscriptions", "feature_flags", "feature_events", "free_content_exhausted", "unregistered");
        // Uses boxed Boolean.class, unlike the primitive booleans in the other adapters here. No
        // null check follows its reads, so a JSON null for activated, free_content_exhausted or
        // unregistered is kept as null.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "activated");
        // One string adapter serves all seven string fields.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "apiKey");
        // The primitive long type, used only for id; a null read is rejected in fromJson.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.followedChannelListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FollowedChannelDto.class), EmptySet.INSTANCE, "networkFollowedChannels");
        this.subscriptionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubscriptionDto.class), EmptySet.INSTANCE, "subscriptions");
        this.featureFlagListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FeatureFlagDto.class), EmptySet.INSTANCE, "featureFlags");
        // The nested feature_events object is parsed by whatever adapter Moshi returns for
        // FeatureEventsDto.
        this.featureEventsAdapter = moshi.adapter(FeatureEventsDto.class, EmptySet.INSTANCE, "featureEvents");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // All bits start set, and each optional key clears its own bit when read, even when
            // its value is JSON null. Bit 4 (value 16, id) is never touched, because id has no
            // default.
            int mask = -1;
            // Boxed only to detect absence; it is unboxed when the direct constructor is called.
            Long id = null;
            Boolean activated = null;
            String apiKey = null;
            String createdAt = null;
            String email = null;
            String listenKey = null;
            String firstName = null;
            String lastName = null;
            String timezone = null;
            List networkFollowedChannels = null;
            List subscriptions = null;
            List featureFlags = null;
            FeatureEventsDto featureEvents = null;
            Boolean isFreeContentExhausted = null;
            Boolean isUnregistered = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        activated = (Boolean) this.booleanAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        apiKey = (String) this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        createdAt = (String) this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        email = (String) this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        id = (Long) this.longAdapter.fromJson(reader);
                        // An explicit null for id is refused at once; the other keys accept null,
                        // because no check follows their reads.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 5:
                        listenKey = (String) this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        firstName = (String) this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        lastName = (String) this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        timezone = (String) this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        networkFollowedChannels = (List) this.followedChannelListAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        subscriptions = (List) this.subscriptionListAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        featureFlags = (List) this.featureFlagListAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        featureEvents = (FeatureEventsDto) this.featureEventsAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        isFreeContentExhausted = (Boolean) this.booleanAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        isUnregistered = (Boolean) this.booleanAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                }
            }
            // The whole object is consumed before choosing a constructor, so key order in the
            // input is irrelevant.
            reader.endObject();

            MemberDto result;
            // -32752 is -1 with all fourteen optional bits cleared (they sum to 32751), i.e. every
            // optional key was present; e.g. omitting only timezone leaves bit 256 set, giving
            // mask -32496, so the reflective branch is taken.
            if (mask == -32752) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }

                // The check just above guarantees id is set before it is unboxed here.
                result = new MemberDto(activated, apiKey, createdAt, email, id.longValue(), listenKey, firstName, lastName, timezone, networkFollowedChannels, subscriptions, featureFlags, featureEvents, isFreeContentExhausted, isUnregistered);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types mirror the fifteen fields in order, followed by the int
                    // mask and the marker; any change to MemberDto's constructor parameters must
                    // be matched here and in the newInstance call below.
                    constructor = MemberDto.class.getDeclaredConstructor(Boolean.class, String.class, String.class, String.class, Long.TYPE, String.class, String.class, String.class, String.class, List.class, List.class, List.class, FeatureEventsDto.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // id is checked only after the constructor lookup, so a missing id still caches
                // the constructor before failing.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }

                // The mask tells the constructor which parameters to take from their declared
                // defaults instead of the nulls passed here; null fills the marker slot.
                Object instance = constructor.newInstance(activated, apiKey, createdAt, email, id, listenKey, firstName, lastName, timezone, networkFollowedChannels, subscriptions, featureFlags, featureEvents, isFreeContentExhausted, isUnregistered, mask, null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                result = (MemberDto) instance;
            }

            return result;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and JSON errors alike leave unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MemberDto memberDto = (MemberDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null members are refused; wrap the adapter with nullSafe() to write JSON null.
        if (memberDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All fifteen keys are written on each call, in the same order as the options table,
        // whichever of them were present when the object was read.
        writer.beginObject();
        writer.name("activated");
        this.booleanAdapter.toJson(writer, memberDto.activated);
        writer.name("api_key");
        this.stringAdapter.toJson(writer, memberDto.apiKey);
        writer.name("created_at");
        this.stringAdapter.toJson(writer, memberDto.createdAt);
        writer.name("email");
        this.stringAdapter.toJson(writer, memberDto.email);
        writer.name("id");
        this.longAdapter.toJson(writer, memberDto.id);
        writer.name("listen_key");
        this.stringAdapter.toJson(writer, memberDto.listenKey);
        writer.name("first_name");
        this.stringAdapter.toJson(writer, memberDto.firstName);
        writer.name("last_name");
        this.stringAdapter.toJson(writer, memberDto.lastName);
        writer.name("timezone");
        this.stringAdapter.toJson(writer, memberDto.timezone);
        writer.name("network_favorite_channels");
        this.followedChannelListAdapter.toJson(writer, memberDto.networkFollowedChannels);
        writer.name("subscriptions");
        this.subscriptionListAdapter.toJson(writer, memberDto.subscriptions);
        writer.name("feature_flags");
        this.featureFlagListAdapter.toJson(writer, memberDto.featureFlags);
        writer.name("feature_events");
        this.featureEventsAdapter.toJson(writer, memberDto.featureEvents);
        writer.name("free_content_exhausted");
        this.booleanAdapter.toJson(writer, memberDto.isFreeContentExhausted);
        writer.name("unregistered");
        this.booleanAdapter.toJson(writer, memberDto.isUnregistered);
        writer.endObject();
    }

    @Override
    public final String toString() {
        String adapterToString = HashUtils.adapterToString(31, "GeneratedJsonAdapter(MemberDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return adapterToString;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type is never produced and only lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
