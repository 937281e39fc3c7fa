/*
 * Builds the view binding for the curator detail screen from its root view. Both RecyclerView
 * lookups are optional and may be null. The progress bar is required, and if it is absent a
 * NullPointerException naming its resource is thrown. The root is cast to FrameLayout, and
 * INSTANCE is a reusable Function1 that exposes this bind operation as a function reference.
 */
package app.curator2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obrezo.app.databinding.FragmentCuratorDetailBinding;
import androidx.viewbinding.ViewBindings;

public final class CuratorDetailBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1, the owner class and the bind signature describe FragmentCuratorDetailBinding.bind
     * as reference metadata; invoke does the work directly.
     */
    public static final CuratorDetailBinder INSTANCE = new CuratorDetailBinder(1, FragmentCuratorDetailBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentCuratorDetailBinding;", 0);

    public CuratorDetailBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131428032);
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131428149);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428162);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131428162)));
        }
        return new FragmentCuratorDetailBinding((FrameLayout) view, recyclerView, recyclerView2, progressBar);
    }
}
