package d3;

import android.content.Context;

import com.obrezo.app.R;

/**
 * A plan's price as the plans screen shows it: the store's own formatted price, or a notice while
 * no price is known.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String formatPrice(Context context, String price) {
        if (price == null || price.isEmpty()) {
            return context.getString(R.string.plan_price_unavailable);
        }
        return price;
    }
}
