/*
 * Exposes the generated binding's static bind as a one-argument Kotlin function, so the view
 * binding delegate can call it on the screen's root view. One shared INSTANCE serves every use.
 */
package upsell;

import android.view.View;

import databinding.PremiumUpsellPointsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** The premium upsell points binding's bind, as the screen's view binding delegate takes it. */
public final class PointsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final PointsBindingInflater INSTANCE = new PointsBindingInflater();

    public PointsBindingInflater() {
        super(1, PremiumUpsellPointsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PremiumUpsellPointsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A null view fails this check, reported under the name p0, before bind is reached.
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        return PremiumUpsellPointsBinding.bind(view);
    }
}
