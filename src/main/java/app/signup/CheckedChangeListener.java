/*
 * One OnCheckedChangeListener class whose type code picks both the target and the reaction. Code 0
 * switches a signup email password field between masked and plain text. Code 1 forwards the event
 * to a listener stored on a Chip. Code 2 copies the checked flag into SignupFragment's view model.
 * Any other code restyles a SmallFollowButton and then forwards the event. The target is stored as
 * Object and cast inside each branch, so pairing a code with a target of the wrong type fails with
 * ClassCastException on the first toggle.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.widget.CompoundButton;

import com.obrezo.app.ui.auth.signup.SignupEmailFragment;
import com.obrezo.app.ui.onboarding.auth.signup.SignupFragment;
import com.obrezo.app.views.SmallFollowButton;
import com.google.android.material.chip.Chip;

import app.databinding.FragmentSignupEmailBinding;

import kotlin.reflect.KProperty;

public final class CheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int type;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = SignupEmailFragment.delegatedProperties;
                FragmentSignupEmailBinding fragmentSignupEmailBinding =
                        (FragmentSignupEmailBinding) this.target;
                Intrinsics.checkNotNullParameter(fragmentSignupEmailBinding, "$this_with");
                // Checked means show the text as plain single-line text; unchecked masks it with
                // password dots.
                TransformationMethod transformationMethod =
                        z
                                ? new SingleLineTransformationMethod()
                                : new PasswordTransformationMethod();
                fragmentSignupEmailBinding
                        .passwordInput
                        .setTransformationMethod(transformationMethod);
                break;
            case 1:
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                        chip.i;
                // Forwards only when that field is non-null; otherwise the event ends here.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
            case 2:
                KProperty[] kPropertyArr2 = SignupFragment.delegatedProperties;
                SignupFragment signupFragment =
                        (SignupFragment) this.target;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                // Stores the raw flag and nothing else, so any reaction to it is left to the view
                // model.
                signupFragment.getViewModel().checked = z;
                break;
            default:
                int i = SmallFollowButton.DEFAULT_STATE;
                SmallFollowButton smallFollowButton =
                        (SmallFollowButton) this.target;
                Intrinsics.checkNotNullParameter(smallFollowButton, "this$0");
                // Checked picks text 2132083084 and start drawable 2131231809. Unchecked picks
                // 2132083078 and 0, which leaves no drawable.
                smallFollowButton.setText(z ? 2132083084 : 2132083078);
                smallFollowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        z ? 2131231809 : 0, 0, 0, 0);
                // The external listener runs after the text and icon are updated, so it sees the
                // button already in its new state.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 =
                        smallFollowButton.checkedListener;
                if (onCheckedChangeListener2 != null) {
                    onCheckedChangeListener2.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
        }
    }

    /**
     * The type code and target must match the pairs handled in onCheckedChanged; nothing checks
     * them here.
     */
    public CheckedChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
