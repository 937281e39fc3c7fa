/*
 * Turns an inflated social sign-in footer into typed references. bind looks up six child views
 * under the given root by resource id, and the constructor stores them next to that root. The
 * lookups run in a fixed order inside a labeled block, and the first one that comes back null
 * breaks out of it. After a break, bind turns the id left in the local variable into its resource
 * name and throws a NullPointerException that carries it. So bind returns a binder only when all
 * six views were found.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

/**
 * The social sign-in buttons under the sign-up and login forms: a Google and a Facebook button,
 * each in its own container with a loading indicator shown while that sign-in runs.
 */
public final class FooterBinder {
    public final View root;
    public final Button facebookButton;
    public final RelativeLayout facebookButtonContainer;
    public final ProgressBar facebookLoadingIndicator;
    public final Button googleButton;
    public final RelativeLayout googleButtonContainer;
    public final ProgressBar googleLoadingIndicator;

    public FooterBinder(View root, Button facebookButton, RelativeLayout facebookButtonContainer,
            ProgressBar facebookLoadingIndicator, Button googleButton, RelativeLayout googleButtonContainer,
            ProgressBar googleLoadingIndicator) {
        this.root = root;
        this.facebookButton = facebookButton;
        this.facebookButtonContainer = facebookButtonContainer;
        this.facebookLoadingIndicator = facebookLoadingIndicator;
        this.googleButton = googleButton;
        this.googleButtonContainer = googleButtonContainer;
        this.googleLoadingIndicator = googleLoadingIndicator;
    }

    public static FooterBinder bind(View rootView) {
        // Reassigned before each lookup so that, after a break, it still holds the id that failed;
        // for example, if the Facebook button is found but its container is not, the error names
        // facebookButtonContainer.
        int id;
        missingId: {
            id = R.id.facebookButton;
            // The cast assumes the view type the layout is expected to use; a view of another type
            // under this id makes it throw ClassCastException rather than come back null.
            Button facebookButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }
            id = R.id.facebookButtonContainer;
            RelativeLayout facebookButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (facebookButtonContainer == null) {
                break missingId;
            }
            id = R.id.facebookLoadingIndicator;
            ProgressBar facebookLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (facebookLoadingIndicator == null) {
                break missingId;
            }
            id = R.id.googleButton;
            Button googleButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (googleButton == null) {
                break missingId;
            }
            id = R.id.googleButtonContainer;
            RelativeLayout googleButtonContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (googleButtonContainer == null) {
                break missingId;
            }
            id = R.id.googleLoadingIndicator;
            ProgressBar googleLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (googleLoadingIndicator == null) {
                break missingId;
            }
            // Reached only when none of the six lookups broke out.
            return new FooterBinder(rootView, facebookButton, facebookButtonContainer, facebookLoadingIndicator,
                    googleButton, googleButtonContainer, googleLoadingIndicator);
        }
        // getResourceName gives the readable package:type/entry form, so the message names the
        // layout id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
