package callbacks;

import android.view.View;

import com.obrezo.app.ui.onboarding.premium.PremiumUpsellTourFragment;

import databinding.PremiumUpsellPointsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The premium upsell tour's answer to its view model's all-music-unlocked value: the point is
 * shown for true and gone otherwise. The kind tells the screens' instances apart.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final PremiumUpsellTourFragment fragment;
    public final int kind;

    public FragmentCallback(PremiumUpsellTourFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PremiumUpsellTourFragment fragment = this.fragment;
        PremiumUpsellPointsBinding points = (PremiumUpsellPointsBinding) fragment.upsellPointsBinding$delegate.getValue(fragment, PremiumUpsellTourFragment.properties[1]);
        points.allMusicUnlockedUpsellItem.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
