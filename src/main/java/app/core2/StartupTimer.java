package app.core2;

/** Times the app's start: when it began and the last step measured, in System.nanoTime() units. */
public final class StartupTimer {
    private static StartupTimer instance;

    public StartupListener listener;
    public long startNanos;
    public long lastNanos;

    public static synchronized StartupTimer getInstance() {
        if (instance == null) {
            instance = new StartupTimer();
        }
        return instance;
    }
}
