/*
 * Runs the finishing step of a height animation on one view group. Kind 0 hides it (visibility 8);
 * any other kind resets its height to -2, the wrap-content value, so it sizes to its content after
 * expanding.
 */
package app.account.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.view.ViewGroup;

public final class ViewGroupAction extends Lambda implements Function0 {
    public final int kind;
    public final ViewGroup view;

    public ViewGroupAction(ViewGroup viewGroup, int i) {
        super(0);
        this.kind = i;
        this.view = viewGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.view.setVisibility(8);
                return Unit.INSTANCE;
            default:
                this.view.getLayoutParams().height = -2;
                return Unit.INSTANCE;
        }
    }
}
