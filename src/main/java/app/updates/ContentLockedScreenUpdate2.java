/*
 * Keeps the arguments of one ContentLockedScreen call so the Compose runtime can call it again
 * through invoke, passing in the current Composer.
 */
package app.updates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.premium2.ContentLockedComposables;
import app.premium2.ContentLockedDismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the content-locked screen: when its scope recomposes, the screen is composed
 * again with the arguments it was first called with.
 */
public final class ContentLockedScreenUpdate2 extends Lambda implements Function2 {
    public final ContentLockedDismissAction onCancelClick;
    public final ContentLockedDismissAction onUnlockAccessClick;
    public final boolean isTrialEligible;
    /**
     * The caller's change flags, captured once and reused on every restart.
     */
    public final int changed;

    public ContentLockedScreenUpdate2(ContentLockedDismissAction onCancelClick, ContentLockedDismissAction onUnlockAccessClick, boolean isTrialEligible, int changed) {
        // Arity 2 matches invoke's two arguments, the Composer and an int.
        super(2);
        this.onCancelClick = onCancelClick;
        this.onUnlockAccessClick = onUnlockAccessClick;
        this.isTrialEligible = isTrialEligible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Number) arg2).intValue();
        // Bit 0 is OR-ed into the captured flags, which Compose reads as a forced recomposition,
        // before updateChangedFlags adjusts them for the new call.
        ContentLockedComposables.ContentLockedScreen(onCancelClick, onUnlockAccessClick, isTrialEligible, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
