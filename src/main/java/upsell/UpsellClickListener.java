package upsell;

import android.view.View;

import com.obrezo.app.ui.onboarding.premium.PremiumUpsellTourFragment;

/**
 * The premium upsell tour's two buttons: kind 0 (the primary button) takes the offer, any other
 * kind (the secondary button) leaves the tour.
 */
public final class UpsellClickListener implements View.OnClickListener {
    public final PremiumUpsellTourFragment fragment;
    public final int kind;

    public UpsellClickListener(PremiumUpsellTourFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onPrimaryClicked();
                return;
            default:
                this.fragment.getViewModel().onSecondaryClicked();
                return;
        }
    }
}
