/*
 * Holds the views of a settings screen in two groups of fields. The final fields (a root plus
 * numbered sections, progress bars, texts, switches, buttons and linear layouts) are all set by
 * the single constructor in parameter order. The named fields below them are non-final and nothing
 * in this class writes them, so they read null until other code assigns them; getView returns the
 * RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewholder.HasView;

public final class SettingsBinding implements HasView {
    public final RelativeLayout root;

    /**
     * The sections are numbered in the order their parameters appear in the constructor.
     */
    public final RelativeLayout section1;

    public final RelativeLayout section2;

    public final ProgressBar progress1;

    public final TextView text1;

    public final SwitchCompat switch1;

    public final ProgressBar progress2;

    public final RelativeLayout section3;

    public final TextView text2;

    public final RelativeLayout section4;

    public final SwitchCompat switch2;

    public final ImageButton imageButton;

    public final RelativeLayout section5;

    public final RelativeLayout section6;

    public final ProgressBar progress3;

    public final TextView text3;

    public final RelativeLayout section7;

    public final ProgressBar progress4;

    public final TextView text4;

    public final ProgressBar progress5;

    public final TextView text5;

    public final RelativeLayout section8;

    public final Button button1;

    public final LinearLayout linear1;

    public final SwitchCompat switch3;

    public final LinearLayout linear2;

    public final RelativeLayout section9;

    public final LinearLayout linear3;

    public final RelativeLayout section10;

    public final RelativeLayout section11;

    public final RelativeLayout section12;

    public final Button button2;

    public final RelativeLayout section13;

    public final RelativeLayout section14;

    /**
     * The only ConstraintLayout in the binding.
     */
    public final ConstraintLayout constraintContainer;

    public final TextView text6;

    public final ProgressBar progress6;

    public final RelativeLayout section15;

    public final TextView text7;

    /**
     * Typed as a plain View, so any view can be passed; it is the last constructor argument.
     */
    public final View view;

    // The screen's rows, which the settings screen reads under these names; the switches and the
    // info button are the ones held above.
    public RelativeLayout accountRow;

    /**
     * Like accountRow above, a plain mutable field that gets no value from the constructor; code
     * that reads it depends on an assignment made first.
     */
    public RelativeLayout signOutRow;

    public RelativeLayout manageSubscriptionRow;

    public RelativeLayout aboutRow;

    public RelativeLayout contactSupportRow;

    public RelativeLayout termsRow;

    public RelativeLayout faqRow;

    // The tune-in switch: the two tune-in click listeners read its state once it has toggled.
    public View cellularQualityRow;

    public View wifiQualityRow;

    public RelativeLayout acknowledgementsRow;

    public RelativeLayout rateAppRow;

    public RelativeLayout privacyPolicyRow;

    public RelativeLayout privacySettingsRow;

    public RelativeLayout restorePurchasesRow;

    public RelativeLayout helpRow;

    public RelativeLayout notificationSettingsRow;

    public RelativeLayout supportChatbotRelativeLayout;

    public RelativeLayout debugRow;

    /**
     * notificationSectionContainer and pushNotificationsContainer are LinearLayouts like linear1
     * to linear3 but are separate fields, null until set.
     */
    public LinearLayout notificationSectionContainer;

    public LinearLayout pushNotificationsContainer;

    /**
     * Starts null; ImageView is not among the constructor's parameter types, so this field can
     * only get a value from an assignment outside the constructor.
     */
    public ImageView logoView;

    public TextView versionTextView;

    public LinearLayout easterEggLayout;

    /**
     * These three switch fields are separate from switch1 through switch3, and nothing in this
     * class makes them refer to the same objects.
     */
    public SwitchCompat keepScreenOnSwitch;

    public SwitchCompat autoplaySwitch;

    public SwitchCompat optionSwitch;

    /**
     * Distinct from imageButton, which the constructor sets; this field stays null until assigned.
     */
    public ImageButton dontLoseYourSettingsInfoImageButton;

    /**
     * Takes 40 views in a fixed order; 16 parameters are RelativeLayouts, 7 are TextViews and 6
     * are ProgressBars, so arguments swapped within one type still compile and bind the wrong view
     * to a field, and a call site must follow this exact sequence.
     */
    public SettingsBinding(RelativeLayout root, RelativeLayout section1, RelativeLayout section2,
                            ProgressBar progress1, TextView text1, SwitchCompat switch1,
                            ProgressBar progress2, RelativeLayout section3, TextView text2,
                            RelativeLayout section4, SwitchCompat switch2, ImageButton imageButton,
                            RelativeLayout section5, RelativeLayout section6, ProgressBar progress3,
                            TextView text3, RelativeLayout section7, ProgressBar progress4,
                            TextView text4, ProgressBar progress5, TextView text5,
                            RelativeLayout section8, Button button1, LinearLayout linear1,
                            SwitchCompat switch3, LinearLayout linear2, RelativeLayout section9,
                            LinearLayout linear3, RelativeLayout section10, RelativeLayout section11,
                            RelativeLayout section12, Button button2, RelativeLayout section13,
                            RelativeLayout section14, ConstraintLayout constraintContainer,
                            TextView text6, ProgressBar progress6, RelativeLayout section15,
                            TextView text7, View view) {
        // Each argument is stored as it is, with no null check, so a missing view only shows up
        // when its field is used.
        this.root = root;
        this.section1 = section1;
        this.section2 = section2;
        this.progress1 = progress1;
        this.text1 = text1;
        this.switch1 = switch1;
        this.progress2 = progress2;
        this.section3 = section3;
        this.text2 = text2;
        this.section4 = section4;
        this.switch2 = switch2;
        this.imageButton = imageButton;
        this.section5 = section5;
        this.section6 = section6;
        this.progress3 = progress3;
        this.text3 = text3;
        this.section7 = section7;
        this.progress4 = progress4;
        this.text4 = text4;
        this.progress5 = progress5;
        this.text5 = text5;
        this.section8 = section8;
        this.button1 = button1;
        this.linear1 = linear1;
        this.switch3 = switch3;
        this.linear2 = linear2;
        this.section9 = section9;
        this.linear3 = linear3;
        this.section10 = section10;
        this.section11 = section11;
        this.section12 = section12;
        this.button2 = button2;
        this.section13 = section13;
        this.section14 = section14;
        this.constraintContainer = constraintContainer;
        this.text6 = text6;
        this.progress6 = progress6;
        this.section15 = section15;
        this.text7 = text7;
        this.view = view;
    }

    @Override
    public final View getView() {
        // Returns the RelativeLayout root, the first constructor argument.
        return root;
    }
}
