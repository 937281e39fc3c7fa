/*
 * Builds a FragmentLoginBinding from the root View of the login layout. It looks up each required
 * child by id in a fixed order and throws on the first one that is missing. The class is a Kotlin
 * function reference with arity 1, so callers use the shared INSTANCE as a one-argument function
 * and call invoke with the root View. Two children are bound by other binders: the include view
 * goes through LoginIncludeBinding.bind, and the footer goes through FooterBinder.bind, whose
 * result becomes the last constructor argument.
 */
package app.fragment.factory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.FragmentLoginBinding;
import app.databinding.LoginIncludeBinding;

import bindings.FooterBinder;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class LoginBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The single stateless instance. Its arguments are the arity, the owning class, the referenced
     * method name and its JVM signature, plus a trailing int; all of them describe the reference
     * to the Kotlin runtime, for reflection and for toString.
     */
    public static final LoginBinder INSTANCE = new LoginBinder(1, FragmentLoginBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentLoginBinding;", 0);

    /**
     * Passes everything to FunctionReferenceImpl unchanged; the class keeps no state of its own.
     */
    public LoginBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Binds the login layout; i tracks the id of the first missing view for the error message
    @Override
    public final Object invoke(Object obj) {
        // The cast comes before Kotlin's parameter check. A non-View argument fails here with
        // ClassCastException, while null passes the cast and is rejected by the check on the next
        // line.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = 2131427859;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427859);
        if (textView != null) {
            i = 2131427860;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131427860);
            if (editText != null) {
                i = 2131427881;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427881);
                if (textView2 != null) {
                    i = 2131428006;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131428006);
                    if (textView3 != null) {
                        i = 2131428160;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428160);
                        if (relativeLayout != null) {
                            // Worked case: if this Button lookup returns null, every remaining
                            // nested if is skipped. The code falls through with i still holding
                            // the button's id, so the exception names the button and not any
                            // earlier view.
                            i = 2131428176;
                            Button button = (Button) ViewBindings.findChildViewById(view, 2131428176);
                            if (button != null) {
                                // The root is cast rather than looked up. The layout's root must
                                // therefore be a RelativeLayout, or this line throws
                                // ClassCastException, and this cast view is the binding's first
                                // constructor argument.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                i = 2131428180;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131428180);
                                if (textView4 != null) {
                                    i = 2131428181;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131428181);
                                    if (textView5 != null) {
                                        i = 2131428185;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131428185);
                                        if (scrollView != null) {
                                            i = 2131428545;
                                            // This child is typed only as View because
                                            // LoginIncludeBinding.bind does its own lookups inside
                                            // it.
                                            View p = ViewBindings.findChildViewById(view, 2131428545);
                                            if (p != null) {
                                                LoginIncludeBinding.bind(p);
                                                i = 2131428600;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131428600);
                                                if (textView6 != null) {
                                                    i = 2131428601;
                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131428601);
                                                    if (editText2 != null) {
                                                        i = 2131428688;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428688);
                                                        if (progressBar != null) {
                                                            i = 2131428876;
                                                            View p2 = ViewBindings.findChildViewById(view, 2131428876);
                                                            if (p2 != null) {
                                                                // Reached only when every lookup above succeeded.
                                                                // The argument order must match the
                                                                // FragmentLoginBinding constructor: the cast root
                                                                // first and the footer binding last.
                                                                return new FragmentLoginBinding(relativeLayout2, textView, editText, textView2, textView3, relativeLayout, button, textView4, textView5, scrollView, textView6, editText2, FooterBinder.bind(p2));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a readable resource name for the message. It
        // throws Resources.NotFoundException instead if the id is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
