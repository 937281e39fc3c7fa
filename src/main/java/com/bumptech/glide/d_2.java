package com.bumptech.glide;

import java.io.File;

/**
 * Several classes merged under this name: the base of the sign-in states (auth.signin.SignInStatus
 * extends it), and static helpers; d is the analytics code's check that a file's directory is
 * there before it writes the file.
 */
public class d_2 {
    public d_2() {
    }

    // The ad measurement code's error log.
    public static void c(String message, Exception e) {
        android.util.Log.e("OMIDLIB", message, e);
    }

    // True when the file can be written as far as its directory goes: the parent exists or was
    // made now.
    public static boolean d(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent == null) {
            return true;
        }
        return parent.mkdirs() || parent.isDirectory();
    }

    // A text range's start and end packed in one long, as Compose packs a TextRange.
    public static long b(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // The premium upsell tour's view binding delegate: the screens' binding holder over the
    // fragment and its binding's bind.
    public static common.ViewBindingDelegate I(androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function1 viewBindingFactory) {
        return new common.ViewBindingDelegate(rb.FragmentViewBinding.viewBinding(fragment, viewBindingFactory));
    }

    // Hands the premium upsell tour's view model the members every screen gets.
    public static void o(premiumtour.PremiumUpsellTourViewModel viewModel, base.BaseDependencies baseDependencies) {
        viewModel.baseDependencies = baseDependencies;
    }

    /** The API's show as the app holds it (ShowMapping), as the stored player context's reader names it. */
    public static app.schedule.Show z(com.obrezo.framework.shared.dto.ShowDto dto) {
        return ShowMappingKt.z(dto);
    }
}
