/*
 * Binds an inflated signup methods view to FragmentSignupMethodsBinding by looking up its required
 * children by ID, and is exposed as the single BIND_FUNCTION reference. The lookups run in order,
 * and the first missing child ends binding with a NullPointerException naming its resource.
 */
package signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import databinding.FragmentSignupMethodsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to FragmentSignupMethodsBinding.bind(View).
public final class SignupMethodsBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final SignupMethodsBindFunction BIND_FUNCTION = new SignupMethodsBindFunction(1, FragmentSignupMethodsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentSignupMethodsBinding;", 0);

    public SignupMethodsBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // The root must be a RelativeLayout, and any other view fails this cast.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // viewId always holds the ID currently being looked up, so the error names the first child
        // that was not found.
        int viewId = R.id.button_sign_up_method_separator_line;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.button_sign_up_method_separator_line);
        if (checkBox != null) {
            viewId = R.id.button_sign_up_method_separator_right_arrow;
            // This child is only checked for presence and is not passed to the binding.
            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.button_sign_up_method_separator_right_arrow)) != null) {
                viewId = R.id.button_sign_up_method_title_separator_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.button_sign_up_method_title_separator_text);
                if (textView != null) {
                    return new FragmentSignupMethodsBinding(relativeLayout, checkBox, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // Example: if the CheckBox is found but the second child is missing, viewId is that
        // child's ID, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
