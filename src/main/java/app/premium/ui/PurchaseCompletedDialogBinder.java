/*
 * Builds the binding for the purchase-completed dialog from its inflated root view, offered as a
 * one-argument function through the shared BINDER. It checks for seven child views in a fixed
 * order and stops at the first one that is missing. Only the description and title are kept in the
 * binding, alongside the root, which must be a RelativeLayout.
 */
package app.premium.ui;

import com.obrezo.app.R;
import app.databinding.TitleRowBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrezo.app.views.CropImageView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCompletedDialogBinder extends FunctionReferenceImpl implements Function1 {
    public static final PurchaseCompletedDialogBinder BINDER = new PurchaseCompletedDialogBinder(1, TitleRowBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/PurchaseCompletedDialogBinding;", 0);

    public PurchaseCompletedDialogBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the view currently being checked, so a failed lookup names
        // exactly that view; for example, if checkMark and contentLayout exist but
        // purchaseCompletedCTA does not, i is purchaseCompletedCTA when the throw runs.
        int i = R.id.checkMark;
        // The first five checks only assert presence and discard their results, so a layout
        // lacking any of them still fails even though the binding does not store it.
        if (((CropImageView) ViewBindings.findChildViewById(view, R.id.checkMark)) != null) {
            i = R.id.contentLayout;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout)) != null) {
                i = R.id.purchaseCompletedCTA;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.purchaseCompletedCTA)) != null) {
                    i = R.id.purchaseCompletedCTALarge;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.purchaseCompletedCTALarge)) != null) {
                        i = R.id.purchaseCompletedCTASuccess;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.purchaseCompletedCTASuccess)) != null) {
                            i = R.id.purchaseCompletedDescription;
                            // From here the found views are kept, because the binding holds the
                            // description and the title.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.purchaseCompletedDescription);
                            if (textView != null) {
                                i = R.id.purchaseCompletedTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.purchaseCompletedTitle);
                                if (textView2 != null) {
                                    // The constructor takes the root, then the description, then
                                    // the title, so the order of the last two arguments must
                                    // match.
                                    return new TitleRowBinding((RelativeLayout) view, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of the id in i makes the
        // missing view identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
