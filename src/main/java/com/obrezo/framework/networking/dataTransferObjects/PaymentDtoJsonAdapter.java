/*
 * Converts between JSON objects and PaymentDto instances for Moshi. The constructor asks the given
 * Moshi for one delegate adapter per distinct value type and builds an Options table of the seven
 * JSON names. fromJson matches each incoming name against that table by index, gathers values into
 * locals and checks the required ones before building the DTO. toJson writes the same seven names
 * in table order. id, trial and network_id are required and may not be null; the other four may be
 * absent or null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class PaymentDtoJsonAdapter extends JsonAdapter {
    /**
     * Positions in this table are the case labels in fromJson, from "id" at 0 to
     * "transaction_details" at 6, so reordering the names changes which branch handles which key.
     */
    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter statusAdapter;
    public final JsonAdapter paymentTypeAdapter;
    public final JsonAdapter trialAdapter;
    public final JsonAdapter networkIdAdapter;
    public final JsonAdapter transactionDetailsAdapter;

    public PaymentDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("id", "status", "expires_on", "payment_type", "trial", "network_id", "transaction_details");
        // Primitive long, boolean and int types are requested for id, trial and networkId,
        // matching the unboxed values passed to the PaymentDto constructor.
        idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // This String adapter is shared by status and expires_on; no separate adapter is built for
        // expires_on.
        statusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        paymentTypeAdapter = moshi.adapter(PaymentTypeDto.class, EmptySet.INSTANCE, "paymentType");
        trialAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "trial");
        networkIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "networkId");
        transactionDetailsAdapter = moshi.adapter(TransactionDetailsDto.class, EmptySet.INSTANCE, "transactionDetails");
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader1) throws IOException {
        long l = 0L;
        boolean i = false;
        int j = 0;
        // Boxed holders start as null so that a field not yet seen can be told apart from a real
        // value; a repeated JSON name overwrites the earlier value, so the last occurrence wins.
        Long id = null;
        String status = null;
        String expiresOn = null;
        PaymentTypeDto paymentType = null;
        Boolean trial = null;
        Integer networkId = null;
        TransactionDetailsDto transactionDetails = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.beginObject();
        while (reader1.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 when the name
            // is none of the seven.
            int v = reader1.selectName(options);
            switch (v) {
                case 0:
                    id = (Long) idAdapter.fromJson(reader1);
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Java property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader1);
                    }
                    continue;
                case 1:
                    status = (String) statusAdapter.fromJson(reader1);
                    continue;
                case 2:
                    expiresOn = (String) statusAdapter.fromJson(reader1);
                    continue;
                case 3:
                    paymentType = (PaymentTypeDto) paymentTypeAdapter.fromJson(reader1);
                    continue;
                case 4:
                    trial = (Boolean) trialAdapter.fromJson(reader1);
                    if (trial == null) {
                        throw Util.unexpectedNull("trial", "trial", reader1);
                    }
                    continue;
                case 5:
                    networkId = (Integer) networkIdAdapter.fromJson(reader1);
                    if (networkId == null) {
                        throw Util.unexpectedNull("networkId", "network_id", reader1);
                    }
                    continue;
                case 6:
                    transactionDetails = (TransactionDetailsDto) transactionDetailsAdapter.fromJson(reader1);
                    continue;
                // An unknown name is skipped together with its whole value, nested content
                // included; break leaves only the switch, so the loop goes on to the next name.
                case -1:
                    reader1.skipName();
                    reader1.skipValue();
                    break;
            }
        }
        reader1.endObject();
        // Required fields that never appeared are reported after endObject, checked in the order
        // id, trial, network_id, so with both id and trial missing the error names id.
        if (id == null)
            throw Util.missingProperty("id", "id", reader1);
        else
            l = id.longValue();
        if (trial == null)
            throw Util.missingProperty("trial", "trial", reader1);
        else
            i = trial.booleanValue();
        if (networkId == null)
            throw Util.missingProperty("networkId", "network_id", reader1);
        else
            j = networkId.intValue();
        return new PaymentDto(l, status, expiresOn, paymentType, i, j, transactionDetails);
    }

    @Override
    public void toJson(JsonWriter writer1, Object Value) throws IOException {
        PaymentDto value_ = (PaymentDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        // Null input is refused rather than written as JSON null; the message points callers to
        // nullSafe() for that case.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every property is written in the same order as options, optional ones included, with
        // null values handed to their delegate adapters unchanged.
        writer1.beginObject();
        writer1.name("id");
        idAdapter.toJson(writer1, value_.id);
        writer1.name("status");
        statusAdapter.toJson(writer1, value_.status);
        writer1.name("expires_on");
        statusAdapter.toJson(writer1, value_.expiresOn);
        writer1.name("payment_type");
        paymentTypeAdapter.toJson(writer1, value_.paymentType);
        writer1.name("trial");
        trialAdapter.toJson(writer1, value_.trial);
        writer1.name("network_id");
        networkIdAdapter.toJson(writer1, value_.networkId);
        writer1.name("transaction_details");
        transactionDetailsAdapter.toJson(writer1, value_.transactionDetails);
        writer1.endObject();
    }

    public String toString() {
        return HashUtils.buildString(32, "GeneratedJsonAdapter(PaymentDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
