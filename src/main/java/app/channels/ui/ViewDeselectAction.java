/*
 * Clears the selected state of the held view when invoked, whatever kind it was built with, and
 * returns Unit.
 */
package app.channels.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewDeselectAction extends Lambda implements Function0 {
    public final int kind;
    public final View view;

    public ViewDeselectAction(View view2, int i) {
        super(0);
        this.kind = i;
        this.view = view2;
    }

    @Override
    public final Object invoke() {
        View view2;
        // kind does not change the result, because every branch picks the same view.
        switch (this.kind) {
            case 0:
                view2 = this.view;
                break;
            case 1:
                view2 = this.view;
                break;
            default:
                view2 = this.view;
                break;
        }
        view2.setSelected(false);
        return Unit.INSTANCE;
    }
}
