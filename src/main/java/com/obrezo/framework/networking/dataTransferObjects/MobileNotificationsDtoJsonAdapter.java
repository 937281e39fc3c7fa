/*
 * Reads and writes MobileNotificationsDto as a JSON object with the keys notification_type and
 * message, both through one shared string delegate from Moshi. fromJson fills the two locals
 * whatever the key order and rejects an explicit null as soon as it is read. After the object
 * closes it reports the first absent key, checking notification_type before message. toJson writes
 * both keys in a fixed order and refuses a null value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class MobileNotificationsDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public MobileNotificationsDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 and 1 of this list are what fromJson tests, so the order must stay as it is.
        this.options = Options.of("notification_type", "message");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "notificationType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String notificationType = null;
        String message = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 means the name is not in options; the name and its whole value are then skipped.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                notificationType = (String) this.stringAdapter.fromJson(reader);
                if (notificationType == null) {
                    // A key that is present but set to null fails here, apart from the missing-key
                    // check made after the loop.
                    throw Util.unexpectedNull("notificationType", "notification_type", reader);
                }
            } else if (selectName == 1) {
                message = (String) this.stringAdapter.fromJson(reader);
                if (message == null) {
                    throw Util.unexpectedNull("message", "message", reader);
                }
            }
        }
        reader.endObject();
        // Both keys are required; if both are absent, only notification_type is reported.
        if (notificationType == null) {
            throw Util.missingProperty("notificationType", "notification_type", reader);
        } else if (message != null) {
            return new MobileNotificationsDto(notificationType, message);
        } else {
            throw Util.missingProperty("message", "message", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        MobileNotificationsDto value_ = (MobileNotificationsDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null DTO can only be written by wrapping this adapter with nullSafe, as the
            // message says.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("notification_type");
        this.stringAdapter.toJson(writer, value_.notificationType);
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 equals the length of the adapter name string passed with it.
        return HashUtils.buildString(44, "GeneratedJsonAdapter(MobileNotificationsDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
