package pricing;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.obrezo.app.R;

import app.databinding.DetailBinding;
import app.premium.billing.GooglePlayProduct;
import app.premium.billing.PendingProduct;
import app.premium.billing.Product;

/**
 * Fills the premium screen's call-to-action from one product: its name, its price, the free
 * month when the product starts with a trial, and its description. The parts bits say which of
 * these four the caller wants filled (1 name, 2 price, 4 trial, 8 description); a part left out
 * keeps what its view holds.
 */
public final class PricingCtaBinder {
    public static final int NAME = 1;
    public static final int PRICE = 2;
    public static final int TRIAL = 4;
    public static final int DESCRIPTION = 8;

    public final DetailBinding binding;
    public final int parts;

    public PricingCtaBinder(DetailBinding binding, int parts) {
        this.binding = binding;
        this.parts = parts;
    }

    /**
     * With no product (the store and the catalogue gave none) the filled parts are emptied, so no
     * price of an earlier product stays on the screen.
     */
    public final void bind(PendingProduct productData, Resources resources) {
        Product product = productData != null ? productData.product : null;
        GooglePlayProduct storeProduct = productData != null ? productData.googleProduct : null;
        if ((this.parts & NAME) != 0) {
            String name = product != null && product.label != null ? product.label : storeProduct != null ? storeProduct.title : null;
            show(this.binding.title, name);
        }
        if ((this.parts & PRICE) != 0) {
            show(this.binding.subtitle, productData != null ? productData.price : null);
        }
        if ((this.parts & TRIAL) != 0) {
            boolean trial = product != null && Boolean.TRUE.equals(product.trial);
            show(this.binding.label, trial ? resources.getString(R.string.month_free) : null);
        }
        if ((this.parts & DESCRIPTION) != 0) {
            String description = product != null && product.description != null ? product.description : storeProduct != null ? storeProduct.description : null;
            show(this.binding.info, description);
        }
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
