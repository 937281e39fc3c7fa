/*
 * Converts a PaymentDto to and from JSON by reading fields by name. It accepts JSON null for
 * status and expires_on, and it reduces payment_type to its key. The transaction_details value is
 * a JSON document embedded as a string. fromJson decodes that string with a second adapter taken
 * from the injected Moshi, and toJson encodes the details back into a string the same way. A
 * string that fails to decode is logged and becomes null, so the rest of the payment is still
 * returned.
 */
package com.obrezo.framework.billing;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.obrezo.framework.networking.dataTransferObjects.PaymentDto;
import com.obrezo.framework.networking.dataTransferObjects.PaymentTypeDto;
import com.obrezo.framework.networking.dataTransferObjects.TransactionDetailsDto;

import logging.Logger2;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

/** Moshi JSON adapter for [PaymentDto] that parses the nested transaction details separately */
public final class PaymentDtoJsonAdapter {

    /**
     * Supplies the TransactionDetailsDto adapter used for the nested string in both directions.
     */
    public final Moshi moshi;

    public final Logger2 logger = new Logger2("PaymentDtoJsonAdapter");

    public PaymentDtoJsonAdapter(Moshi moshi) {
        this.moshi = moshi;
    }

    @FromJson
    public final PaymentDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Defaults apply when a key is missing: id and networkId are 0, trial is false, and
        // everything else is null.
        long id = 0;
        String status = null;
        String expiresOn = null;
        PaymentTypeDto paymentType = null;
        TransactionDetailsDto transactionDetails = null;
        boolean trial = false;
        int networkId = 0;
        while (reader.hasNext()) {
            // Any token that is not a property name is skipped, so the loop keeps reading names
            // and values in step.
            if (reader.peek() != JsonReader.Token.NAME) {
                reader.skipValue();
                continue;
            }
            String name = reader.nextName();
            if (name != null) {
                switch (name) {
                    case "status":
                        // A JSON null is consumed explicitly, because nextString would throw on a
                        // NULL token; expires_on is handled the same way.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            status = null;
                            continue;
                        }
                        status = reader.nextString();
                        continue;
                    case "expires_on":
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            expiresOn = null;
                            continue;
                        }
                        expiresOn = reader.nextString();
                        continue;
                    // Keeps only a string-valued "key" member and skips every other member. For
                    // example, {"key":"card","label":"x"} gives PaymentTypeDto("card"), while a
                    // numeric key leaves the value null.
                    case "payment_type":
                        reader.beginObject();
                        paymentType = null;
                        while (reader.hasNext()) {
                            if (Intrinsics.areEqual(reader.nextName(), "key") && reader.peek() == JsonReader.Token.STRING) {
                                paymentType = new PaymentTypeDto(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                        }
                        reader.endObject();
                        continue;
                    case "network_id":
                        networkId = reader.nextInt();
                        continue;
                    case "id":
                        id = reader.nextLong();
                        continue;
                    case "trial":
                        trial = reader.nextBoolean();
                        continue;
                    case "transaction_details":
                        // The details arrive as a string holding JSON, for example "{\"a\":1}",
                        // which is decoded in a second pass. An empty or whitespace-only string
                        // gives null without an attempt to parse it.
                        if (reader.peek() == JsonReader.Token.STRING) {
                            String transactionDetailsJson = reader.nextString();
                            Intrinsics.checkNotNull(transactionDetailsJson);
                            if (!StringsKt.isBlank(transactionDetailsJson)) {
                                try {
                                    transactionDetails = (TransactionDetailsDto) this.moshi.adapter(TransactionDetailsDto.class).fromJson(transactionDetailsJson);
                                    continue;
                                } catch (Exception e) {
                                    String message = "Exception trying to parse transaction details, returning null. This should be inconsequential.\nException: "
                                            + e;
                                    this.logger.log(message);
                                    transactionDetails = null;
                                    continue;
                                }
                            }
                        }
                        transactionDetails = null;
                        continue;
                    default:
                        break;
                }
            }
            // Names not handled by the switch fall through to here, and their values are skipped.
            reader.skipValue();
        }
        reader.endObject();
        return new PaymentDto(id, status, expiresOn, paymentType, trial, networkId, transactionDetails);
    }

    @ToJson
    public final void toJson(JsonWriter writer, PaymentDto paymentDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (paymentDto == null) {
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(paymentDto.id);
        writer.name("status");
        writer.value(paymentDto.status);
        writer.name("expires_on");
        writer.value(paymentDto.expiresOn);
        writer.name("network_id");
        // Boxed so that JsonWriter's Number overload writes the value.
        writer.value(Integer.valueOf(paymentDto.networkId));
        writer.name("trial");
        writer.value(paymentDto.trial);
        PaymentTypeDto paymentType = paymentDto.paymentType;
        // payment_type is left out entirely when null; otherwise it is written as an object whose
        // only member is key.
        if (paymentType != null) {
            writer.name("payment_type");
            writer.beginObject();
            writer.name("key");
            writer.value(paymentType.key);
            writer.endObject();
        }
        TransactionDetailsDto transactionDetails = paymentDto.transactionDetails;
        if (transactionDetails != null) {
            // The details are encoded to a JSON string and written as a string value, which
            // matches the string form fromJson expects.
            String transactionDetailsJson = this.moshi.adapter(TransactionDetailsDto.class).toJson(transactionDetails);
            writer.name("transaction_details");
            writer.value(transactionDetailsJson);
        }
        writer.endObject();
    }
}
