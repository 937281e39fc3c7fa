package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrezo.app.views.StoreDependentTextView;

/**
 * The views of the premium feature dialog. The dialog wires its three labels as its primary
 * (start the free month), secondary (upgrade now) and tertiary (learn about premium) actions, the
 * eligibility check shows and hides them by their labels' names.
 */
public final class PremiumFeatureDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView dialogLearnAboutPremiumLabel;
    public final TextView dialogStartFreeMonthLabel;
    public final TextView dialogUpgradeNowLabel;
    public final TextView primaryAction;
    public final TextView secondaryAction;
    public final TextView tertiaryAction;
    public final StoreDependentTextView storeDependentText;
    public final ProgressBar loadingProgressBar;

    public PremiumFeatureDialogBinding(LinearLayout rootView, TextView dialogLearnAboutPremiumLabel,
                                       TextView dialogStartFreeMonthLabel, TextView dialogUpgradeNowLabel,
                                       StoreDependentTextView storeDependentText, ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.dialogLearnAboutPremiumLabel = dialogLearnAboutPremiumLabel;
        this.dialogStartFreeMonthLabel = dialogStartFreeMonthLabel;
        this.dialogUpgradeNowLabel = dialogUpgradeNowLabel;
        this.primaryAction = dialogStartFreeMonthLabel;
        this.secondaryAction = dialogUpgradeNowLabel;
        this.tertiaryAction = dialogLearnAboutPremiumLabel;
        this.storeDependentText = storeDependentText;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
