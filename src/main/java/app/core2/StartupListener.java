package app.core2;

/**
 * Registered with the start tracker (ProviderFactory.getInstance()) for one of the start
 * measurements: kind 0 for the memory stats, kind 1 for the start timer.
 */
public final class StartupListener {
    public final Object owner;
    public final int kind;

    public StartupListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
