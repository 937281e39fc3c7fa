/*
 * Focus listener whose type chooses among four targets: the contact form binding, a clear-text end
 * icon delegate, a dropdown end icon delegate and a search bar binding. target must match the
 * class that type expects, or that branch's cast throws. Each branch reacts to the attached view
 * gaining or losing focus, and some branches ignore the direction.
 */
package app.contact.form;

import app.databinding.FragmentContactFormBinding;
import app.databinding.SearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.obrezo.app.ui.contact.ContactFormFragment;
import com.obrezo.app.views.ClearableEditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final int type;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ContactFormFragment.delegatedProperties;
                FragmentContactFormBinding fragmentContactFormBinding = (FragmentContactFormBinding) obj;
                Intrinsics.checkNotNullParameter(fragmentContactFormBinding, "$this_with");
                // Only focus loss makes the email status icon visible; gaining focus leaves the
                // icon as it was.
                if (!z) {
                    fragmentContactFormBinding.emailStatusIcon.setVisibility(0);
                    return;
                }
                return;
            case 1:
                com.google.android.material.textfield.ClearTextEndIconDelegate iconDelegate = (com.google.android.material.textfield.ClearTextEndIconDelegate) obj;
                iconDelegate.t(iconDelegate.u());
                return;
            case 2:
                com.google.android.material.textfield.DropdownMenuEndIconDelegate dropdownDelegate = (com.google.android.material.textfield.DropdownMenuEndIconDelegate) obj;
                dropdownDelegate.l = z;
                dropdownDelegate.q();
                // Focus gain only records the flag and calls q(). Loss additionally calls t(false)
                // and resets m.
                if (!z) {
                    dropdownDelegate.t(false);
                    dropdownDelegate.m = false;
                    return;
                }
                return;
            default:
                int i = ClearableEditText.DEFAULT_VALUE;
                SearchBarBinding searchBarBinding = (SearchBarBinding) obj;
                Intrinsics.checkNotNullParameter(searchBarBinding, "$this_with");
                View imageView = searchBarBinding.button;
                Intrinsics.checkNotNullExpressionValue(imageView, "clearIcon");
                CharSequence text = searchBarBinding.input.getText();
                // The clear icon is VISIBLE (0) when the input holds any text and GONE (8) when
                // the text is null or empty, whichever way focus moved. For example, an empty
                // field keeps the icon gone.
                imageView.setVisibility((text == null || text.length() == 0) ^ true ? 0 : 8);
                return;
        }
    }
}
