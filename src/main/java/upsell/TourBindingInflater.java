/*
 * Wraps PremiumUpsellTourBinding.bind as a one-argument function reference for the screen's view
 * binding delegate, shared through INSTANCE.
 */
package upsell;

import android.view.View;

import databinding.PremiumUpsellTourBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** The premium upsell tour binding's bind, as the screen's view binding delegate takes it. */
public final class TourBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TourBindingInflater INSTANCE = new TourBindingInflater();

    public TourBindingInflater() {
        // The owner class, name and JVM signature passed here are what the reference reports about
        // the bind it stands for.
        super(1, PremiumUpsellTourBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PremiumUpsellTourBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return PremiumUpsellTourBinding.bind(view);
    }
}
