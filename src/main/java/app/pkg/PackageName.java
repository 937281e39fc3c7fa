/*
 * Wraps a package-name string as a value object whose equality and hash depend only on that
 * string, so two instances with the same text are interchangeable as map keys or set entries.
 */
package app.pkg;

import kotlin.jvm.internal.Intrinsics;

import com.mbridge.msdk.d.c_2;

public final class PackageName {
    public final String value;

    public PackageName(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((PackageName) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences value directly, so hashing needs a non-null name even though equals accepts
        // null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return c_2.m(new StringBuilder("PackageName(value="), this.value, ")");
    }
}
