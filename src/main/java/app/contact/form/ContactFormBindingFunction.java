/*
 * Turns an inflated contact-form layout into a FragmentContactFormBinding by looking up eight
 * required child views by ID. bindFunction is a shared Kotlin function reference to the binding's
 * bind method, so callers can pass it wherever a (View) -> binding function is expected, and
 * invoke does the lookups. If any child is missing, the bind fails with an exception naming that
 * child's resource instead of returning a partial binding.
 */
package app.contact.form;

import app.databinding.FragmentContactFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrezo.app.R;
import androidx.viewbinding.ViewBindings;

public final class ContactFormBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The arguments give Kotlin reflection the arity (1), the owner class, the method name and its
     * JVM signature, and the trailing 0 goes straight to FunctionReferenceImpl.
     */
    public static final ContactFormBindingFunction bindFunction = new ContactFormBindingFunction(1, FragmentContactFormBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentContactFormBinding;", 0);

    public ContactFormBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the ID of the view being looked up. When a lookup returns null, control
        // falls out of the nested ifs with i still naming the missing view.
        int i = R.id.clone_of_magnify;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.clone_of_magnify);
        if (imageView != null) {
            i = R.id.func_feedback_txt;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.func_feedback_txt);
            if (textView != null) {
                i = R.id.message;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.message);
                if (editText != null) {
                    i = R.id.overlay;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.overlay);
                    if (relativeLayout != null) {
                        i = R.id.stream_preview;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.stream_preview);
                        if (textView2 != null) {
                            i = R.id.subject;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.subject);
                            if (editText2 != null) {
                                i = R.id.txt_from_email;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_from_email);
                                if (textView3 != null) {
                                    i = R.id.user_profile_edit;
                                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.user_profile_edit);
                                    if (editText3 != null) {
                                        // The root view itself must be a RelativeLayout; any other
                                        // root type makes this cast throw ClassCastException
                                        // instead of raising the missing-view error.
                                        return new FragmentContactFormBinding((RelativeLayout) view, imageView, textView, editText, relativeLayout, textView2, editText2, textView3, editText3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one lookup returned null. For example, a missing message
        // field produces a message carrying the full name resolved from R.id.message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
