package com.obrezo.framework.networking.dataTransferObjects;

import Ed.w_2;

import K.m0_2;

import M.u_2;

import Sd.k_2;

import java.util.List;

import kd.G_2;
import kd.L_2;
import kd.r_2;
import kd.z_2;

/**
 * Adapters are shared by type: allowTrial's serves mobile_only, and key's serves name.
 */
public final class PlanDtoJsonAdapter extends r_2 {
    public final u_2 options;
    public final r_2 allowTrialAdapter;
    public final r_2 keyAdapter;
    public final r_2 idAdapter;
    public final r_2 trialDurationDaysAdapter;
    public final r_2 priceSetsAdapter;
    public final r_2 productsAdapter;
    public final r_2 servicesAdapter;

    public PlanDtoJsonAdapter(G_2 moshi) {
        super();
        k_2.f(moshi, "moshi");
        // Case numbers in the parse loop follow this order, 0 allow_trial through 8 services.
        options = u_2.o("allow_trial","key","id","trial_duration_days","name","price_sets","products","mobile_only","services");
        allowTrialAdapter = moshi.c(Boolean.class, w_2.a, "allowTrial");
        keyAdapter = moshi.c(String.class, w_2.a, "key");
        idAdapter = moshi.c(Long.class, w_2.a, "id");
        trialDurationDaysAdapter = moshi.c(Integer.class, w_2.a, "trialDurationDays");
        // Parameterised List type, so elements are decoded as PriceSetDto rather than maps.
        priceSetsAdapter = moshi.c(L_2.f(List.class, PriceSetDto.class), w_2.a, "priceSets");
        productsAdapter = moshi.c(L_2.f(List.class, ProductDto.class), w_2.a, "products");
        servicesAdapter = moshi.c(L_2.f(List.class, ServiceDto.class), w_2.a, "services");
    }

    /**
     * All fields are optional; nulls and missing keys pass straight through to the constructor.
     */
    @Override
    public Object b(kd.w_2 reader1) {
        Boolean allowTrial = null;
        String key = null;
        Long id = null;
        Integer trialDurationDays = null;
        String name = null;
        List priceSets = null;
        List products = null;
        Boolean mobileOnly = null;
        List services = null;
        k_2.f(reader1, "reader");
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
    public void f(z_2 writer1, Object Value) {
        PlanDto value1 = (PlanDto) Value;
        k_2.f(writer1, "writer");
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
