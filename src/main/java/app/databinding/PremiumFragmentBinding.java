/*
 * Holds the premium screen's views in one object. The constructor first stores the views it is
 * given exactly as passed. It then searches beneath rootView by id for each membership view, casts
 * the result to its field's type and passes it through required. A missing view therefore stops
 * construction with its resource name. Because the lookups run inside the constructor, the root
 * must already hold its full child tree when the binding is built. getRoot hands back that same
 * root, so whoever inflates the layout and whoever reads the state views work with one instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

/**
 * The views of the premium screen. Its binder (app.premium.ui.PremiumBinder) finds the plans,
 * call-to-action and review views and hands them to the constructor; the membership views that
 * the premium state's rendering shows and hides (the loading, active, expired and never-premium
 * parts) are found under the same root here, so both readers see one binding of one layout.
 */
public final class PremiumFragmentBinding implements ViewBinding {
    /**
     * The root that getRoot returns and under which every id lookup in the constructor searches.
     * It must already contain the inflated layout when the binding is built.
     */
    public final FrameLayout rootView;
    public final TextView premiumTitle;
    public final TextView premiumInfo;
    public final ScrollView premiumContainer;
    public final TextView premiumDescription;
    public final TextView premiumFooter;
    public final TextView premiumLegal;
    public final RelativeLayout ctaContainer;
    public final Button actionCta;
    public final LinearLayout plansContainer;
    public final LinearLayout planMonthly;
    public final LinearLayout planYearly;
    public final TextView planMonthlyPrice;
    public final LinearLayout plansList;
    public final ProgressBar planProgress;
    public final TextView textMonthly;
    public final TextView textYearly;
    public final TextView textYearlyInfo;
    public final TextView upsellText;
    public final TextView reviewText;
    public final TextView reviewAuthor;
    public final Button actionOutlinedCta;
    public final TextView error;

    /**
     * The constructor fills the fields from here on by looking them up under rootView; none is
     * passed in. Each one is non-null once the constructor returns, because required throws
     * otherwise.
     */
    public final ProgressBar progress;
    public final LinearLayout content;
    public final TextView priceText;
    public final FrameLayout pricingCtaWrapperLayout;
    public final LinearLayout neverPremiumLinearLayout;
    public final LinearLayout premiumActiveLinearLayout;
    public final LinearLayout premiumExpiredLinearLayout;
    public final ProgressBar loadingSpinner;
    public final TextView gettingDetailsText;
    public final TextView activeText;
    public final TextView youreListeningText;
    public final TextView enjoyText;
    public final TextView renewalDateLabelTextView;
    public final TextView expirationDateLabelTextView;
    public final TextView termEndingDateLabelTextView;
    public final TextView renewalDateTextView;
    public final TextView renewalMembershipTextView;
    public final TextView billRecurrenceTextView;
    public final TextView usedIosAccount;
    public final TextView usedAnotherAccount;
    public final Button manageSubscriptionButton;
    public final Button viewAllPlansButton;

