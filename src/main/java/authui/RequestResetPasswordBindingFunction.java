/*
 * Builds the view binding for the request-reset-password screen from its root view, as a function
 * object that can be passed wherever a one-argument view-to-binding function is expected. It looks
 * up each required child in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. Only some of the views it finds go into the binding; the rest are just
 * checked for presence.
 */
package authui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import app.databinding.ContainerBinding;
import app.databinding.FragmentRequestResetPasswordBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RequestResetPasswordBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; arity 1 and the bind signature describe the function it references.
     */
    public static final RequestResetPasswordBindingFunction instance = new RequestResetPasswordBindingFunction(1, FragmentRequestResetPasswordBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentRequestResetPasswordBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.back_to_login;
        TextView backToLoginText = (TextView) ViewBindings.findChildViewById(view, R.id.back_to_login);
        if (backToLoginText != null) {
            // Set before each lookup, so at the throw it holds the id of the view that was null;
            // if the email row is absent, the message names email_row.
            missingId = R.id.email_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.email_edit_text);
            if (editText != null) {
                missingId = R.id.email_row;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.email_row)) != null) {
                    missingId = R.id.form_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.form_layout);
                    if (relativeLayout != null) {
                        missingId = R.id.progress_container;
                        View progressContainer = ViewBindings.findChildViewById(view, R.id.progress_container);
                        if (progressContainer != null) {
                            // The progress container's binding is built here but not kept in the
                            // screen binding.
                            ContainerBinding.bind(progressContainer);
                            missingId = R.id.progress_indicator;
                            if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_indicator)) != null) {
                                missingId = R.id.reset_password_button;
                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.reset_password_button);
                                if (button != null) {
                                    missingId = R.id.reset_password_subheader_text_view;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.reset_password_subheader_text_view)) != null) {
                                        missingId = R.id.status_text;
                                        TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                        if (statusText != null) {
                                            // The root is cast to RelativeLayout, so a root of
                                            // another type fails with ClassCastException instead
                                            // of the missing-view error.
                                            return new FragmentRequestResetPasswordBinding((RelativeLayout) view, backToLoginText, editText, relativeLayout, button, statusText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The arguments pass straight to FunctionReferenceImpl, which keeps them as the reference's
     * reflection data.
     */
    public RequestResetPasswordBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
