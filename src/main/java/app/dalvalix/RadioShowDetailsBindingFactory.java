/*
 * A function reference to DualListBinding.bind that wraps an inflated view in a DualListBinding.
 * The layout's root is itself the RecyclerView, so the same view fills both constructor slots and
 * there is no child lookup that could fail. A root of any other type throws ClassCastException.
 */
package app.dalvalix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualListBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RadioShowDetailsBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final RadioShowDetailsBindingFactory INSTANCE = new RadioShowDetailsBindingFactory(1, DualListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentRadioShowDetailsBinding;", 0);

    public RadioShowDetailsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return new DualListBinding((RecyclerView) view, (RecyclerView) view);
    }
}
