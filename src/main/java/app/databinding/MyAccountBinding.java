/*
 * Holds the account screen's views as public final fields, each filled from the constructor
 * argument of the same name, with no aliases and no checks. Twenty of the 35 fields form five
 * sister-app groups of four views each. The rest are the seven action views, the plan row, the
 * premium and unregistered user headers, the loading and content containers, two text views and
 * the root. getRoot returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the account screen. Each sister app has a body, a get button, a header and an info
 * icon, in that order. The seven actions the screen wires up (firstButton to seventhButton) are the
 * button above the account rows, the five rows after the plan row, and the button below them.
 */
public final class MyAccountBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Each group has the same four types in the same order: a LinearLayout body, a Button get
     * button, a LinearLayout header and an ImageView info icon. Code written for one group can
     * serve another by switching the four fields.
     */
    public final LinearLayout classicalRadioBody;
    public final Button classicalRadioGetButton;
    public final LinearLayout classicalRadioHeader;
    public final ImageView classicalRadioInfo;
    public final TextView descriptionText;
    public final LinearLayout jazzRadioBody;
    public final Button jazzRadioGetButton;
    public final LinearLayout jazzRadioHeader;
    public final ImageView jazzRadioInfo;
    public final LinearLayout loadingContainer;
    /**
     * firstButton and seventhButton are Buttons, while secondButton to sixthButton are
     * LinearLayouts, so the type all seven share is View. Code that wires them in one pass has to
     * use that type.
     */
    public final Button firstButton;
    public final ScrollView myAccountContentContainer;
    public final LinearLayout myPlan;
    public final LinearLayout secondButton;
    public final LinearLayout thirdButton;
    public final LinearLayout fourthButton;
    public final LinearLayout fifthButton;
    public final LinearLayout sixthButton;
    public final LinearLayout premiumUserHeader;
    public final LinearLayout radioTunesBody;
    public final Button radioTunesGetButton;
    public final LinearLayout radioTunesHeader;
    public final ImageView radioTunesInfo;
    public final LinearLayout rockRadioBody;
    public final Button rockRadioGetButton;
    public final LinearLayout rockRadioHeader;
    public final ImageView rockRadioInfo;
    public final Button seventhButton;
    /**
     * unregisteredUserHeader is the only ConstraintLayout, myAccountContentContainer the only
     * ScrollView and rootView the only FrameLayout. A swap involving these slots fails to compile.
     */
    public final ConstraintLayout unregisteredUserHeader;
    public final TextView nameLabel;
    public final LinearLayout zenRadioBody;
    public final Button zenRadioGetButton;
    public final LinearLayout zenRadioHeader;
    public final ImageView zenRadioInfo;

    /**
     * Takes thirty-five positional arguments with long runs of one type: myPlan through
     * radioTunesBody are eight LinearLayouts in a row. Swapping any two of them, say thirdButton
     * and fourthButton, compiles and wires each row to the other's action.
     */
    public MyAccountBinding(FrameLayout rootView, LinearLayout classicalRadioBody, Button classicalRadioGetButton,
                            LinearLayout classicalRadioHeader, ImageView classicalRadioInfo, TextView descriptionText,
                            LinearLayout jazzRadioBody, Button jazzRadioGetButton, LinearLayout jazzRadioHeader,
                            ImageView jazzRadioInfo, LinearLayout loadingContainer, Button firstButton,
                            ScrollView myAccountContentContainer, LinearLayout myPlan, LinearLayout secondButton,
                            LinearLayout thirdButton, LinearLayout fourthButton, LinearLayout fifthButton,
                            LinearLayout sixthButton, LinearLayout premiumUserHeader, LinearLayout radioTunesBody,
                            Button radioTunesGetButton, LinearLayout radioTunesHeader, ImageView radioTunesInfo,
                            LinearLayout rockRadioBody, Button rockRadioGetButton, LinearLayout rockRadioHeader,
                            ImageView rockRadioInfo, Button seventhButton, ConstraintLayout unregisteredUserHeader,
                            TextView nameLabel, LinearLayout zenRadioBody, Button zenRadioGetButton,
                            LinearLayout zenRadioHeader, ImageView zenRadioInfo) {
        this.rootView = rootView;
        this.classicalRadioBody = classicalRadioBody;
        this.classicalRadioGetButton = classicalRadioGetButton;
        this.classicalRadioHeader = classicalRadioHeader;
        this.classicalRadioInfo = classicalRadioInfo;
        this.descriptionText = descriptionText;
        this.jazzRadioBody = jazzRadioBody;
        this.jazzRadioGetButton = jazzRadioGetButton;
        this.jazzRadioHeader = jazzRadioHeader;
        this.jazzRadioInfo = jazzRadioInfo;
        this.loadingContainer = loadingContainer;
        this.firstButton = firstButton;
        this.myAccountContentContainer = myAccountContentContainer;
        this.myPlan = myPlan;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.premiumUserHeader = premiumUserHeader;
        this.radioTunesBody = radioTunesBody;
        this.radioTunesGetButton = radioTunesGetButton;
        this.radioTunesHeader = radioTunesHeader;
        this.radioTunesInfo = radioTunesInfo;
        this.rockRadioBody = rockRadioBody;
        this.rockRadioGetButton = rockRadioGetButton;
        this.rockRadioHeader = rockRadioHeader;
        this.rockRadioInfo = rockRadioInfo;
        this.seventhButton = seventhButton;
        this.unregisteredUserHeader = unregisteredUserHeader;
        this.nameLabel = nameLabel;
        this.zenRadioBody = zenRadioBody;
        this.zenRadioGetButton = zenRadioGetButton;
        this.zenRadioHeader = zenRadioHeader;
        this.zenRadioInfo = zenRadioInfo;
    }

    /**
     * Returns the first constructor argument, the layout's outermost view. No other field is
     * derived from it here.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
