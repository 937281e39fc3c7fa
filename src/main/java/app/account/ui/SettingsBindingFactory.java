/*
 * Builds the settings screen's view binding from its root view. invoke first looks up every
 * required child by id, in a fixed order, and throws at the first one that is absent. It then
 * builds the SettingsBinding from the root and those children. After that it fills optional row
 * fields that may stay null, and points several named fields at views it already found. INSTANCE
 * is a Kotlin function reference taking one argument, so it can be passed wherever a function from
 * View to binding is expected, and every caller shares it.
 */
package app.account.ui;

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
import androidx.viewbinding.ViewBindings;

import com.obrezo.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.SettingsBinding;

/**
 * The settings layout's binding, made from the screen's root view; one INSTANCE serves every
 * caller. A missing view fails at once, naming the view.
 */
public final class SettingsBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument. The owner class, name and signature describe
     * the bind function this reference stands for, which Kotlin uses when naming and comparing
     * function references. Flags are 0.
     */
    public static final SettingsBindingFactory INSTANCE = new SettingsBindingFactory(1, SettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentSettingsBinding;", 0);

    public SettingsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads "throw missing(...)"
     * and the compiler sees that the branch ends there. getResourceName gives the full
     * package:type/entry form, so the message names the exact view, e.g. "Missing required view
     * with ID: <package>:id/section1".
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // A null root fails here with an exception naming the parameter p0, before any lookup. An
        // argument that is not a View fails earlier still, at the cast above.
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // findChildViewById searches the root's descendants, not the root itself. A view that
        // exists but has another class fails at the cast with a ClassCastException, not with the
        // missing-view message. Only the first absent view in this order is reported, because each
        // check throws before the later lookups run.
        RelativeLayout section1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section1);
        if (section1 == null) {
            throw missing(rootView, R.id.section1);
        }
        RelativeLayout section2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section2);
        if (section2 == null) {
            throw missing(rootView, R.id.section2);
        }
        ProgressBar progress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.accountTypeProgressBar);
        if (progress1 == null) {
            throw missing(rootView, R.id.accountTypeProgressBar);
        }
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.acountTypeTextView);
        if (text1 == null) {
            throw missing(rootView, R.id.acountTypeTextView);
        }
        SwitchCompat switch1 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.keepScreenOnSwitch);
        if (switch1 == null) {
            throw missing(rootView, R.id.keepScreenOnSwitch);
        }
        ProgressBar progress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.cellQualityProgressBar);
        if (progress2 == null) {
            throw missing(rootView, R.id.cellQualityProgressBar);
        }
        RelativeLayout section3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section3);
        if (section3 == null) {
            throw missing(rootView, R.id.section3);
        }
        TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.cellQualityTextView);
        if (text2 == null) {
            throw missing(rootView, R.id.cellQualityTextView);
        }
        RelativeLayout section4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section4);
        if (section4 == null) {
            throw missing(rootView, R.id.section4);
        }
        SwitchCompat switch2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.displayNowPlayingInfoSwitch);
        if (switch2 == null) {
            throw missing(rootView, R.id.displayNowPlayingInfoSwitch);
        }
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.dontLoseYourSettingsInfoImageButton);
        if (imageButton == null) {
            throw missing(rootView, R.id.dontLoseYourSettingsInfoImageButton);
        }
        RelativeLayout section5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section5);
        if (section5 == null) {
            throw missing(rootView, R.id.section5);
        }
        RelativeLayout section6 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section6);
        if (section6 == null) {
            throw missing(rootView, R.id.section6);
        }
        ProgressBar progress3 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.emailProgressBar);
        if (progress3 == null) {
            throw missing(rootView, R.id.emailProgressBar);
        }
        TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.emailTextView);
        if (text3 == null) {
            throw missing(rootView, R.id.emailTextView);
        }
        RelativeLayout section7 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section7);
        if (section7 == null) {
            throw missing(rootView, R.id.section7);
        }
        ProgressBar progress4 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.firstNameProgressBar);
        if (progress4 == null) {
            throw missing(rootView, R.id.firstNameProgressBar);
        }
        TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.firstNameTextView);
        if (text4 == null) {
            throw missing(rootView, R.id.firstNameTextView);
        }
        ProgressBar progress5 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.lastNameProgressBar);
        if (progress5 == null) {
            throw missing(rootView, R.id.lastNameProgressBar);
        }
        TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastNameTextView);
        if (text5 == null) {
            throw missing(rootView, R.id.lastNameTextView);
        }
        // The logOutContainer id is stored under the local name section8 and passed in that
        // constructor position, so the order of arguments, not the local names, decides which
        // binding field gets it.
        RelativeLayout section8 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.logOutContainer);
        if (section8 == null) {
            throw missing(rootView, R.id.logOutContainer);
        }
        Button button1 = (Button) ViewBindings.findChildViewById(rootView, R.id.button1);
        if (button1 == null) {
            throw missing(rootView, R.id.button1);
        }
        LinearLayout linear1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear1);
        if (linear1 == null) {
            throw missing(rootView, R.id.linear1);
        }
        SwitchCompat switch3 = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.openPlayerOnTuneInSwitch);
        if (switch3 == null) {
            throw missing(rootView, R.id.openPlayerOnTuneInSwitch);
        }
        LinearLayout linear2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear2);
        if (linear2 == null) {
            throw missing(rootView, R.id.linear2);
        }
        RelativeLayout section9 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section9);
        if (section9 == null) {
            throw missing(rootView, R.id.section9);
        }
        LinearLayout linear3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.personalInfoContainer);
        if (linear3 == null) {
            throw missing(rootView, R.id.personalInfoContainer);
        }
        RelativeLayout section10 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section10);
        if (section10 == null) {
            throw missing(rootView, R.id.section10);
        }
        RelativeLayout section11 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section11);
        if (section11 == null) {
            throw missing(rootView, R.id.section11);
        }
        RelativeLayout section12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section12);
        if (section12 == null) {
            throw missing(rootView, R.id.section12);
        }
        Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.button2);
        if (button2 == null) {
            throw missing(rootView, R.id.button2);
        }
        RelativeLayout section13 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section13);
        if (section13 == null) {
            throw missing(rootView, R.id.section13);
        }
        RelativeLayout section14 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section14);
        if (section14 == null) {
            throw missing(rootView, R.id.section14);
        }
        // The only ConstraintLayout child; it is required like the RelativeLayout sections around
        // it.
        ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.unregisteredUserHeader);
        if (constraintContainer == null) {
            throw missing(rootView, R.id.unregisteredUserHeader);
        }
        TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text6);
        if (text6 == null) {
            throw missing(rootView, R.id.text6);
        }
        ProgressBar progress6 = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.wifiQualityProgressBar);
        if (progress6 == null) {
            throw missing(rootView, R.id.wifiQualityProgressBar);
        }
        RelativeLayout section15 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.section15);
        if (section15 == null) {
            throw missing(rootView, R.id.section15);
        }
        TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.wifiQualityTextView);
        if (text7 == null) {
            throw missing(rootView, R.id.wifiQualityTextView);
        }
        // The cast to View can't fail, so for this id only its absence matters.
        View view = (View) ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) {
            throw missing(rootView, R.id.view);
        }
        // The arguments must follow SettingsBinding's parameter order exactly, since many share a
        // type and a swap would still compile. The root is cast to RelativeLayout only here, so a
        // root of another type passes every lookup and then fails with a ClassCastException.
        SettingsBinding binding = new SettingsBinding((RelativeLayout) rootView, section1, section2, progress1, text1, switch1, progress2, section3, text2, section4, switch2, imageButton, section5, section6, progress3, text3, section7, progress4, text4, progress5, text5, section8, button1, linear1, switch3, linear2, section9, linear3, section10, section11, section12, button2, section13, section14, constraintContainer, text6, progress6, section15, text7, view);
        // From here on, lookups have no null check. A row missing from the layout leaves its field
        // null instead of failing, so code that reads these fields must allow for null. They are
        // assigned after construction, so they are mutable fields of the binding.
        binding.accountRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.accountRow);
        binding.signOutRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.signOutRow);
        binding.manageSubscriptionRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.manageSubscriptionRow);
        binding.aboutRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.aboutRow);
        binding.contactSupportRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.contactSupportRow);
        binding.termsRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.termsRow);
        binding.faqRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.faqRow);
        // The listeners the screen sets on these two read the tune-in switch's state "after the
        // toggle" (SettingsClickListener 3 and 4): the click they belong to is the switch's own.
        binding.cellularQualityRow = switch3;
        binding.wifiQualityRow = switch3;
        // More optional rows, each null when its id is not in the layout.
        binding.acknowledgementsRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.acknowledgementsRow);
        binding.rateAppRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rateAppRow);
        binding.privacyPolicyRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.privacyPolicyRow);
        binding.privacySettingsRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.privacySettingsRow);
        binding.restorePurchasesRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.restorePurchasesRow);
        binding.helpRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.helpRow);
        binding.notificationSettingsRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.notificationSettingsRow);
        binding.supportChatbotRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.supportChatbotRelativeLayout);
        // The debug row is optional in the same way, so layouts without it still bind.
        binding.debugRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.debugRow);
        // Optional containers for the notification section, looked up like the rows.
        binding.notificationSectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.notificationSectionContainer);
        binding.pushNotificationsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pushNotificationsContainer);
        // The logo, the version text and the easter-egg layout are optional too. A layout without
        // them still binds, and these fields are then null.
        binding.logoView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logoView);
        binding.versionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionTextView);
        binding.easterEggLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.easterEggLayout);
        // These fields alias views that were already checked above and passed to the constructor.
        // A listener set through keepScreenOnSwitch therefore acts on the same view as the
        // constructor's switch1 field.
        binding.keepScreenOnSwitch = switch1;
        binding.autoplaySwitch = switch2;
        // optionSwitch is the same view as the tune-in switch, which is also held by the two
        // quality-row fields set just above.
        binding.optionSwitch = switch3;
        // Same object as the required image button passed to the constructor, so it is never null
        // here.
        binding.dontLoseYourSettingsInfoImageButton = imageButton;
        // The binding goes back untyped, as Object, to fit Function1. Callers cast it to
        // SettingsBinding.
        return binding;
    }
}
