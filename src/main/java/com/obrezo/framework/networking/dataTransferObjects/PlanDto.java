/*
 * Immutable description of a plan with all fields nullable: trial flag and length, identifiers, a
 * name, a mobile-only flag, and lists of price sets, products and services. The constructor and
 * copy take typed lists and store the references directly in raw List fields. equals, hashCode and
 * toString each walk the nine fields in declaration order. Four parameters carry JSON name
 * overrides to snake_case keys.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PlanDto {
    public final Boolean allowTrial;
    public final String key;
    public final Long id;
    public final Integer trialDurationDays;
    public final String name;
    /**
     * These raw lists hold PriceSetDto, ProductDto and ServiceDto elements respectively, as the
     * constructor's parameter types show.
     */
    public final List priceSets;
    public final List products;
    public final Boolean mobileOnly;
    public final List services;

    public PlanDto(@Json(name = "allow_trial") Boolean allowTrial1, String key1, Long id1, @Json(name = "trial_duration_days") Integer trialDurationDays1, String name1, @Json(name = "price_sets") List<PriceSetDto> priceSets1, List<ProductDto> products1, @Json(name = "mobile_only") Boolean mobileOnly1, List<ServiceDto> services1) {
        allowTrial = allowTrial1;
        key = key1;
        id = id1;
        trialDurationDays = trialDurationDays1;
        name = name1;
        priceSets = priceSets1;
        products = products1;
        mobileOnly = mobileOnly1;
        services = services1;
    }

    /**
     * Builds a new instance purely from the arguments, so every field must be supplied; the lists
     * are passed by reference, not copied.
     */
    public PlanDto copy(@Json(name = "allow_trial") Boolean allowTrial1, String key1, Long id1, @Json(name = "trial_duration_days") Integer trialDurationDays1, String name1, @Json(name = "price_sets") List<PriceSetDto> priceSets1, List<ProductDto> products1, @Json(name = "mobile_only") Boolean mobileOnly1, List<ServiceDto> services1) {
        return new PlanDto(allowTrial1, key1, id1, trialDurationDays1, name1, priceSets1, products1, mobileOnly1, services1);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanDto)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the list
        // fields compare element by element, in order.
        PlanDto that = (PlanDto) other;
        if (!Intrinsics.areEqual(allowTrial, that.allowTrial)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(trialDurationDays, that.trialDurationDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceSets, that.priceSets)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, that.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobileOnly, that.mobileOnly)) {
            return false;
        }
        if (!Intrinsics.areEqual(services, that.services)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the standard 31-based combination with 0 for nulls. For example, with only services set
     * to an empty list, every step leaves 0 until the last one adds the empty list's hash of 1,
     * giving 1.
     */
    public int hashCode() {
        Boolean allowTrial = this.allowTrial;
        int hash = allowTrial == null ? 0 : allowTrial.hashCode();
        hash = hash * 31 + (key == null ? 0 : key.hashCode());
        hash = hash * 31 + (id == null ? 0 : id.hashCode());
        hash = hash * 31 + (trialDurationDays == null ? 0 : trialDurationDays.hashCode());
        hash = hash * 31 + (name == null ? 0 : name.hashCode());
        hash = hash * 31 + (priceSets == null ? 0 : priceSets.hashCode());
        hash = hash * 31 + (products == null ? 0 : products.hashCode());
        hash = hash * 31 + (mobileOnly == null ? 0 : mobileOnly.hashCode());
        List services = this.services;
        hash = hash * 31 + (services != null ? services.hashCode() : 0);
        return hash;
    }

    /**
     * Lists are printed with their own toString, so the output grows with the number of elements.
     */
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("PlanDto(");
        stringbuilder.append("allowTrial=").append(allowTrial).append(", ");
        stringbuilder.append("key=").append(key).append(", ");
        stringbuilder.append("id=").append(id).append(", ");
        stringbuilder.append("trialDurationDays=").append(trialDurationDays).append(", ");
        stringbuilder.append("name=").append(name).append(", ");
        stringbuilder.append("priceSets=").append(priceSets).append(", ");
        stringbuilder.append("products=").append(products).append(", ");
        stringbuilder.append("mobileOnly=").append(mobileOnly).append(", ");
        stringbuilder.append("services=").append(services).append(')');
        return stringbuilder.toString();
    }
}
