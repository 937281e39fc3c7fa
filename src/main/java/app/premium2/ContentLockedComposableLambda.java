/*
 * Lets a recompose scope re-run a composable that takes one int argument, keeping the argument and
 * the caller's change flags captured at the first call.
 */
package app.premium2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di2.SearchUtilKt;

/**
 * Restart lambda that re-invokes a composable with the original argument when its scope
 * recomposes; variant 0 is BulletRow, any other is SearchUtilKt.SectionHeading.
 */
public final class ContentLockedComposableLambda extends Lambda implements Function2 {
    public final int variant;
    public final int argument;
    /**
     * Change flags as the caller first passed them; every restart derives its flags from these.
     */
    public final int changed;

    /**
     * Parameter order is argument, changed, variant, which differs from the field order.
     */
    public ContentLockedComposableLambda(int argument, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        switch(this.variant) {
            case 0: {
                // ORing in bit 0 forces the called body to run instead of skipping on restart.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentLockedComposables.BulletRow(this.argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchUtilKt.SectionHeading(this.argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
