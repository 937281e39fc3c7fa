/*
 * Converts JSON objects with nine snake_case keys to PlanDto and back, through Moshi delegate
 * adapters created once in the constructor. One adapter is kept per distinct type, so the String
 * adapter also handles name and the Boolean adapter also handles mobile_only. The list properties
 * use adapters for parameterized List types. This class adds no required-field or null checks, and
 * unknown keys are skipped.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

public final class PlanDtoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter allowTrialAdapter;
    public final JsonAdapter keyAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter trialDurationDaysAdapter;
    public final JsonAdapter priceSetsAdapter;
    public final JsonAdapter productsAdapter;
    public final JsonAdapter servicesAdapter;

    public PlanDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions in this table are the case labels in fromJson, from allow_trial at 0 to
        // services at 8.
        options = Options.of("allow_trial","key","id","trial_duration_days","name","price_sets","products","mobile_only","services");
        // Boxed Boolean, Long and Integer are requested instead of primitives, in line with the
        // nullable fields of PlanDto.
        allowTrialAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "allowTrial");
        keyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "key");
        idAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        trialDurationDaysAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "trialDurationDays");
        // Types.newParameterizedType builds the List<PriceSetDto> type, so Moshi supplies an
        // adapter that reads each array element as a PriceSetDto; products and services follow the
        // same pattern.
        priceSetsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PriceSetDto.class), EmptySet.INSTANCE, "priceSets");
        productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductDto.class), EmptySet.INSTANCE, "products");
        servicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ServiceDto.class), EmptySet.INSTANCE, "services");
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader1) throws IOException {
        Boolean allowTrial = null;
        String key = null;
        Long id = null;
        Integer trialDurationDays = null;
        String name = null;
        List priceSets = null;
        List products = null;
        Boolean mobileOnly = null;
        List services = null;
        Intrinsics.checkNotNullParameter(reader1, "reader");
        reader1.beginObject();
        while (reader1.hasNext()) {
            int v = reader1.selectName(options);
            switch (v) {
                case 0:
                    allowTrial = (Boolean) allowTrialAdapter.fromJson(reader1);
                    continue;
                case 1:
                    key = (String) keyAdapter.fromJson(reader1);
                    continue;
                case 2:
                    id = (Long) idAdapter.fromJson(reader1);
                    continue;
                case 3:
                    trialDurationDays = (Integer) trialDurationDaysAdapter.fromJson(reader1);
                    continue;
                case 4:
                    // The String adapter created for key is reused for name.
                    name = (String) keyAdapter.fromJson(reader1);
                    continue;
                case 5:
                    priceSets = (List) priceSetsAdapter.fromJson(reader1);
                    continue;
                case 6:
                    products = (List) productsAdapter.fromJson(reader1);
                    continue;
                case 7:
                    // mobile_only goes through the Boolean adapter made for allow_trial.
                    mobileOnly = (Boolean) allowTrialAdapter.fromJson(reader1);
                    continue;
                case 8:
                    services = (List) servicesAdapter.fromJson(reader1);
                    continue;
                // A name outside the table is skipped together with its value; break only leaves
                // the switch, so the loop continues.
                case -1:
                    reader1.skipName();
                    reader1.skipValue();
                    break;
            }
        }
        reader1.endObject();
        // Fields that never appeared stay null; a repeated key keeps its last value.
        return new PlanDto(allowTrial, key, id, trialDurationDays, name, priceSets, products, mobileOnly, services);
    }

    @Override
    public void toJson(JsonWriter writer1, Object Value) throws IOException {
        PlanDto value1 = (PlanDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        if (value1 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All nine names are written in table order, with null fields handed to their adapters
        // unchanged.
        writer1.beginObject();
        writer1.name("allow_trial");
        allowTrialAdapter.toJson(writer1, value1.allowTrial);
        writer1.name("key");
        keyAdapter.toJson(writer1, value1.key);
        writer1.name("id");
        idAdapter.toJson(writer1, value1.id);
        writer1.name("trial_duration_days");
        trialDurationDaysAdapter.toJson(writer1, value1.trialDurationDays);
        writer1.name("name");
        keyAdapter.toJson(writer1, value1.name);
        writer1.name("price_sets");
        priceSetsAdapter.toJson(writer1, value1.priceSets);
        writer1.name("products");
        productsAdapter.toJson(writer1, value1.products);
        writer1.name("mobile_only");
        allowTrialAdapter.toJson(writer1, value1.mobileOnly);
        writer1.name("services");
        servicesAdapter.toJson(writer1, value1.services);
        writer1.endObject();
    }

    public String toString() {
        return HashUtils.buildString(29, "GeneratedJsonAdapter(PlanDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
