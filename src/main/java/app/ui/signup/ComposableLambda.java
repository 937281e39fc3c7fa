/*
 * Compose content lambda whose behaviour is chosen by kind. Kind 0 shows a full-width Scaffold
 * with a string resource and the stored action; any other kind shows a LogHolder view with a
 * different string and the same action. Both branches apply Compose's skip test to the change
 * flags and return Unit.
 */
package app.ui.signup;

import kotlin.jvm.internal.Lambda;

import app.dialogs.LogHolder;

import app.components.Components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.runtime.Composer;

public final class ComposableLambda extends Lambda implements Function2 {
    public final int kind;
    public final Function0 action;

    public ComposableLambda(Lambda lambda, int i) {
        super(2);
        this.kind = i;
        // The action is stored as a Function0, but kind 0 later casts it to
        // EmailInUseNavigationLambda. A kind-0 instance must therefore be built with one, or
        // invoke throws ClassCastException.
        this.action = (Function0) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip only when the change flags allow it and the composer is skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    Components.Scaffold(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082911, composer), (EmailInUseNavigationLambda) this.action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue() & 11;
                Unit unit = Unit.INSTANCE;
                // This is the same skip test as case 0; when it skips, skipToGroupEnd keeps the
                // earlier output and nothing new is emitted.
                if (intValue != 2 || !composer2.getSkipping()) {
                    LogHolder.show(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083656, composer2), this.action, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
