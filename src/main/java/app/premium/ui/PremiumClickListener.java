/*
 * Dispatches the premium screen's clicks by an action code fixed at construction. Code 0 asks the
 * view model to purchase with a null argument, and 1 navigates to a fixed destination only when
 * ToggleAction allows it. Any other value opens an external link through a VIEW intent.
 */
package app.premium.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obrezo.app.ui.premium.PremiumFragment;

import app.navigation.Navigator;
import androidx.navigation.NavController;
import kotlin.reflect.KProperty;
import app.actions.ToggleAction;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    public final int action;
    public PremiumClickListener(PremiumFragment premiumFragment, int i10) {
        this.action = i10;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PremiumFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The null argument is passed straight through; what it selects is decided inside
                // purchaseProduct2.
                this.fragment.getViewModel().purchaseProduct2(null);
                return;
            case 1:
                KProperty[] kPropertyArr2 = PremiumFragment.$$delegatedProperties;
                PremiumFragment premiumFragment = this.fragment;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                Navigator navigator = premiumFragment.getViewModel().navigation;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                Bundle bundle = new Bundle();
                NavController navController = navigator.navController;
                Intrinsics.checkNotNullParameter(navController, "$receiver");
                // When canNavigate returns false the click is dropped without any feedback;
                // otherwise the empty bundle is passed as the destination's arguments.
                if (ToggleAction.canNavigate(navigator, navController)) {
                    navController.navigate(2131427471, bundle, null);
                }
                return;
            default:
                PremiumFragment premiumFragment2 = this.fragment;
                // Unlike the other branches this one never touches the view model; it builds a
                // VIEW intent with the parsed URI as its data and starts it from the fragment's
                // context.
                premiumFragment2.getContext().startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://t.me/example_channel")));
                return;
        }
    }
}
