/*
 * Function object that turns the root view of the signup email layout into a
 * FragmentSignupEmailBinding. It looks up each required child view by ID in a fixed order. The
 * lookups are nested, so the first missing view ends the chain. At that point i holds that view's
 * ID, and the method throws NullPointerException naming its resource.
 */
package app.signup;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ContainerBinding;
import app.databinding.FragmentSignupEmailBinding;

import androidx.viewbinding.ViewBindings;

public final class SignupEmailBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and JVM signature describe this reference to Kotlin reflection
     * through FunctionReferenceImpl; INSTANCE is the shared reusable function.
     */
    public static final SignupEmailBinder INSTANCE = new SignupEmailBinder(1, FragmentSignupEmailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentSignupEmailBinding;", 0);

    public SignupEmailBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a View fails here with ClassCastException, before the null
        // check.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i starts at the first ID. So if this first EditText is missing, the outer if is skipped,
        // control goes straight to the throw, and i still names 2131427860.
        int i = 2131427860;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131427860);
        if (editText != null) {
            // The view at 2131428545 must exist and is passed through ContainerBinding.bind before
            // the remaining lookups go on.
            View p = ViewBindings.findChildViewById(view, 2131428545);
            if (p != null) {
                ContainerBinding.bind(p);
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131428601);
                if (editText2 != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428688);
                    if (progressBar != null) {
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131428833);
                        if (checkBox != null) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131428834);
                            if (textView != null) {
                                Button button = (Button) ViewBindings.findChildViewById(view, 2131428842);
                                if (button != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131428843);
                                    if (textView2 != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131428846);
                                        if (relativeLayout != null) {
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131428848);
                                            if (textView3 != null) {
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131428924);
                                                if (textView4 != null) {
                                                    // Runs only after all eleven lookups succeed. The
                                                    // root is cast to LinearLayout, so a root of another
                                                    // type throws ClassCastException.
                                                    return new FragmentSignupEmailBinding((LinearLayout) view, editText, editText2, checkBox, textView, button, textView2, relativeLayout, textView3, textView4);
                                                }
                                                // Each else branch records the ID of the lookup that
                                                // just failed, so the message names the first absent
                                                // view, not a later one.
                                                i = 2131428924;
                                            } else {
                                                i = 2131428848;
                                            }
                                        } else {
                                            i = 2131428846;
                                        }
                                    } else {
                                        i = 2131428843;
                                    }
                                } else {
                                    i = 2131428842;
                                }
                            } else {
                                i = 2131428834;
                            }
                        } else {
                            i = 2131428833;
                        }
                    } else {
                        i = 2131428688;
                    }
                } else {
                    i = 2131428601;
                }
            } else {
                i = 2131428545;
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
