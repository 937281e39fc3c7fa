/*
 * Converts between JSON objects and ProductDto with Moshi, one field at a time. The constructor
 * gets one adapter per value type from the Moshi instance and builds an Options table of fifteen
 * JSON keys. fromJson matches each incoming key against that table, decodes the value into a
 * local, and then builds the ProductDto from all fifteen locals in one call. toJson writes the
 * same fifteen keys back in table order. Every value is optional here: nothing is checked for null
 * or for absence, so a missing key leaves that constructor argument null.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ProductDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    /**
     * Key table for selectName. Its order fixes the case numbers in fromJson, so index 3 is
     * "price_amount_micros" and index 14 is "sku". Inserting or reordering a key here means
     * renumbering every case.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter integerAdapter;
    public final JsonAdapter longAdapter;

    public ProductDtoJsonAdapter(final Moshi moshi) {
        super();
        this.options = Options.of("productId", "price", "type", "price_amount_micros", "price_currency_code", "label", "description", "term_unit", "term_duration", "rawProduct", "subscriptionPeriod", "freeTrialPeriod", "trial", "popular", "sku");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // All four adapters are requested for boxed types, so Moshi's built-in adapters accept a
        // JSON null and return null instead of failing. One stringAdapter serves the eleven string
        // fields, and the last argument is the property name Moshi puts in its error messages.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "productId");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "priceMicros");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "termDuration");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "trial");
    }

    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens an object. The endObject after the loop then requires
        // every member to have been consumed.
        reader.beginObject();
        String productId = null;
        String price = null;
        String type = null;
        Long priceMicros = null;
        String currencyCode = null;
        String label = null;
        String description = null;
        String termUnit = null;
        Integer termDuration = null;
        String rawProduct = null;
        String subscriptionPeriod = null;
        String freeTrialPeriod = null;
        Boolean trial = null;
        Boolean popular = null;
        String sku = null;
        // Keys may arrive in any order. A key that appears twice is decoded twice, and the later
        // value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    productId = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    price = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    type = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    // The JSON key price_amount_micros is read into priceMicros, which ends up in
                    // the DTO's price_micros field.
                    priceMicros = (Long) longAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    currencyCode = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    label = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 6: {
                    description = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    termUnit = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    termDuration = (Integer) integerAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    rawProduct = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 10: {
                    subscriptionPeriod = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    freeTrialPeriod = (String) stringAdapter.fromJson(reader);
                    break;
                }
                case 12: {
                    trial = (Boolean) booleanAdapter.fromJson(reader);
                    break;
                }
                case 13: {
                    popular = (Boolean) booleanAdapter.fromJson(reader);
                    break;
                }
                case 14: {
                    sku = (String) stringAdapter.fromJson(reader);
                    break;
                }
                // -1 means the name is not in the table. selectName leaves such a name unread, so
                // skipName must consume it before skipValue discards its value, including nested
                // objects or arrays.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // Arguments are positional and must follow the ProductDto constructor's parameter order.
        // Any key never seen is passed as null.
        return new ProductDto(productId, price, type, priceMicros, currencyCode, label, description, termUnit, termDuration, rawProduct, subscriptionPeriod, freeTrialPeriod, trial, popular, sku);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final Object value) throws IOException {
        // The cast comes before the null check, so a null value passes the cast and reaches the
        // explicit NullPointerException below.
        final ProductDto productDto = (ProductDto) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Every key is written on each call, even when its field is null. The boxed adapters then
        // emit a JSON null, which the writer may drop depending on its serializeNulls setting.
        if (productDto != null) {
            jsonWriter.beginObject();
            jsonWriter.name("productId");
            stringAdapter.toJson(jsonWriter, productDto.productId);
            jsonWriter.name("price");
            stringAdapter.toJson(jsonWriter, productDto.price);
            jsonWriter.name("type");
            stringAdapter.toJson(jsonWriter, productDto.type);
            jsonWriter.name("price_amount_micros");
            // Field and key names differ in places: price_micros is written as
            // price_amount_micros, currencyCode as price_currency_code, and trialPeriod as
            // freeTrialPeriod. This mirrors how fromJson reads them.
            longAdapter.toJson(jsonWriter, productDto.price_micros);
            jsonWriter.name("price_currency_code");
            stringAdapter.toJson(jsonWriter, productDto.currencyCode);
            jsonWriter.name("label");
            stringAdapter.toJson(jsonWriter, productDto.label);
            jsonWriter.name("description");
            stringAdapter.toJson(jsonWriter, productDto.description);
            jsonWriter.name("term_unit");
            stringAdapter.toJson(jsonWriter, productDto.termUnit);
            jsonWriter.name("term_duration");
            integerAdapter.toJson(jsonWriter, productDto.term_duration);
            jsonWriter.name("rawProduct");
            stringAdapter.toJson(jsonWriter, productDto.rawProduct);
            jsonWriter.name("subscriptionPeriod");
            stringAdapter.toJson(jsonWriter, productDto.subscriptionPeriod);
            jsonWriter.name("freeTrialPeriod");
            stringAdapter.toJson(jsonWriter, productDto.trialPeriod);
            jsonWriter.name("trial");
            booleanAdapter.toJson(jsonWriter, productDto.trial);
            jsonWriter.name("popular");
            booleanAdapter.toJson(jsonWriter, productDto.popular);
            jsonWriter.name("sku");
            stringAdapter.toJson(jsonWriter, productDto.sku);
            jsonWriter.endObject();
            return;
        }
        // A null DTO is not written as JSON null. Callers that may pass null need the adapter
        // wrapped with nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The 32 passed first equals the character count of the label
        // GeneratedJsonAdapter(ProductDto).
        return HashUtils.buildString(32, "GeneratedJsonAdapter(ProductDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
