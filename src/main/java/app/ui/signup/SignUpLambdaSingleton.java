/*
 * Single shared Compose content lambda that takes a composer and change flags. Unless Compose may
 * skip it, it renders one string resource through ComposeHelpers.renderContent, and it always
 * returns Unit.
 */
package app.ui.signup;

import kotlin.jvm.internal.Lambda;

import app.helpers.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SignUpLambdaSingleton extends Lambda implements Function2 {
    /**
     * Arity 2 matches Function2's composer and flags arguments; ComposableLambdaHolder wraps this
     * instance.
     */
    public static final SignUpLambdaSingleton INSTANCE = new SignUpLambdaSingleton(2);

    public SignUpLambdaSingleton(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip only when the change flags allow it and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposeHelpers.renderContent(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132082965, composer, 0), 0, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
