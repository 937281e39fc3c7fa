package monitoring;

/**
 * The state the monitors share; its factory hands out one instance. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class MonitorState {
}
