/*
 * Backs a product-list screen whose analytics name is "AllProducts". Every onResume launches
 * ProductListLoader in the view model scope. products and mutableProducts are the same LiveData
 * object. monthlyPriceMicros converts a store price into a per-month figure in micros, so plans
 * with different billing periods can be compared.
 */
package app.premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.home.BaseViewModel2;
import logging.Logger2;
import member.MemberProvider;
import app.navigation.Navigator;
import app.premium3.ProductsManagerHolder;
import app.billing.IapManagerImpl;
import app.playback4.ForwardingAdapter;
import app.playlists.GetFollowedPlaylistsUseCase;
import app.premium.billing.GooglePlayProduct;
import app.premium.billing.Product;

public final class PremiumPlansViewModel extends BaseViewModel2 {
    public final Logger2 logger = new Logger2("PremiumPlansViewModel");
    public ProductsManagerHolder productsManagerHolder;
    public IapManagerImpl getProductInfoUseCase;

    public final String allProductsName = "AllProducts";
    public final MutableLiveData mutableProducts = new MutableLiveData();
    public final MutableLiveData products = mutableProducts;

    public MemberProvider getMemberUseCase;
    public GetFollowedPlaylistsUseCase sendInitiatedCheckoutAnalyticsUseCase;
    public ForwardingAdapter forwardingAdapter;
    public Navigator navigation;

    @Override
    public final String getScreenName() {
        return allProductsName;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new load starts on each resume, so every return to the screen starts another
        // ProductListLoader run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductListLoader(this, null));
    }

    /**
     * Returns null without logging when either product is missing, and null with a warning when
     * the term unit is null or unmapped; the view model argument only supplies the logger.
     */
    public static final Long monthlyPriceMicros(PremiumPlansViewModel viewModel, Product product, GooglePlayProduct googlePlayProduct) {
        Number priceMicros;
        int termUnitIndex;
        if (product != null && googlePlayProduct != null) {
            if (product.termUnit == null) {
                termUnitIndex = -1;
            } else {
                // TermUnitSwitchMap turns the period's ordinal into a case label; ordinal 0 maps
                // to 0 and falls to default.
                termUnitIndex = TermUnitSwitchMap.$SwitchMap$products$BillingPeriod[product.termUnit.ordinal()];
            }
            long priceMicros2 = googlePlayProduct.priceMicros;
            // Example with priceMicros 1,200,000: case 1 gives 36,000,000, case 2 about 5,142,857
            // (4.285714 is 30/7), case 3 gives 1,200,000 and case 4 gives 100,000.
            switch (termUnitIndex) {
                case 1:
                    priceMicros = Long.valueOf(priceMicros2 * 30);
                    break;
                case 2:
                    priceMicros = Float.valueOf(((float) priceMicros2) * 4.285714f);
                    break;
                case 3:
                    priceMicros = Long.valueOf(priceMicros2);
                    break;
                case 4:
                    priceMicros = Float.valueOf(((float) priceMicros2) / 12.0f);
                    break;
                default:
                    viewModel.logger.warn("EffectiveMonthlyPriceMicros: API Product has unknown term unit '" + product.termUnit + "'. Won't be able to calculate savings.");
                    priceMicros = null;
                    break;
            }
            if (priceMicros != null) {
                // longValue truncates Float results toward zero, so fractional micros are dropped.
                return Long.valueOf(priceMicros.longValue());
            }
        }
        return null;
    }
}
