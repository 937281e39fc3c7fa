package sessions;

import startup.StartupConfig;

/**
 * The login screen's view of the app's start-up configuration; kind tells its bindings apart as
 * the component's other factories do. Nothing reads the view model's field yet.
 */
public final class SessionProviderFactory {
    public final StartupConfig config;
    public final int kind;

    public SessionProviderFactory(StartupConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
