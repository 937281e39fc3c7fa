/*
 * Handles a click by showing a tooltip popup anchored to the clicked view and marking that view
 * selected. Each popup is cached on the BaseChannelsFragment. Its text is therefore fixed when it
 * is first built, and later clicks only re-anchor and show the same instance.
 */
package app.channels.ui;

import app.databinding.FragmentChannelsListBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import popups.TooltipPopup;
import kotlin.reflect.KProperty;

// Kind 0 opens the primary popup, any other kind the secondary one; each popup is created on first use.
public final class PopupClickListener implements View.OnClickListener {
    public final BaseChannelsFragment fragment;
    public final FragmentChannelsListBinding binding;
    public final int kind;

    public PopupClickListener(BaseChannelsFragment baseChannelsFragment, FragmentChannelsListBinding fragmentChannelsListBinding, int kind) {
        this.kind = kind;
        this.fragment = baseChannelsFragment;
        this.binding = fragmentChannelsListBinding;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        FragmentChannelsListBinding fragmentChannelsListBinding = this.binding;
        BaseChannelsFragment baseChannelsFragment = this.fragment;
        switch (currentKind) {
            case 0:
                KProperty[] properties = BaseChannelsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseChannelsFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentChannelsListBinding, "$this_with");
                TooltipPopup primaryPopup = baseChannelsFragment.primaryPopup;
                if (primaryPopup == null) {
                    // The text is formatted with the view model's sortPosition at creation time
                    // only; because the popup is then cached, later changes to sortPosition never
                    // reach it.
                    String string = baseChannelsFragment.getString(2132083088, Integer.valueOf(baseChannelsFragment.getViewModel().sortPosition));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    primaryPopup = baseChannelsFragment.createPopup(string);
                    baseChannelsFragment.primaryPopup = primaryPopup;
                }
                // The clicked view is the anchor, so a null view fails here before anything is
                // shown.
                Intrinsics.checkNotNull(view);
                // The dismiss action is replaced on every click, so dismissing the shared popup
                // runs a ViewDeselectAction for the view that opened it most recently.
                primaryPopup.onDismiss = new ViewDeselectAction(view, 0);
                primaryPopup.setAnchor(view);
                primaryPopup.show();
                // Set after show; the ViewDeselectAction installed above is bound to this same
                // view.
                view.setSelected(true);
                return;
            default:
                KProperty[] properties2 = BaseChannelsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseChannelsFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentChannelsListBinding, "$this_with");
                TooltipPopup secondaryPopup = baseChannelsFragment.secondaryPopup;
                if (secondaryPopup == null) {
                    // The secondary text takes no format arguments, unlike the primary one.
                    String string2 = baseChannelsFragment.getString(2132083502);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    secondaryPopup = baseChannelsFragment.createPopup(string2);
                    baseChannelsFragment.secondaryPopup = secondaryPopup;
                }
                Intrinsics.checkNotNull(view);
                secondaryPopup.onDismiss = new ViewDeselectAction(view, 0);
                secondaryPopup.setAnchor(view);
                secondaryPopup.show();
                view.setSelected(true);
                return;
        }
    }
}
