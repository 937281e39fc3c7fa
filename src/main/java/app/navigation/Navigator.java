/*
 * Navigator for the premium flow, holding the activity, a billing client and the NavController. A
 * variant number fixes the destination id it reports. openProductPurchase turns a pending product
 * and an optional list of purchases into their parcelable forms, then navigates with an
 * ActionPremiumFragmentToPaymentFailedFragment built from them. Both branches of openDestination
 * end in the same navigation: one calls the controller directly, the other goes through
 * BaseNavAction, which holds the same controller.
 */
package app.navigation;

import app.home.NavigatorCallback;

import app.premium.billing.PendingProduct;
import app.premium.billing.Purchase;

import app.premium.ui.ActionPremiumFragmentToPaymentFailedFragment;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.obrezo.app.ui.premium.ProductDataParcelable;
import com.obrezo.app.ui.premium.ProductDataParcelableKt;
import com.obrezo.app.ui.premium.PurchaseParcelable;
import com.obrezo.app.ui.premium.PurchaseParcelableKt;

import com.android.billingclient.api.BillingClientImpl;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

import java.util.ArrayList;
import java.util.List;

public final class Navigator extends BaseNavAction implements ActivityNavigator, NavigatorCallback {

    public final int variant;

    public final Activity activity;

    public final BillingClientImpl billingClient;

    public final NavController navController;

    public final int destinationId;

    public Navigator(FragmentActivity activity, BillingClientImpl billingClient, NavController navController, int variant) {
        super(navController);
        this.variant = variant;
        // Variant 1 stores one destination id, and every other value stores another. The activity
        // is stored without a null check.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.activity = activity;
                this.billingClient = billingClient;
                this.navController = navController;
                this.destinationId = 2131428672;
                return;
            default:
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                Intrinsics.checkNotNullParameter(navController, "navController");
                this.activity = activity;
                this.billingClient = billingClient;
                this.navController = navController;
                this.destinationId = 2131428668;
                return;
        }
    }

    @Override
    public void showFromActivity(Activity activity) {
        throw null;
    }

    @Override
    public final int getDestinationId() {
        switch (this.variant) {
            // Both branches return the stored id, because the variant was already applied in the
            // constructor.
            case 0:
                return this.destinationId;
            default:
                return this.destinationId;
        }
    }

    @Override
    public void openDestination() {
        switch (this.variant) {
            // Variant 0 navigates directly; other variants go through BaseNavAction, whose field
            // holds the same controller and navigates to the same destination.
            case 0:
                this.navController.navigate(2131427437, null, null);
                return;
            default:
                super.openDestination();
                return;
        }
    }

    @Override
    public void openWithKey(NavController navController, String str) {
        throw null;
    }

    /**
     * list may be null. In that case the destination receives a null purchase array rather than an
     * empty one.
     */
    public void openProductPurchase(PendingProduct pendingProduct, List list) {
        ProductDataParcelable productData = ProductDataParcelableKt.toProductDataParcelable(pendingProduct);
        PurchaseParcelable[] purchaseParcelableArr;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the Iterable is not a Collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each element is cast to Purchase as it is read, so a list holding anything else
            // fails here with ClassCastException.
            for (Purchase productGroup : (Iterable<Purchase>) iterable) {
                arrayList.add(PurchaseParcelableKt.toPurchaseParcelable(productGroup));
            }
            // toArray with a zero-length array allocates a new array of the right size and element
            // type, so the cast to PurchaseParcelable[] holds.
            purchaseParcelableArr = (PurchaseParcelable[]) arrayList.toArray(new PurchaseParcelable[0]);
        } else {
            purchaseParcelableArr = null;
        }
        navigation.NavigationStepsKt.navigate(this, this.navController, new ActionPremiumFragmentToPaymentFailedFragment(productData, purchaseParcelableArr));
    }
}
