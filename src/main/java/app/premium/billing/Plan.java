/*
 * Describes a subscription plan as an immutable value: trial settings, key, id, name, price sets,
 * products, a mobile-only flag and services. Every field is a nullable reference, so equals goes
 * through areEqual for each and hashCode treats each null as 0. The lists are stored as passed,
 * not copied.
 */
package app.premium.billing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Plan {
    /**
     * Boolean and Integer wrappers let a plan leave the trial settings unset, and equals tells
     * unset apart from false or zero.
     */
    public final Boolean allowTrial;
    public final String key;
    public final Long id;
    public final Integer trialDurationDays;
    public final String name;
    public final List priceSets;
    /**
     * Only this list carries an element type; priceSets and services are raw lists whose element
     * types are not fixed here.
     */
    public final List<Product> products;
    public final Boolean mobileOnly;
    public final List services;

    public Plan(Boolean allowTrial, String key, Long id, Integer trialDurationDays, String name, List priceSets, List products, Boolean mobileOnly, List services) {
        this.allowTrial = allowTrial;
        this.key = key;
        this.id = id;
        this.trialDurationDays = trialDurationDays;
        this.name = name;
        this.priceSets = priceSets;
        this.products = products;
        this.mobileOnly = mobileOnly;
        this.services = services;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) o;
        return Intrinsics.areEqual(this.allowTrial, plan.allowTrial) && Intrinsics.areEqual(this.key, plan.key) && Intrinsics.areEqual(this.id, plan.id) && Intrinsics.areEqual(this.trialDurationDays, plan.trialDurationDays) && Intrinsics.areEqual(this.name, plan.name) && Intrinsics.areEqual(this.priceSets, plan.priceSets) && Intrinsics.areEqual(this.products, plan.products) && Intrinsics.areEqual(this.mobileOnly, plan.mobileOnly) && Intrinsics.areEqual(this.services, plan.services);
    }

    @Override
    public final int hashCode() {
        Boolean allowTrial = this.allowTrial;
        // Each step adds one field's hash and multiplies by 31, in the same field order as equals;
        // e.g. with allowTrial true and all else null, the result is 1231 times 31 to the power 8.
        int result = (allowTrial == null ? 0 : allowTrial.hashCode()) * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        Long id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Integer trialDurationDays = this.trialDurationDays;
        result = (result + (trialDurationDays == null ? 0 : trialDurationDays.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        List priceSets = this.priceSets;
        result = (result + (priceSets == null ? 0 : priceSets.hashCode())) * 31;
        List products = this.products;
        result = (result + (products == null ? 0 : products.hashCode())) * 31;
        Boolean mobileOnly = this.mobileOnly;
        result = (result + (mobileOnly == null ? 0 : mobileOnly.hashCode())) * 31;
        List services = this.services;
        return result + (services != null ? services.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, so a large product list makes a long string.
        return "Plan(allowTrial=" + this.allowTrial + ", key=" + this.key + ", id=" + this.id + ", trialDurationDays=" + this.trialDurationDays + ", name=" + this.name + ", priceSets=" + this.priceSets + ", products=" + this.products + ", mobileOnly=" + this.mobileOnly + ", services=" + this.services + ")";
    }
}
