/*
 * Finds the upsell tour's store-dependent text and its two buttons under a given root and wraps
 * them with that root. bind looks them up one at a time and stops at the first one that is absent.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;
import com.obrezo.app.views.StoreDependentTextView;

/** The views of the premium upsell tour layout that the screen uses. */
public final class PremiumUpsellTourBinding implements ViewBinding {
    public final View rootView;
    public final StoreDependentTextView storeDependentText;
    public final Button primaryButton;
    public final Button secondaryButton;

    public PremiumUpsellTourBinding(View rootView, StoreDependentTextView storeDependentText, Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.storeDependentText = storeDependentText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    // Every view is required: a missing one throws with its resource name, as generated bindings do.
    public static PremiumUpsellTourBinding bind(View rootView) {
        // id always holds the view currently being looked for, so the single throw below names
        // whichever lookup failed.
        int id = R.id.storeDependentText;
        StoreDependentTextView storeDependentText = (StoreDependentTextView) ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop early: if primaryButton is absent, secondaryButton is never
        // looked up and id still names primaryButton.
        if (storeDependentText != null) {
            id = R.id.primaryButton;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = R.id.secondaryButton;
                Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                    return new PremiumUpsellTourBinding(rootView, storeDependentText, primaryButton, secondaryButton);
                }
            }
        }
        // Reached only when a lookup returned null; a view of the wrong type fails at its cast
        // above with a ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
