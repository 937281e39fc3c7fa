/*
 * Exposes PagerBinding.bind as a single-argument Kotlin function reference that builds the binding
 * from a root view. The binding is created only after both the pager and the progress bar are
 * found as children of that root.
 */
package app.channels.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.obrezo.app.R;

import app.databinding.PagerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ChannelsNavigatorBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single View argument taken by invoke.
     */
    public static final ChannelsNavigatorBinder BINDER = new ChannelsNavigatorBinder(1, PagerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentChannelsNavigatorBinding;", 0);

    public ChannelsNavigatorBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        Intrinsics.checkNotNullParameter(p0, "p0");

        // viewId holds the ID currently being looked up, so the exception reports whichever child
        // was missing.
        int viewId = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(p0, R.id.pager);
        if (pager != null) {
            viewId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.progress_bar);
            if (progressBar != null) {
                // The root itself is cast to FrameLayout; any other root type throws
                // ClassCastException here.
                return new PagerBinding((FrameLayout) p0, pager, progressBar);
            }
        }
        String resourceName = p0.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
