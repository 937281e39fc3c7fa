/*
 * Handles the contact form's observed values and text changes, and the type number passed to the
 * constructor chooses which of six behaviours invoke runs against the same fragment. Type 0 fills
 * the name and email fields from a ContactInfo, and type 1 reacts to an EmailValidation. Type 2
 * shows the outcome dialog for an EmailResult. Types 3, 4 and anything higher store new name,
 * email or phone text in the view model and revalidate. Every branch returns Unit, so the object
 * fits wherever a (value) -> Unit callback is needed.
 */
package app.contact.form;

import app.contact.ContactFormViewModel;
import app.contact.viewmodel.EmailValidation;
import app.databinding.FragmentContactFormBinding;
import email.EmailResult;

import app.model.ContactInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import com.obrezo.app.ui.contact.ContactFormFragment;

public final class ContactFormCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ContactFormFragment fragment;

    public ContactFormCallback(ContactFormFragment contactFormFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = contactFormFragment;
    }

    /**
     * Selects the branch in invoke. Any value outside 0..4, such as 7, falls through to the
     * phone-update default branch.
     */
    public final int type;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContactFormFragment obj2 = this.fragment;
        switch (this.type) {
            case 0:
                ContactInfo contactInfo = (ContactInfo) obj;
                kotlin.reflect.KProperty[] kPropertyArr = ContactFormFragment.delegatedProperties;
                FragmentContactFormBinding binding = obj2.getBinding();
                TextView textView = binding.nameInput;
                // A null ContactInfo, or a null name or email inside it, clears the matching field
                // to an empty string rather than leaving its previous text.
                String str = "";
                String name;
                if (contactInfo == null || (name = contactInfo.name) == null) {
                    name = "";
                }
                textView.setText(name);
                if (contactInfo != null) {
                    String str2 = contactInfo.email;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                binding.emailInput.setText(str);
                return unit;
            case 1:
                EmailValidation validation = (EmailValidation) obj;
                Intrinsics.checkNotNull(validation);
                kotlin.reflect.KProperty[] kPropertyArr2 = ContactFormFragment.delegatedProperties;
                FragmentContactFormBinding binding2 = obj2.getBinding();
                // The icon is shown for every state except EMPTY_EMAIL, and hidden again when the
                // field empties.
                if (validation != EmailValidation.EMPTY_EMAIL) {
                    binding2.emailStatusIcon.setVisibility(0);
                } else {
                    binding2.emailStatusIcon.setVisibility(View.GONE);
                }
                // Ordinals 0 and 3 pick one image and every other state picks the other. The image
                // is set even when the icon was just hidden.
                int ordinal = validation.ordinal();
                if (ordinal != 0 && ordinal != 3) {
                    binding2.emailStatusIcon.setImageResource(2131231723);
                } else {
                    binding2.emailStatusIcon.setImageResource(2131231019);
                }
                // This runs for every validation state, including EMPTY_EMAIL, and only after the
                // icon has been updated.
                obj2.updateSendMenuItem(validation);
                return unit;
            case 2:
                EmailResult sendResult = (EmailResult) obj;
                Intrinsics.checkNotNull(sendResult);
                kotlin.reflect.KProperty[] kPropertyArr3 = ContactFormFragment.delegatedProperties;
                // The overlay is made visible before the dialog appears and is not hidden again in
                // this branch.
                View view = obj2.getBinding().overlay;
                Intrinsics.checkNotNullExpressionValue(view, "overlay");
                view.setVisibility(0);
                int ordinal2 = sendResult.ordinal();
                int titleRes;
                int messageRes;
                // Each of the three result ordinals maps to its own title and message string pair.
                // An ordinal beyond 2 throws NoWhenBranchMatchedException instead of showing a
                // dialog.
                if (ordinal2 == 0) {
                    titleRes = 2132083067;
                    messageRes = 2132083066;
                } else if (ordinal2 == 1) {
                    titleRes = 2132083071;
                    messageRes = 2132083070;
                } else if (ordinal2 == 2) {
                    titleRes = 2132083069;
                    messageRes = 2132083068;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(obj2.requireActivity(), 2132148227);
                androidx.appcompat.app.AlertController.AlertParams params = builder.P;
                params.mTitle = params.mContext.getText(titleRes);
                params.mMessage = params.mContext.getText(messageRes);
                // Because the dialog is not cancelable, back or an outside tap cannot close it.
                // The only way out is the positive button, whose DialogClickListener type 0 hides
                // the keyboard and pops this fragment off the back stack.
                builder.setCancelable(false);
                builder.setPositiveButton(2132083443, new DialogClickListener(obj2, 0)).create().show();
                return unit;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                ContactFormViewModel viewModel = obj2.getViewModel();
                // The view model field is written first so that validate() sees the new text, and
                // its result is then passed to mutableError.k. The email and phone branches below
                // keep the same order.
                viewModel.userName = str3;
                viewModel.mutableError.k(viewModel.validate());
                return unit;
            case 4:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                ContactFormViewModel viewModel2 = obj2.getViewModel();
                viewModel2.email = str4;
                viewModel2.mutableError.k(viewModel2.validate());
                return unit;
            default:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                ContactFormViewModel viewModel3 = obj2.getViewModel();
                viewModel3.phone = str5;
                viewModel3.mutableError.k(viewModel3.validate());
                return unit;
        }
    }
}
