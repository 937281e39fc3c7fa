/*
 * Turns the root view of the signup-methods layout into a SignupMethodsBinding. It first finds a
 * header container and, inside it, a button and a progress bar, which form an ItemBinding. It then
 * checks for an error text, a second text view and a footer container bound through FooterBinder.
 * Any missing view throws NullPointerException naming its resource. Header-internal IDs are looked
 * up inside the header and named from its resources; the rest are found under the root.
 */
package app.signup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ItemBinding;
import app.databinding.SignupMethodsBinding;

import androidx.viewbinding.ViewBindings;

import bindings.FooterBinder;

public final class SignupMethodsBinder extends FunctionReferenceImpl implements Function1 {
    public static final SignupMethodsBinder INSTANCE = new SignupMethodsBinder(1, SignupMethodsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/SignupMethodsBinding;", 0);

    public SignupMethodsBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String resourceName;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The header is looked up first; the button and progress bar are then searched only inside
        // p, not across the whole root.
        View p = ViewBindings.findChildViewById(view, 2131427855);
        if (p != null) {
            // i starts at the button's ID, so a missing button reaches the throw below with
            // 2131427856 still set.
            int i = 2131427856;
            Button button = (Button) ViewBindings.findChildViewById(p, 2131427856);
            if (button != null) {
                // The header itself is cast to RelativeLayout and used as both the first and third
                // ItemBinding argument; the fragment reads the third as the email button
                // container.
                RelativeLayout relativeLayout = (RelativeLayout) p;
                // The progress bar is only required to exist; it is not passed into ItemBinding.
                if (((ProgressBar) ViewBindings.findChildViewById(p, 2131427863)) != null) {
                    ItemBinding itemBinding = new ItemBinding(relativeLayout, button, relativeLayout);
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427880);
                    if (textView != null) {
                        // This text view is likewise only checked for presence.
                        if (((TextView) ViewBindings.findChildViewById(view, 2131428849)) != null) {
                            View p2 = ViewBindings.findChildViewById(view, 2131428876);
                            if (p2 != null) {
                                return new SignupMethodsBinding(view, itemBinding, textView, FooterBinder.bind(p2));
                            }
                            i = 2131428876;
                        } else {
                            i = 2131428849;
                        }
                    } else {
                        i = 2131427880;
                    }
                    // Failures after the header is built are named from the root view, for example
                    // i = 2131427880 when the error text is missing.
                    resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    i = 2131427863;
                }
            }
            // Reached only when the header's button (i = 2131427856) or progress bar (i =
            // 2131427863) is missing, so the name comes from the header's resources.
            resourceName = p.getResources().getResourceName(i);
        } else {
            resourceName = view.getResources().getResourceName(2131427855);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
