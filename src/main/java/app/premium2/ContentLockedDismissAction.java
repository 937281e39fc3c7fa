/*
 * Gives the content-locked dialog two no-argument callbacks chosen by variant: 0 navigates through
 * the view model's navigation helper to a fixed destination, and any other variant dismisses the
 * dialog.
 */
package app.premium2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import premiumnav.DialogNavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import premium.ContentLockedViewModel;

import com.obrezo.app.ui.mostlyPremium.ContentLockedDialogFragment;

public final class ContentLockedDismissAction extends Lambda implements Function0 {
    public final int variant;
    public final ContentLockedDialogFragment fragment;

    public ContentLockedDismissAction(ContentLockedDialogFragment contentLockedDialogFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = contentLockedDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContentLockedDialogFragment contentLockedDialogFragment = this.fragment;
                // The view model is reached through the fragment's lazy holder, so the first call
                // here can create it.
                DialogNavigation contentLockedNavigation = ((ContentLockedViewModel) contentLockedDialogFragment.viewModel.getValue()).navigation;
                if (contentLockedNavigation == null) {
                    // Reached when navigation was never assigned; this call throws, so the throw
                    // null below never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    throw null;
                }
                // No arguments or navigation options are passed with the destination id.
                contentLockedNavigation.navController.navigate(2131427415, null, null);
                return Unit.INSTANCE;
            default:
                contentLockedDialogFragment = this.fragment;
                contentLockedDialogFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
