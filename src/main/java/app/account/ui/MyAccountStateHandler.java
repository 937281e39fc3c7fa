/*
 * Applies account updates to a MyAccountBinding, with variant choosing which update it handles.
 * Variant 0 takes an AccountState and switches between the premium and non-premium layout. Any
 * other value takes a Boolean that shows or hides unregisteredUserHeader. The binding is captured
 * once at construction and used on every call.
 */
package app.account.ui;

import android.view.View;

import app.databinding.MyAccountBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.AccountState;
import app.settings.PremiumMember;

public final class MyAccountStateHandler extends Lambda implements Function1 {
    public final int variant;
    public final MyAccountBinding binding;

    public MyAccountStateHandler(MyAccountBinding myAccountBinding, int variant) {
        super(1);
        this.variant = variant;
        this.binding = myAccountBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Visibility values follow the View constants: 0 is VISIBLE and 8 is GONE, so a hidden
        // view also gives up its layout space.
        switch (this.variant) {
            case 0:
                AccountState accountState = (AccountState) obj;
                // For a PremiumMember the name label is filled, the premium header shown and
                // myPlan hidden. Any other AccountState, null included, reverses both visibilities
                // and leaves the label text as it was. Either way the loading container is hidden
                // and the content container shown.
                boolean z = accountState instanceof PremiumMember;
                MyAccountBinding myAccountBinding = this.binding;
                if (z) {
                    myAccountBinding.nameLabel.setText(((PremiumMember) accountState).nameLabel);
                }
                View view = myAccountBinding.premiumUserHeader;
                Intrinsics.checkNotNullExpressionValue(view, "premiumUserHeader");
                view.setVisibility(z ? 0 : 8);
                View view2 = myAccountBinding.myPlan;
                Intrinsics.checkNotNullExpressionValue(view2, "myPlan");
                view2.setVisibility(!z ? 0 : 8);
                View view3 = myAccountBinding.loadingContainer;
                Intrinsics.checkNotNullExpressionValue(view3, "loadingContainer");
                view3.setVisibility(8);
                View view4 = myAccountBinding.myAccountContentContainer;
                Intrinsics.checkNotNullExpressionValue(view4, "myAccountContentContainer");
                view4.setVisibility(0);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                View view5 = this.binding.unregisteredUserHeader;
                Intrinsics.checkNotNullExpressionValue(view5, "unregisteredUserHeader");
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                view5.setVisibility(bool.booleanValue() ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
