/*
 * View-binding factory for the postponed registration screen. Invoked with the root view, it looks
 * up three required children by ID and wraps them, together with the root cast to RelativeLayout,
 * in a FragmentPostponedRegistrationBinding. The first missing child stops the lookup and raises a
 * NullPointerException that names its resource.
 */
package app.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FragmentPostponedRegistrationBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

public final class PostponedRegistrationBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The function-reference metadata points at FragmentPostponedRegistrationBinding.bind with
     * arity 1, so this object can be passed wherever a View-to-binding function is expected.
     */
    public static final PostponedRegistrationBindingFactory bindingFactory = new PostponedRegistrationBindingFactory(1, FragmentPostponedRegistrationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPostponedRegistrationBinding;", 0);
    // The screen names the one instance as Kotlin's object declarations name theirs.
    public static final PostponedRegistrationBindingFactory INSTANCE = bindingFactory;

    public PostponedRegistrationBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID being looked up, so the error after the chain names whichever
        // child was missing; for example, if the button is absent, i is 2131428176 at the throw.
        int i = 2131427825;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131427825);
        if (findChildViewById != null) {
            i = 2131428176;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131428176);
            if (button != null) {
                i = 2131428178;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131428178);
                if (constraintLayout != null) {
                    // The root is cast without a check, so a root that is not a RelativeLayout
                    // throws ClassCastException here.
                    return new FragmentPostponedRegistrationBinding((RelativeLayout) view, findChildViewById, button, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
