/*
 * Builds a FragmentHostBinding from the player fragment's root view by requiring two
 * FragmentContainerView children by resource ID. PlayerFragment hands INSTANCE to its view-binding
 * delegate.
 */
package app.player3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.databinding.FragmentHostBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PlayerBinder extends FunctionReferenceImpl implements Function1 {
    public static final PlayerBinder INSTANCE = new PlayerBinder(1, FragmentHostBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPlayerBinding;", 0);

    public PlayerBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        View p0 = (View) argument;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i holds the ID currently being searched, so whichever of the two lookups fails first is
        // named in the exception.
        int i = 2131427708;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(p0, 2131427708);
        if (fragmentContainerView != null) {
            i = 2131427945;
            FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(p0, 2131427945);
            if (fragmentContainerView2 != null) {
                // The root is cast to FrameLayout only after both children are found. A root of
                // another class therefore fails with ClassCastException, not a missing-view error.
                return new FragmentHostBinding((FrameLayout) p0, fragmentContainerView, fragmentContainerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
