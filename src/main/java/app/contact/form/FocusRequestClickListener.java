/*
 * Click listener that moves keyboard focus to one of the contact form's text fields, with index
 * choosing the field: 0 for the name input, 1 for the email input and any other value for the
 * message input. Every branch uses the same binding captured at construction.
 */
package app.contact.form;

import app.databinding.FragmentContactFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.obrezo.app.ui.contact.ContactFormFragment;

public final class FocusRequestClickListener implements View.OnClickListener {
    public final int index;

    public FocusRequestClickListener(FragmentContactFormBinding fragmentContactFormBinding, int i) {
        this.index = i;
        this.binding = fragmentContactFormBinding;
    }

    public final FragmentContactFormBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentContactFormBinding fragmentContactFormBinding = this.binding;
        switch (this.index) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ContactFormFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragmentContactFormBinding, "$this_with");
                // requestFocus returns false if the field cannot take focus, for example when it
                // is hidden, and the result is ignored here.
                fragmentContactFormBinding.nameInput.requestFocus();
                return;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = ContactFormFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragmentContactFormBinding, "$this_with");
                fragmentContactFormBinding.emailInput.requestFocus();
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr3 = ContactFormFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragmentContactFormBinding, "$this_with");
                fragmentContactFormBinding.messageInput.requestFocus();
                return;
        }
    }
}
