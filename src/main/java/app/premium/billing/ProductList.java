/*
 * Wraps a list of products; equals, hashCode, toString and the static b are declared native, with
 * no Java body.
 */
package app.premium.billing;

import java.util.List;

public final class ProductList {
    public final List products;

    public ProductList(List products) {
        this.products = products;
    }

    public static native Object b();

    @Override
    public final native boolean equals(Object obj);

    @Override
    public final native int hashCode();

    @Override
    public final native String toString();
}
