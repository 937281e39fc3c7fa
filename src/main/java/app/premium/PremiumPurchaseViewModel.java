/*
 * Holds the injected collaborators and the selected product for a purchase screen and defines no
 * behavior of its own; every field starts null until assigned.
 */
package app.premium;

import androidx.lifecycle.ViewModel;

import billing.BillingClient;
import member.MemberProvider;
import app.playlists.GetFollowedPlaylistsUseCase;
import app.premium.billing.PendingProduct;
import app.di.providers.PurchaseFlowHolder;

public final class PremiumPurchaseViewModel extends ViewModel {
    public PendingProduct productData;
    public GetFollowedPlaylistsUseCase sendInitiatedCheckoutAnalyticsUseCase;
    public BillingClient purchaseStateStream;
    public MemberProvider getMemberUseCase;
    public PurchaseFlowHolder purchaseFlowHolder;
}
