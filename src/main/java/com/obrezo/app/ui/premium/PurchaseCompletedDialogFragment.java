/*
 * Shows a dialog confirming a completed purchase that does not close when touched outside.
 * onViewCreated takes the product from the navigation arguments and picks a plan label and message
 * template by keywords in its description. It applies a font span over the label inside the
 * message and shows the result as the subtitle. Clicks on the title view go to a ViewClickHandler.
 */
package com.obrezo.app.ui.premium;

import app.routing.ViewClickHandler;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import helpers.FragmentHelpers;

import com.mbridge.msdk.strings.StringConcat;

import app.premium.ui.PurchaseCompletedArgs;
import app.premium.ui.PurchaseCompletedDialogBinder;

import app.playlist.ui.FragmentArgumentsLambda;

import app.databinding.TitleRowBinding;

import androidx.navigation.NavArgsLazy;

import app.di.providers.PurchaseFlowHolder;

import rb.FragmentViewBinding;

import app.premium.billing.Product;

import resources.FontLoader;

import app.provider.DispatchingLambda;

public final class PurchaseCompletedDialogFragment extends DialogFragment {
    public static final KProperty[] $$delegatedProperties;
    public final PurchaseFlowHolder binding = FragmentViewBinding.viewBinding(this, PurchaseCompletedDialogBinder.BINDER);
    public final Lazy lazyDialogState = FragmentHelpers.lazyDialogState(new DispatchingLambda(this, 21));
    /**
     * Despite the field name, this lazily parses the navigation arguments into
     * PurchaseCompletedArgs; it holds no view model.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PurchaseCompletedArgs.class), new FragmentArgumentsLambda(this, 17));

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(PurchaseCompletedDialogFragment.class, "binding", "getBinding()Lcom/obrezo/app/databinding/PurchaseCompletedDialogBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public PurchaseCompletedDialogFragment() {
        super(2131624291);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Only outside touches are disabled here; this call does not affect the back button.
        onCreateDialog.setCanceledOnTouchOutside(false);
        // The window can be null, so the background resource is set only when a window exists.
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        return onCreateDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only the product inside the converted PendingProduct is used. A null product or
        // description falls through to the default message below.
        Product product = ProductDataParcelableKt.toPendingProduct(((PurchaseCompletedArgs) this.viewModel.getValue()).productData).product;
        String description = product != null ? product.description : null;
        // str3 is the part of the message str4 that gets the typeface span
        String str3 = "";
        String str4 = "";
        if (description != null) {
            // Matching is case-sensitive, so "Month" with a capital M does not match "month".
            if (StringsKt.contains(description, "month", false)) {
                str3 = StringConcat.concat(getString(2132083275), "\n");
                str4 = getString(2132083880, str3);
                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
            } else if (StringsKt.contains(description, "annual", false)) {
                str3 = StringConcat.concat(getString(2132083870), "\n");
                str4 = getString(2132083880, str3);
                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
            }
            // Checked separately and last, so "trial" overrides any month or annual choice. For
            // example, "month trial" ends with the trial label in the second template.
            if (StringsKt.contains(description, "trial", false)) {
                str3 = StringConcat.concat(getString(2132083683), "\n");
                str4 = getString(2132083879, str3);
                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
            }
        }
        // An empty message means there was no description or no keyword matched, so the default
        // label goes into the first template.
        if (str4.length() == 0) {
            str3 = StringConcat.concat(getString(2132082732), "\n");
            str4 = getString(2132083880, str3);
            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
        }
        // The colon is appended before the label is searched for, and the search looks only for
        // str3.
        str4 = str4.concat(":");
        // The span range is valid only if the template embeds str3; indexOf returns the first
        // occurrence, or -1 when it is absent.
        int indexOf = StringsKt.indexOf(str4, str3, 0, false);
        int length = str3.length() + indexOf;
        SpannableString spannableString = new SpannableString(str4);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span does
        // not take the font.
        spannableString.setSpan(FontLoader.getFont(requireActivity(), 2131296256), indexOf, length, 33);
        // The binding is cast to TitleRowBinding. Its subtitle gets the spannable text and its
        // title gets the click handler.
        TitleRowBinding binding2 = (TitleRowBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
        binding2.subtitle.setText(spannableString, TextView.BufferType.SPANNABLE);
        binding2.title.setOnClickListener(new ViewClickHandler(this, 26));
    }
}
