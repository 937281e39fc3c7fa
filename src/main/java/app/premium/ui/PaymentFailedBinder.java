/*
 * Turns the inflated payment-failed layout root into a FragmentPaymentFailedBinding. If a required
 * child is missing, it fails at once with a NullPointerException that names the first child it
 * could not find. INSTANCE is one shared function reference that serves as a View-to-binding
 * function, so no new binder needs to be created.
 */
package app.premium.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrezo.app.R;

import app.databinding.FragmentPaymentFailedBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class PaymentFailedBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced bind function for the function-reference base class:
     * arity 1, owner class, name and JVM signature. invoke below does the actual binding.
     */
    public static final PaymentFailedBinder INSTANCE = new PaymentFailedBinder(1, FragmentPaymentFailedBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPaymentFailedBinding;", 0);

    public PaymentFailedBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i10 always holds the id being checked, so a failed lookup leaves it pointing at the
        // missing view. For example, if the secondary button exists but the primary one does not,
        // the message ends with the primary button's resource name.
        int i10 = R.id.fragment_payment_failed_secondary_btn;
        Button button = (Button) ViewBindings.findChildViewById(view2, R.id.fragment_payment_failed_secondary_btn);
        if (button != null) {
            i10 = R.id.fragment_payment_failed_primary_btn;
            Button button2 = (Button) ViewBindings.findChildViewById(view2, R.id.fragment_payment_failed_primary_btn);
            if (button2 != null) {
                i10 = R.id.fragment_payment_failed_terms_btn;
                // The terms view must exist, but it is only checked and is not passed to the
                // binding.
                if (((TextView) ViewBindings.findChildViewById(view2, R.id.fragment_payment_failed_terms_btn)) != null) {
                    i10 = R.id.fragment_payment_failed_topc;
                    Button button3 = (Button) ViewBindings.findChildViewById(view2, R.id.fragment_payment_failed_topc);
                    if (button3 != null) {
                        // The root must be a FrameLayout, otherwise this cast throws
                        // ClassCastException; the three buttons follow it in lookup order.
                        return new FragmentPaymentFailedBinding((FrameLayout) view2, button, button2, button3);
                    }
                }
            }
        }
        String resourceName = view2.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
