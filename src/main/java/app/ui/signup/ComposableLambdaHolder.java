/*
 * Holds one shared ComposableLambdaImpl wrapping SignUpLambdaSingleton, created once when the
 * class loads.
 */
package app.ui.signup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-622925083, SignUpLambdaSingleton.INSTANCE, false);
}
