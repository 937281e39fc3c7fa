/*
 * Pushes settings-screen data into one shared view binding, and the kind given at construction
 * picks which section invoke fills from its argument. Kind 0 fills the personal-info rows from a
 * PersonalInfo. Kind 1 fills the cellular and Wi-Fi quality rows from an AudioQualitySettingsInfo,
 * and kind 3 sets a switch from an OpenPlayerOnTuneInInfo. Kind 2 and all other kinds each set a
 * different switch from a Boolean. Sections swap their loading progress bars for the filled text
 * views once data arrives, and every call returns Unit.
 */
package app.account.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import app.databinding.SettingsBinding;
import app.settings.AudioQualitySettingsInfo;
import app.settings.OpenPlayerOnTuneInInfo;
import app.settings.PersonalInfo;

public final class AccountScreenUpdater extends Lambda implements Function1 {
    /**
     * Fixed per instance, and it must match the type of the values later passed to invoke, since
     * invoke casts its argument without checking.
     */
    public final int kind;
    public final SettingsBinding binding;

    public AccountScreenUpdater(SettingsBinding settingsBinding, int i) {
        super(1);
        this.kind = i;
        this.binding = settingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PersonalInfo personalInfo = (PersonalInfo) obj;
                SettingsBinding settingsBinding = this.binding;
                settingsBinding.text4.setText(personalInfo.firstName);
                settingsBinding.text5.setText(personalInfo.lastName);
                settingsBinding.text3.setText(personalInfo.emailAddress);
                // Shows one of two string resources, chosen by the premium flag, rather than text
                // taken from the data.
                settingsBinding.text1.setText(personalInfo.isPremium ? 2132083495 : 2132083086);
                View view = settingsBinding.linear3;
                // Throws if the binding view is null, naming it in the message; each lookup below
                // does the same.
                Intrinsics.checkNotNullExpressionValue(view, "personalInfoContainer");
                // Visibility 0 shows a view and 8 removes it from layout. For a registered user
                // the info and log-out containers show and the unregistered header is gone; for an
                // unregistered user it is the reverse, so exactly one of the two groups is
                // visible.
                view.setVisibility(!personalInfo.isUnregistered ? 0 : 8);
                View headerView = settingsBinding.constraintContainer;
                Intrinsics.checkNotNullExpressionValue(headerView, "unregisteredUserHeader");
                headerView.setVisibility(personalInfo.isUnregistered ? 0 : 8);
                View view2 = settingsBinding.section8;
                Intrinsics.checkNotNullExpressionValue(view2, "logOutContainer");
                view2.setVisibility(!personalInfo.isUnregistered ? 0 : 8);
                TextView textView = settingsBinding.text4;
                Intrinsics.checkNotNullExpressionValue(textView, "firstNameTextView");
                // The four text rows are revealed and their progress bars hidden unconditionally,
                // even for an unregistered user whose container is gone.
                textView.setVisibility(0);
                TextView textView2 = settingsBinding.text5;
                Intrinsics.checkNotNullExpressionValue(textView2, "lastNameTextView");
                textView2.setVisibility(0);
                TextView textView3 = settingsBinding.text3;
                Intrinsics.checkNotNullExpressionValue(textView3, "emailTextView");
                textView3.setVisibility(0);
                TextView textView4 = settingsBinding.text1;
                Intrinsics.checkNotNullExpressionValue(textView4, "acountTypeTextView");
                textView4.setVisibility(0);
                View progressBar = settingsBinding.progress4;
                Intrinsics.checkNotNullExpressionValue(progressBar, "firstNameProgressBar");
                progressBar.setVisibility(8);
                View progressBar2 = settingsBinding.progress5;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "lastNameProgressBar");
                progressBar2.setVisibility(8);
                View progressBar3 = settingsBinding.progress3;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "emailProgressBar");
                progressBar3.setVisibility(8);
                View progressBar4 = settingsBinding.progress1;
                Intrinsics.checkNotNullExpressionValue(progressBar4, "accountTypeProgressBar");
                progressBar4.setVisibility(8);
                return Unit.INSTANCE;
            case 1:
                AudioQualitySettingsInfo audioQualitySettingsInfo = (AudioQualitySettingsInfo) obj;
                SettingsBinding settingsBinding2 = this.binding;
                settingsBinding2.text2.setText(audioQualitySettingsInfo.cellularQuality.name);
                TextView textView5 = settingsBinding2.text2;
                Intrinsics.checkNotNullExpressionValue(textView5, "cellQualityTextView");
                textView5.setVisibility(0);
                View progressBar5 = settingsBinding2.progress2;
                Intrinsics.checkNotNullExpressionValue(progressBar5, "cellQualityProgressBar");
                progressBar5.setVisibility(8);
                settingsBinding2.text7.setText(audioQualitySettingsInfo.wifiQuality.name);
                TextView textView6 = settingsBinding2.text7;
                Intrinsics.checkNotNullExpressionValue(textView6, "wifiQualityTextView");
                textView6.setVisibility(0);
                View progressBar6 = settingsBinding2.progress6;
                Intrinsics.checkNotNullExpressionValue(progressBar6, "wifiQualityProgressBar");
                progressBar6.setVisibility(8);
                return Unit.INSTANCE;
            case 2:
                // The Boolean is unboxed, so a null value throws here.
                this.binding.switch1.setChecked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 3:
                OpenPlayerOnTuneInInfo openPlayerOnTuneInInfo = (OpenPlayerOnTuneInInfo) obj;
                SettingsBinding settingsBinding3 = this.binding;
                // Clickability and checked state come from separate flags, so the switch can show
                // as checked yet not respond to taps.
                settingsBinding3.switch3.setClickable(openPlayerOnTuneInInfo.enableOpenPlayerToTuneIn);
                settingsBinding3.switch3.setChecked(openPlayerOnTuneInInfo.openPlayerOnTuneIn);
                return Unit.INSTANCE;
            default:
                // Handles every kind other than 0 to 3.
                this.binding.switch2.setChecked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