    /**
     * The views passed in are stored without any check, so only the looked-up views further down
     * are guaranteed to be present. Their order matches the fields above, and many neighbours
     * share a type, so swapping two TextView arguments still compiles.
     */
    public PremiumFragmentBinding(FrameLayout rootView, TextView premiumTitle, TextView premiumInfo,
                                  ScrollView premiumContainer, TextView premiumDescription, TextView premiumFooter,
                                  TextView premiumLegal, RelativeLayout ctaContainer, Button actionCta,
                                  LinearLayout plansContainer, LinearLayout planMonthly, LinearLayout planYearly,
                                  TextView planMonthlyPrice, LinearLayout plansList, ProgressBar planProgress,
                                  TextView textMonthly, TextView textYearly, TextView textYearlyInfo,
                                  TextView upsellText, TextView reviewText, TextView reviewAuthor,
                                  Button actionOutlinedCta, TextView error) {
        this.rootView = rootView;
        this.premiumTitle = premiumTitle;
        this.premiumInfo = premiumInfo;
        this.premiumContainer = premiumContainer;
        this.premiumDescription = premiumDescription;
        this.premiumFooter = premiumFooter;
        this.premiumLegal = premiumLegal;
        this.ctaContainer = ctaContainer;
        this.actionCta = actionCta;
        this.plansContainer = plansContainer;
        this.planMonthly = planMonthly;
        this.planYearly = planYearly;
        this.planMonthlyPrice = planMonthlyPrice;
        this.plansList = plansList;
        this.planProgress = planProgress;
        this.textMonthly = textMonthly;
        this.textYearly = textYearly;
        this.textYearlyInfo = textYearlyInfo;
        this.upsellText = upsellText;
        this.reviewText = reviewText;
        this.reviewAuthor = reviewAuthor;
        this.actionOutlinedCta = actionOutlinedCta;
        this.error = error;
        // ViewBindings.findChildViewById searches the root's children and their descendants, not
        // the root itself, and returns null when nothing carries the id. The cast is applied to
        // that result before required sees it. A null passes the cast and reaches the named error
        // in required.
        this.progress = required((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress), rootView, R.id.progress);
        this.content = required((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content), rootView, R.id.content);
        this.priceText = required((TextView) ViewBindings.findChildViewById(rootView, R.id.priceText), rootView, R.id.priceText);
        this.pricingCtaWrapperLayout = required((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pricingCtaWrapperLayout), rootView, R.id.pricingCtaWrapperLayout);
        // The lookups are independent of one another, but they run in this order. If a layout
        // lacks several of these views, only the first missing one in this sequence is named in
        // the exception.
        this.neverPremiumLinearLayout = required((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.neverPremiumLinearLayout), rootView, R.id.neverPremiumLinearLayout);
        this.premiumActiveLinearLayout = required((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.premiumActiveLinearLayout), rootView, R.id.premiumActiveLinearLayout);
        this.premiumExpiredLinearLayout = required((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.premiumExpiredLinearLayout), rootView, R.id.premiumExpiredLinearLayout);
        this.loadingSpinner = required((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingSpinner), rootView, R.id.loadingSpinner);
        this.gettingDetailsText = required((TextView) ViewBindings.findChildViewById(rootView, R.id.gettingDetailsText), rootView, R.id.gettingDetailsText);
        this.activeText = required((TextView) ViewBindings.findChildViewById(rootView, R.id.activeText), rootView, R.id.activeText);
        this.youreListeningText = required((TextView) ViewBindings.findChildViewById(rootView, R.id.youreListeningText), rootView, R.id.youreListeningText);
        this.enjoyText = required((TextView) ViewBindings.findChildViewById(rootView, R.id.enjoyText), rootView, R.id.enjoyText);
        this.renewalDateLabelTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.renewalDateLabelTextView), rootView, R.id.renewalDateLabelTextView);
        this.expirationDateLabelTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.expirationDateLabelTextView), rootView, R.id.expirationDateLabelTextView);
        this.termEndingDateLabelTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.termEndingDateLabelTextView), rootView, R.id.termEndingDateLabelTextView);
        this.renewalDateTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.renewalDateTextView), rootView, R.id.renewalDateTextView);
        this.renewalMembershipTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.renewalMembershipTextView), rootView, R.id.renewalMembershipTextView);
        this.billRecurrenceTextView = required((TextView) ViewBindings.findChildViewById(rootView, R.id.billRecurrenceTextView), rootView, R.id.billRecurrenceTextView);
        this.usedIosAccount = required((TextView) ViewBindings.findChildViewById(rootView, R.id.usedIosAccount), rootView, R.id.usedIosAccount);
        this.usedAnotherAccount = required((TextView) ViewBindings.findChildViewById(rootView, R.id.usedAnotherAccount), rootView, R.id.usedAnotherAccount);
        // Both buttons are cast to Button. A layout that puts another widget type under these ids
        // fails with a ClassCastException before the null check, for example an ImageButton, which
        // is not a Button.
        this.manageSubscriptionButton = required((Button) ViewBindings.findChildViewById(rootView, R.id.manageSubscriptionButton), rootView, R.id.manageSubscriptionButton);
        this.viewAllPlansButton = required((Button) ViewBindings.findChildViewById(rootView, R.id.viewAllPlansButton), rootView, R.id.viewAllPlansButton);
    }

    // Fails the way the binder does, naming the missing view, so a layout that lacks one of the
    // membership views shows up when the screen is bound rather than on the first state.
    private static <T extends View> T required(T view, View rootView, int id) {
        // Example: if the layout has no view with R.id.activeText, the lookup returns null and the
        // message reads "Missing required view with ID: " followed by the resource name, in the
        // form package:id/activeText.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The view is returned unchanged and typed as T, so the caller's field needs no second
        // cast.
        return view;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout root, not the inner premiumContainer ScrollView. Code that
        // attaches or removes the screen therefore handles the whole frame.
        return rootView;
    }
}
