package app.core2;

/**
 * The SDK's log provider; the agent's set-up flushes it once every metrics listener is attached.
 */
public final class LogProvider extends ListenerRegistry {
    public final void flush() {
        // No file shows what the provider keeps to flush; nothing in the build queues on it.
    }
}
