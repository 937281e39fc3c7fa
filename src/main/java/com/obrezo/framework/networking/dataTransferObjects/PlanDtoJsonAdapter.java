package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.collections.EmptySet;

import K.m0_2;

import M.u_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

/**
 * Adapters are shared by type: allowTrial's serves mobile_only, and key's serves name.
 */
public final class PlanDtoJsonAdapter extends JsonAdapter {
    public final u_2 options;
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
        // Case numbers in the parse loop follow this order, 0 allow_trial through 8 services.
        options = u_2.o("allow_trial","key","id","trial_duration_days","name","price_sets","products","mobile_only","services");
        allowTrialAdapter = moshi.c(Boolean.class, EmptySet.INSTANCE, "allowTrial");
        keyAdapter = moshi.c(String.class, EmptySet.INSTANCE, "key");
        idAdapter = moshi.c(Long.class, EmptySet.INSTANCE, "id");
        trialDurationDaysAdapter = moshi.c(Integer.class, EmptySet.INSTANCE, "trialDurationDays");
        // Parameterised List type, so elements are decoded as PriceSetDto rather than maps.
        priceSetsAdapter = moshi.c(Types.newParameterizedType(List.class, PriceSetDto.class), EmptySet.INSTANCE, "priceSets");
        productsAdapter = moshi.c(Types.newParameterizedType(List.class, ProductDto.class), EmptySet.INSTANCE, "products");
        servicesAdapter = moshi.c(Types.newParameterizedType(List.class, ServiceDto.class), EmptySet.INSTANCE, "services");
    }

    /**
     * All fields are optional; nulls and missing keys pass straight through to the constructor.
     */
    @Override
    public Object b(com.squareup.moshi.JsonReader reader1) {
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
        reader1.b();
        while (reader1.h()) {
            int v = reader1.v(options);
            switch (v) {
                case 0:
                    allowTrial = (Boolean) allowTrialAdapter.b(reader1);
                    continue;
                case 1:
                    key = (String) keyAdapter.b(reader1);
                    continue;
                case 2:
                    id = (Long) idAdapter.b(reader1);
                    continue;
                case 3:
                    trialDurationDays = (Integer) trialDurationDaysAdapter.b(reader1);
                    continue;
                case 4:
                    name = (String) keyAdapter.b(reader1);
                    continue;
                case 5:
                    priceSets = (List) priceSetsAdapter.b(reader1);
                    continue;
                case 6:
                    products = (List) productsAdapter.b(reader1);
                    continue;
                case 7:
                    // mobile_only reuses the nullable Boolean adapter built for allow_trial.
                    mobileOnly = (Boolean) allowTrialAdapter.b(reader1);
                    continue;
                case 8:
                    services = (List) servicesAdapter.b(reader1);
                    continue;
                // Skip an unknown name and its value, so unexpected server fields do not break
                // parsing.
                case -1:
                    reader1.F();
                    reader1.G();
                    break;
            }
        }
        reader1.d();
        return new PlanDto(allowTrial, key, id, trialDurationDays, name, priceSets, products, mobileOnly, services);
    }

    /**
     * Writes all nine keys in fixed order, emitting nulls for unset fields through the nullable
     * adapters.
     */
    @Override
    public void f(JsonWriter writer1, Object Value) {
        PlanDto value1 = (PlanDto) Value;
        Intrinsics.checkNotNullParameter(writer1, "writer");
        if (value1 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer1.b();
        writer1.f("allow_trial");
        allowTrialAdapter.f(writer1, value1.allowTrial);
        writer1.f("key");
        keyAdapter.f(writer1, value1.key);
        writer1.f("id");
        idAdapter.f(writer1, value1.id);
        writer1.f("trial_duration_days");
        trialDurationDaysAdapter.f(writer1, value1.trialDurationDays);
        writer1.f("name");
        keyAdapter.f(writer1, value1.name);
        writer1.f("price_sets");
        priceSetsAdapter.f(writer1, value1.priceSets);
        writer1.f("products");
        productsAdapter.f(writer1, value1.products);
        writer1.f("mobile_only");
        allowTrialAdapter.f(writer1, value1.mobileOnly);
        writer1.f("services");
        servicesAdapter.f(writer1, value1.services);
        writer1.c();
    }

    public String toString() {
        return m0_2.j(29, "GeneratedJsonAdapter(PlanDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
