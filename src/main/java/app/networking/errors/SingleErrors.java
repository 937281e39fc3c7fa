/*
 * Holds a map of error entries keyed by string and compares, hashes and prints by that map's
 * contents, so two instances with equal maps are equal.
 */
package app.networking.errors;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SingleErrors {

    public final Map<String, String> errors;

    /**
     * Taking a LinkedHashMap keeps insertion order, which toString then shows.
     */
    public SingleErrors(LinkedHashMap<String, String> errors) {
        this.errors = errors;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleErrors)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, ((SingleErrors) obj).errors);
    }

    public int hashCode() {
        return this.errors.hashCode();
    }

    public String toString() {
        return "SingleErrors(errors=" + this.errors + ")";
    }
}
