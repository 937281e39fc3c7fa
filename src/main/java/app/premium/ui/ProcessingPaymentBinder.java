/*
 * Turns an inflated loading layout into its view binding, offered as a one-argument function
 * through the shared instance. Invoking it with the layout's root view looks up the progress bar
 * child and wraps it together with the root, which must be a FrameLayout. A missing progress bar
 * fails at once with an exception.
 */
package app.premium.ui;

import com.obrezo.app.R;
import app.databinding.LoadingBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingPaymentBinder extends FunctionReferenceImpl implements Function1 {
    public static final ProcessingPaymentBinder BINDER = new ProcessingPaymentBinder(1, LoadingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentProcessingPaymentBinding;", 0);
    // The processing screen reads the shared instance under the name Kotlin objects give it.
    public static final ProcessingPaymentBinder INSTANCE = BINDER;

    public ProcessingPaymentBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.progressBar;
        // findChildViewById returns null when no descendant has that id, which routes to the throw
        // below.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            return new LoadingBinding((FrameLayout) view, progressBar);
        }
        // The message names the missing view by its resource name, taken from i, rather than by
        // the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
