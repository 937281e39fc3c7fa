package app.core2;

/**
 * The SDK's settings provider: reporting stays off until the agent's set-up switches it on, and
 * the SDK's requests go out only while it is on.
 */
public final class ConfigProvider extends ListenerRegistry {
    public volatile boolean reportingEnabled;
}
