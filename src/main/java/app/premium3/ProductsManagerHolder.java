/*
 * Holds a PurchaseRepository that must not be null.
 */
package app.premium3;

import app.premium.billing.PurchaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsManagerHolder {
    public final PurchaseRepository productsManager;

    /**
     * Both branches run the same null check and assignment, so variant has no effect on the
     * result.
     */
    public ProductsManagerHolder(PurchaseRepository productsManager, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(productsManager, "productsManager");
                this.productsManager = productsManager;
                return;
            default:
                Intrinsics.checkNotNullParameter(productsManager, "productsManager");
                this.productsManager = productsManager;
                return;
        }
    }
}
