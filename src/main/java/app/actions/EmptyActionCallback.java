package app.actions;

import app.channels.ui.BaseChannelsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The channel list's action tile and premium heading: both lead to the premium offer, through the
 * navigation the list's view model was given. Only kind 18 is made.
 */
public final class EmptyActionCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public EmptyActionCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 18:
                ((BaseChannelsFragment) this.target).getViewModel().navigation.showPremium();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
