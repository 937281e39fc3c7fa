/*
 * Builds a DalvaLixBinding from an inflated root view by looking up five required child views by
 * resource id and casting the root itself to RelativeLayout. The lookups run in a fixed order, and
 * missingId names the first lookup that failed, so an absent child produces a NullPointerException
 * that reports that resource's name. The shared INSTANCE is a function reference to
 * DalvaLixBinding.bind, for callers that expect a Function1.
 */
package app.dalvalix;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrezo.app.views.DatePagerView;

import app.databinding.DalvaLixBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DalvaLixBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, the owner class, the name and the JVM signature describe the referenced bind
     * function for Kotlin reflection.
     */
    public static final DalvaLixBindingFactory INSTANCE = new DalvaLixBindingFactory(1, DalvaLixBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentDalvaLixBinding;", 0);

    public DalvaLixBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Set before each lookup except the last, so that a failed lookup leaves the id of the
        // view that was not found.
        int missingId = 2131427787;
        DatePagerView datePagerView = (DatePagerView) ViewBindings.findChildViewById(view, 2131427787);
        if (datePagerView != null) {
            missingId = 2131427868;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131427868);
            if (relativeLayout != null) {
                missingId = 2131427870;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427870);
                if (textView != null) {
                    missingId = 2131428163;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428163);
                    if (relativeLayout2 != null) {
                        // The root is cast only after four children have been found. A root that
                        // is not a RelativeLayout throws ClassCastException rather than the
                        // missing-view error.
                        RelativeLayout relativeLayout3 = (RelativeLayout) view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131429044);
                        if (recyclerView != null) {
                            return new DalvaLixBinding(relativeLayout3, datePagerView, relativeLayout, textView, relativeLayout2, recyclerView);
                        } else {
                            // The RecyclerView is the only lookup whose id is recorded after the
                            // failure instead of before it.
                            missingId = 2131429044;
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
