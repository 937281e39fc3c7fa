package di;

import app.shared.SharedInstances;
import bus.ApplicationCoroutineScope;

import javax.inject.Provider;

/**
 * The providers the modules fall back on when the component gives them none: the data module's
 * IO dispatcher and the app module's application-wide scope.
 */
public final class ModuleDefaults {
    public static final Provider dataModule = SharedInstances.dispatcher;
    private static final ApplicationCoroutineScope applicationScope = new ApplicationCoroutineScope();
    public static final Provider appModule = () -> applicationScope;

    private ModuleDefaults() {
    }
}
