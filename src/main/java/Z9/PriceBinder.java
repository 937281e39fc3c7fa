package Z9;

import android.content.res.Resources;

import app.databinding.DetailBinding;
import app.premium.billing.GooglePlayProduct;
import app.premium.billing.PendingProduct;
import app.premium.billing.Product;

import com.obrezo.app.R;

/**
 * Fills a plan row's name, price and description from a pending product. The catalogue's name and
 * description come first; the store's stand in where the catalogue has none.
 */
public final class PriceBinder {
    public final DetailBinding binding;
    // The row this binder fills; the plans list builds it with 15.
    public final int kind;

    public PriceBinder(DetailBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public final void bind(PendingProduct pendingProduct, Resources resources) {
        Product product = pendingProduct.product;
        GooglePlayProduct storeProduct = pendingProduct.googleProduct;
        String name = product != null ? product.label : null;
        if (name == null && storeProduct != null) {
            name = storeProduct.title;
        }
        String description = product != null ? product.description : null;
        if (description == null && storeProduct != null) {
            description = storeProduct.description;
        }
        String price = pendingProduct.price;
        this.binding.title.setText(name);
        this.binding.subtitle.setText(price == null || price.isEmpty() ? resources.getString(R.string.plan_price_unavailable) : price);
        this.binding.info.setText(description);
    }
}
