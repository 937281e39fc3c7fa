/*
 * Binds the inflated premium screen layout into a PremiumFragmentBinding by looking up each
 * required child view in a fixed order. It then passes those views, with the root, to the binding
 * constructor. The lookups form one chain: each runs only if every earlier one succeeded, and the
 * first null stops the chain and falls through to a NullPointerException naming that view's
 * resource. INSTANCE is the one shared function reference used as a View-to-binding function.
 */
package app.premium.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrezo.app.R;

import app.databinding.PremiumFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class PremiumBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced bind function (arity, owner class, name and JVM
     * signature) for the function-reference base class; they do not change what invoke does.
     */
    public static final PremiumBinder INSTANCE = new PremiumBinder(1, PremiumFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentPremiumBinding;", 0);
    public PremiumBinder(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        // Kotlin's parameter check throws if the view is null, before any lookup runs.
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i10 is reassigned before each lookup, so when the chain breaks it holds the id of the
        // missing view. For example, if premiumTitle and bg exist but premiumInfo does not, the
        // message names premiumInfo. The kept views reach the constructor in the same order they
        // are looked up, after the root, so a new view must go into both the chain and the call at
        // the matching position.
        int i10 = R.id.premiumTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.premiumTitle);
        if (textView != null) {
            i10 = R.id.bg;
            // The bg image must exist but is only checked, not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view2, R.id.bg)) != null) {
                i10 = R.id.premiumInfo;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.premiumInfo);
                if (textView2 != null) {
                    i10 = R.id.premiumContainer;
                    // Each cast fixes the type the layout must use for that id; a view of another
                    // type throws ClassCastException instead of the missing-view error.
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view2, R.id.premiumContainer);
                    if (scrollView != null) {
                        i10 = R.id.premiumDescription;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.premiumDescription);
                        if (textView3 != null) {
                            i10 = R.id.premiumFooter;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, R.id.premiumFooter);
                            if (textView4 != null) {
                                i10 = R.id.premiumLegal;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, R.id.premiumLegal);
                                if (textView5 != null) {
                                    i10 = R.id.ctaContainer;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view2, R.id.ctaContainer);
                                    if (relativeLayout != null) {
                                        i10 = R.id.actionCta;
                                        Button button = (Button) ViewBindings.findChildViewById(view2, R.id.actionCta);
                                        if (button != null) {
                                            i10 = R.id.plansContainer;
                                            // plansContainer, planMonthly, planYearly and
                                            // plansList are all LinearLayouts, so their casts
                                            // cannot tell them apart; mixed-up ids in the layout
                                            // would bind the wrong rows without any error.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.plansContainer);
                                            if (linearLayout != null) {
                                                i10 = R.id.planMonthly;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.planMonthly);
                                                if (linearLayout2 != null) {
                                                    i10 = R.id.planYearly;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.planYearly);
                                                    if (linearLayout3 != null) {
                                                        i10 = R.id.planMonthlyPrice;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view2, R.id.planMonthlyPrice);
                                                        if (textView6 != null) {
                                                            i10 = R.id.plansList;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view2, R.id.plansList);
                                                            if (linearLayout4 != null) {
                                                                i10 = R.id.planProgress;
                                                                // planProgress is required like the others, so a
                                                                // layout without it cannot be bound at all.
                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view2, R.id.planProgress);
                                                                if (progressBar != null) {
                                                                    i10 = R.id.textMonthly;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view2, R.id.textMonthly);
                                                                    if (textView7 != null) {
                                                                        i10 = R.id.textYearly;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view2, R.id.textYearly);
                                                                        // textMonthly, textYearly and textYearlyInfo are
                                                                        // TextViews, like most views here, so the casts do
                                                                        // not catch swapped ids among them either.
                                                                        if (textView8 != null) {
                                                                            i10 = R.id.textYearlyInfo;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view2, R.id.textYearlyInfo);
                                                                            if (textView9 != null) {
                                                                                i10 = R.id.yearly_best_value;
                                                                                // yearly_best_value is the second view that is only
                                                                                // checked, not kept: 24 ids are looked up and 22 of
                                                                                // them reach the binding.
                                                                                if (((ImageView) ViewBindings.findChildViewById(view2, R.id.yearly_best_value)) != null) {
                                                                                    i10 = R.id.upsellText;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view2, R.id.upsellText);
                                                                                    if (textView10 != null) {
                                                                                        i10 = R.id.reviewText;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view2, R.id.reviewText);
                                                                                        if (textView11 != null) {
                                                                                            i10 = R.id.reviewAuthor;
                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view2, R.id.reviewAuthor);
                                                                                            if (textView12 != null) {
                                                                                                i10 = R.id.actionOutlinedCta;
                                                                                                // actionOutlinedCta is a second Button, separate
                                                                                                // from actionCta, and reaches the constructor just
                                                                                                // before the error text.
                                                                                                Button button2 = (Button) ViewBindings.findChildViewById(view2, R.id.actionOutlinedCta);
                                                                                                if (button2 != null) {
                                                                                                    i10 = R.id.error;
                                                                                                    // error is the last required view; if only it is
                                                                                                    // missing, every other lookup has already succeeded
                                                                                                    // and the message names error.
                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view2, R.id.error);
                                                                                                    if (textView13 != null) {
                                                                                                        // The root is cast to FrameLayout, so the layout's
                                                                                                        // top element must be one; the constructor receives
                                                                                                        // it followed by the 22 kept views.
                                                                                                        return new PremiumFragmentBinding((FrameLayout) view2, textView, textView2, scrollView, textView3, textView4, textView5, relativeLayout, button, linearLayout, linearLayout2, linearLayout3, textView6, linearLayout4, progressBar, textView7, textView8, textView9, textView10, textView11, textView12, button2, textView13);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i10 into
        // its full resource name for the message.
        String resourceName = view2.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
