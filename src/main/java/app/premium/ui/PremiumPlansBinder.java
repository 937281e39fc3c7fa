/*
 * Binds the premium plans layout into a PremiumPlansBinding from three required children: a
 * header, a RecyclerView and a footer. If one is missing, it throws a NullPointerException that
 * names the first one absent.
 */
package app.premium.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obrezo.app.R;

import com.obrezo.app.databinding.PremiumPlansBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class PremiumPlansBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared function-reference instance; the constructor arguments only describe the bind
     * function to the base class.
     */
    public static final PremiumPlansBinder INSTANCE = new PremiumPlansBinder(1, PremiumPlansBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPremiumPlansBinding;", 0);
    public PremiumPlansBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i10 tracks the id being looked up, so the error after the chain names the view that
        // broke it.
        int i10 = R.id.planHeader;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.planHeader);
        if (relativeLayout != null) {
            i10 = 2131428620;
            // This RecyclerView is looked up by a literal numeric id rather than an R.id constant;
            // if it is missing, getResourceName still names it in the message.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view2, 2131428620);
            if (recyclerView != null) {
                i10 = R.id.plansFooter;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, R.id.plansFooter);
                if (frameLayout != null) {
                    // Both the root and the footer are FrameLayouts; the root cast throws
                    // ClassCastException if the layout's top element is another type.
                    return new PremiumPlansBinding((FrameLayout) view2, relativeLayout, recyclerView, frameLayout);
                }
            }
        }
        String resourceName = view2.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
