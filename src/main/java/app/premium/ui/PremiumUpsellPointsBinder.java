/*
 * Binds the upsell points layout into a DividerBinding holding the root and its container view.
 * Only the container is required: if it is absent, a NullPointerException names it, while the
 * divider and the remaining point views may be absent without error.
 */
package app.premium.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.obrezo.app.R;

import app.databinding.DividerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class PremiumUpsellPointsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance for use where a View-to-binding function is needed; the arguments only
     * describe the bind function to the function-reference base.
     */
    public static final PremiumUpsellPointsBinder INSTANCE = new PremiumUpsellPointsBinder(1, DividerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PremiumUpsellPointsBinding;", 0);
    public PremiumUpsellPointsBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // Looked up first, so a missing container fails before any other lookup runs.
        View viewFindChildViewById = ViewBindings.findChildViewById(view2, R.id.container);
        if (viewFindChildViewById == null) {
            String resourceName = view2.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The divider is optional: null is accepted, and a present one must be a LinearLayout or
        // the cast throws ClassCastException.
        View view3 = ViewBindings.findChildViewById(view2, R.id.divider);
        if (view3 != null) {
            LinearLayout linearLayout = (LinearLayout) view3;
        }
        // The remaining views are looked up but not kept in the binding.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view2, R.id.extLabelId);
        // A null result from these lookups is accepted, but a view of a different type under one
        // of these ids makes its cast throw ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.point1Icon);
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, R.id.point2Icon);
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, R.id.point3Icon);
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view2, R.id.point4Icon);
        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view2, R.id.point5Icon);
        // These TextViews are looked up by literal numeric ids rather than R.id constants.
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, 2131429049);
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, 2131429050);
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, 2131429051);
        TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, 2131429052);
        TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, 2131429054);
        TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, 2131429055);
        TextView textView7 = (TextView) ViewBindings.findChildViewById(view2, 2131429056);
        TextView textView8 = (TextView) ViewBindings.findChildViewById(view2, 2131429057);
        TextView textView9 = (TextView) ViewBindings.findChildViewById(view2, 2131429058);
        // Unlike the other binders, the root is passed uncast, so any View type works as the root
        // here.
        return new DividerBinding(view2, viewFindChildViewById);
    }
}
