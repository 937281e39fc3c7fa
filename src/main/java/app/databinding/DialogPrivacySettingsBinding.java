/*
 * Holds the privacy dialog's views and builds them from the inflated layout. inflate inflates the
 * layout without attaching it, adds the root to the parent only on request, then hands the root to
 * bind. bind looks each required child up by id in a fixed order and throws if any is missing. The
 * constructor stores every toggle twice, under its own name and under a pair alias, so both names
 * read one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

/**
 * The views of the privacy settings dialog: the text with the policy links, a yes and a no toggle
 * for each consent, and the save button. The dialog's state observer reads the toggles as pairs B
 * (personalized ads), C (newsletters) and D (offers and promotions), on for yes and off for no;
 * each name holds the same toggle as the dialog's own. The container is the dialog's root.
 */
public final class DialogPrivacySettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, kept under the name the dialog uses for its root.
     */
    public final LinearLayout container;
    public final TextView privacyText;
    public final ToggleButton personalizeAdsYesButton;
    public final ToggleButton personalizeAdsNoButton;
    public final ToggleButton offersAndPromotionsYesButton;
    public final ToggleButton offersAndPromotionsNoButton;
    public final ToggleButton newslettersYesButton;
    public final ToggleButton newslettersNoButton;
    /**
     * The alias pairs follow the observer's order (B ads, C newsletters, D offers), not the
     * constructor's parameter order, which puts offers before newsletters.
     */
    public final ToggleButton toggleBOn;
    public final ToggleButton toggleBOff;
    public final ToggleButton toggleCOn;
    public final ToggleButton toggleCOff;
    public final ToggleButton toggleDOn;
    public final ToggleButton toggleDOff;
    public final Button saveButton;

    public DialogPrivacySettingsBinding(LinearLayout rootView, TextView privacyText,
                                        ToggleButton personalizeAdsYesButton, ToggleButton personalizeAdsNoButton,
                                        ToggleButton offersAndPromotionsYesButton, ToggleButton offersAndPromotionsNoButton,
                                        ToggleButton newslettersYesButton, ToggleButton newslettersNoButton,
                                        Button saveButton) {
        this.rootView = rootView;
        this.container = rootView;
        this.privacyText = privacyText;
        this.personalizeAdsYesButton = personalizeAdsYesButton;
        this.personalizeAdsNoButton = personalizeAdsNoButton;
        this.offersAndPromotionsYesButton = offersAndPromotionsYesButton;
        this.offersAndPromotionsNoButton = offersAndPromotionsNoButton;
        this.newslettersYesButton = newslettersYesButton;
        this.newslettersNoButton = newslettersNoButton;
        this.toggleBOn = personalizeAdsYesButton;
        this.toggleBOff = personalizeAdsNoButton;
        // C takes the newsletters toggles and D the offers ones; swapping these lines would make
        // the observer read and write the wrong consent.
        this.toggleCOn = newslettersYesButton;
        this.toggleCOff = newslettersNoButton;
        this.toggleDOn = offersAndPromotionsYesButton;
        this.toggleDOff = offersAndPromotionsNoButton;
        this.saveButton = saveButton;
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static DialogPrivacySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view separately means root is the layout's own root;
        // inflating with attach true would return the parent, which bind would then search as the
        // dialog root.
        View root = inflater.inflate(R.layout.dialog_privacy_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; the first one missing is named in the error. */
    public static DialogPrivacySettingsBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when one returns null the nesting
        // falls through to the throw with that id; for example, if only the save button is absent,
        // id is R.id.saveButton when the error is built.
        int id = R.id.privacyText;
        TextView privacyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacyText);
        if (privacyText != null) {
            id = R.id.personalizeAdsYesButton;
            ToggleButton personalizeAdsYesButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.personalizeAdsYesButton);
            if (personalizeAdsYesButton != null) {
                id = R.id.personalizeAdsNoButton;
                ToggleButton personalizeAdsNoButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.personalizeAdsNoButton);
                if (personalizeAdsNoButton != null) {
                    id = R.id.offersAndPromotionsYesButton;
                    ToggleButton offersAndPromotionsYesButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.offersAndPromotionsYesButton);
                    if (offersAndPromotionsYesButton != null) {
                        id = R.id.offersAndPromotionsNoButton;
                        ToggleButton offersAndPromotionsNoButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.offersAndPromotionsNoButton);
                        if (offersAndPromotionsNoButton != null) {
                            id = R.id.newslettersYesButton;
                            ToggleButton newslettersYesButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.newslettersYesButton);
                            if (newslettersYesButton != null) {
                                id = R.id.newslettersNoButton;
                                ToggleButton newslettersNoButton = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.newslettersNoButton);
                                if (newslettersNoButton != null) {
                                    id = R.id.saveButton;
                                    Button saveButton = (Button) ViewBindings.findChildViewById(rootView, R.id.saveButton);
                                    if (saveButton != null) {
                                        // rootView is cast to LinearLayout here, so a root of
                                        // another type fails with ClassCastException rather than
                                        // the missing-view error.
                                        return new DialogPrivacySettingsBinding((LinearLayout) rootView, privacyText,
                                                personalizeAdsYesButton, personalizeAdsNoButton,
                                                offersAndPromotionsYesButton, offersAndPromotionsNoButton,
                                                newslettersYesButton, newslettersNoButton, saveButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
