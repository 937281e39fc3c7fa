/*
 * Two-argument composable lambda that holds one of two behaviours, chosen by which constructor
 * built it. Variant 0 wraps a RegistrationPromptActions and calls the prompt dialog composable
 * again. Variant 1 wraps a string resource id and an action and draws a full-width toggle labelled
 * with that string.
 */
package app.registration;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.runtime.ComposerImpl;

import app.screens.RegistrationComposables;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.widgets.ToggleAction;

public final class RegistrationBenefitLambda extends Lambda implements Function2 {
    public final int variant;
    public final int value;
    public final Function0 action;

    /**
     * Sets variant 1, where value is a string resource id shown as the toggle text.
     */
    public RegistrationBenefitLambda(int value, Function0 action) {
        super(2);
        this.variant = 1;
        this.value = value;
        this.action = action;
    }

    /**
     * Sets variant 0, where value is a flags integer passed back to the dialog. action holds the
     * RegistrationPromptActions, which invoke casts back to that type.
     */
    public RegistrationBenefitLambda(RegistrationPromptActions actions, int value) {
        super(2);
        this.variant = 0;
        this.action = actions;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags. The
                // composer's second argument is only cast and read here, not used.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                RegistrationComposables.PromptDialog((RegistrationPromptActions) this.action, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                // Same skip rule as Content in RegistrationBenefitItem: flags & 11 equal to 2
                // while the composer is skipping means there is nothing to redraw.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    ToggleAction.render(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, androidx.compose.ui.res.StringResources_androidKt.stringResource(this.value, composer), this.action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
