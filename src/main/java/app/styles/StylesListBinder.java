/*
 * Turns an inflated styles-list root view into a ProgressListBinding and throws if a required
 * child is absent; the fragment's binding delegate calls it through INSTANCE.
 */
package app.styles;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.databinding.ProgressListBinding;

public final class StylesListBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A one-argument function reference to ProgressListBinding.bind, shared as a single instance.
     */
    public static final StylesListBinder INSTANCE = new StylesListBinder(
            1,
            ProgressListBinding.class,
            "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentStylesListBinding;",
            0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always names the lookup not yet confirmed, so the exception reports the first missing
        // child: the text view, then the progress bar, then the list.
        int id = 2131427348;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427348);
        if (textView != null) {
            int id2 = 2131428162;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428162);
            if (progressBar != null) {
                id2 = 2131428917;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131428917);
                if (recyclerView2 != null) {
                    // The text view must exist but is not kept, and the root must be a
                    // RelativeLayout or the cast throws.
                    ProgressListBinding progressListBinding2 = new ProgressListBinding((RelativeLayout) view, progressBar, recyclerView2);
                    return progressListBinding2;
                }
            }
            id = id2;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StylesListBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
