/*
 * Keeps the payment failed screen's root and its three buttons as public final fields, each filled
 * from the constructor argument of the same name. getRoot returns rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** The views of the payment failed screen: its three buttons. */
public final class FragmentPaymentFailedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button fragmentPaymentFailedSecondaryBtn;
    public final Button fragmentPaymentFailedPrimaryBtn;
    public final Button fragmentPaymentFailedTopc;

    /**
     * All three buttons share the Button type, so only their position tells them apart, and
     * swapping two still compiles.
     */
    public FragmentPaymentFailedBinding(FrameLayout rootView, Button fragmentPaymentFailedSecondaryBtn,
                                        Button fragmentPaymentFailedPrimaryBtn, Button fragmentPaymentFailedTopc) {
        this.rootView = rootView;
        this.fragmentPaymentFailedSecondaryBtn = fragmentPaymentFailedSecondaryBtn;
        this.fragmentPaymentFailedPrimaryBtn = fragmentPaymentFailedPrimaryBtn;
        this.fragmentPaymentFailedTopc = fragmentPaymentFailedTopc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
