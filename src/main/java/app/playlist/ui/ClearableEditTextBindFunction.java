/*
 * Kotlin function-reference object that turns an inflated view into a SearchBarBinding, so code
 * that expects a Function1 can bind that layout. The single BIND instance carries arity 1 and the
 * reference metadata, and invoke rejects a null view before delegating to SearchBarBinding.bind.
 */
package app.playlist.ui;

import android.view.View;

import app.databinding.SearchBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClearableEditTextBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final ClearableEditTextBindFunction BIND = new ClearableEditTextBindFunction(
        1,
        SearchBarBinding.class,
        "bind",
        "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/ClearableEditTextBinding;",
        0
    );

    @Override // Function1
    public final Object invoke(Object obj) {
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SearchBarBinding.bind(view);
    }

    public ClearableEditTextBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
