/*
 * Builds a PremiumFeatureDialogBinding from an inflated root view through a shared function-object
 * INSTANCE. Its invoke looks up each required child by ID in a fixed nested order and throws a
 * NullPointerException naming the first missing one. Nine views are checked, but only five are
 * passed on with the root.
 */
package app.account.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.views.CropImageView;
import com.obrezo.app.views.StoreDependentTextView;

import app.databinding.PremiumFeatureDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeatureDialogBinder extends FunctionReferenceImpl implements Function1 {
    public static final PremiumFeatureDialogBinder INSTANCE = new PremiumFeatureDialogBinder(1, PremiumFeatureDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PremiumFeatureDialogBinding;", 0);

    public PremiumFeatureDialogBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id tracks the lookup in progress so the final throw names the right view. The
        // CropImageView, RelativeLayout and first TextView checked here, and the TextView checked
        // just before the StoreDependentTextView, are required but not kept.
        int id = 2131427561;
        if (((CropImageView) ViewBindings.findChildViewById(view, 2131427561)) != null) {
            id = 2131427747;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131427747)) != null) {
                id = 2131427805;
                if (((TextView) ViewBindings.findChildViewById(view, 2131427805)) != null) {
                    id = 2131427807;
                    // textView, textView2 and textView3 are kept and become constructor arguments
                    // two to four.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131427807);
                    if (textView != null) {
                        id = 2131427808;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131427808);
                        if (textView2 != null) {
                            id = 2131427809;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131427809);
                            if (textView3 != null) {
                                id = 2131427811;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131427811)) != null) {
                                    id = 2131427812;
                                    // If the view with this ID is of any type other than
                                    // StoreDependentTextView, this cast throws ClassCastException.
                                    StoreDependentTextView storeDependentTextView = (StoreDependentTextView) ViewBindings.findChildViewById(view, 2131427812);
                                    if (storeDependentTextView != null) {
                                        id = 2131428162;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131428162);
                                        if (progressBar != null) {
                                            // The root is cast to LinearLayout only here, after
                                            // every lookup has passed; the progress bar is the
                                            // last argument.
                                            return new PremiumFeatureDialogBinding((LinearLayout) view, textView, textView2, textView3, storeDependentTextView, progressBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into a readable resource name, or throws
        // Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
