/*
 * Builds the view binding for the reset-password confirmation screen from its root view, checking
 * the required children in order: the convert button, the progress container, the description text
 * and the status text. The first lookup that returns null ends the chain with a
 * NullPointerException naming that view; otherwise the root, button and status text go into the
 * binding.
 */
package authui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import app.databinding.ContainerBinding;
import databinding.FragmentRequestResetPasswordConfirmationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordConfirmationBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance used as the reference to the binding's bind function.
     */
    public static final ResetPasswordConfirmationBindingFunction INSTANCE = new ResetPasswordConfirmationBindingFunction(1, FragmentRequestResetPasswordConfirmationBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentRequestResetPasswordConfirmationBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.convert_to_regalias_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.convert_to_regalias_button);
        if (button != null) {
            // Advanced before each lookup, so the throw below names the first view not found.
            missingId = R.id.progress_container;
            View progressContainer = ViewBindings.findChildViewById(view, R.id.progress_container);
            if (progressContainer != null) {
                // The container's binding is built but not stored in the screen binding.
                ContainerBinding.bind(progressContainer);
                missingId = R.id.reset_password_confirmation_description_text_view;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.reset_password_confirmation_description_text_view)) != null) {
                    missingId = R.id.status_text;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                    if (statusText != null) {
                        // The root is cast to RelativeLayout, so a root of another type fails with
                        // ClassCastException.
                        return new FragmentRequestResetPasswordConfirmationBinding((RelativeLayout) view, button, statusText);
                    }
                }
            }
        }
        // Reached from any failed lookup; missingId already holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public ResetPasswordConfirmationBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
