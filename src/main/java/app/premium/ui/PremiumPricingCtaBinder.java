/*
 * Exposes DetailBinding.bind as a shared View-to-binding function: invoke checks that the view is
 * not null and hands it straight to bind, which does every lookup and all error handling.
 */
package app.premium.ui;

import android.view.View;

import app.databinding.DetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PremiumPricingCtaBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The signature string only describes the referenced function to the base class.
     */
    public static final PremiumPricingCtaBinder INSTANCE = new PremiumPricingCtaBinder(1, DetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPremiumPricingCtaBinding;", 0);
    public PremiumPricingCtaBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "p0");
        return DetailBinding.bind(view2);
    }
}
