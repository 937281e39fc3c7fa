/*
 * Converts a DeveloperPayload to and from a JSON object with member_id and nonce number fields.
 * Reading returns null for an empty document or a truncated one. Writing emits both fields in a
 * fixed order, and writes nothing for a null payload.
 */
package com.obrezo.framework.billing;

import java.io.IOException;

import products.DeveloperPayload;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

/** Moshi JSON adapter for [DeveloperPayload] */
public final class DeveloperPayloadAdapter {

    @FromJson
    public final DeveloperPayload fromJson(JsonReader payloadReader) throws IOException {
        // Both start at 0, so a key missing from the object yields 0 for that value.
        long memberId = 0;
        long nonce = 0;
        Intrinsics.checkNotNullParameter(payloadReader, "payloadReader");
        try {
            // Keeps the EOFException handler below legal for the compiler
            if (false) {
                throw (EOFException) null;
            }
            // An empty input yields null instead of failing inside beginObject.
            if (payloadReader.peek() == JsonReader.Token.END_DOCUMENT) {
                return null;
            }
            payloadReader.beginObject();
            while (payloadReader.hasNext()) {
                String nextName = payloadReader.nextName();
                if (Intrinsics.areEqual(nextName, "member_id")) {
                    memberId = payloadReader.nextLong();
                } else if (Intrinsics.areEqual(nextName, "nonce")) {
                    nonce = payloadReader.nextLong();
                }
            }
            payloadReader.endObject();
            return new DeveloperPayload(memberId, nonce);
        } catch (EOFException unused) {
            return null;
        }
    }

    @ToJson
    public final void toJson(JsonWriter writer, DeveloperPayload developerPayload) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null payload produces no output at all, not even a JSON null.
        if (developerPayload == null) {
            return;
        }
        writer.beginObject();
        writer.name("member_id");
        writer.value(developerPayload.memberId);
        writer.name("nonce");
        writer.value(developerPayload.nonce);
        writer.endObject();
    }
}
