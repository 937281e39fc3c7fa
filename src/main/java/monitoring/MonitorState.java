package monitoring;

/**
 * The state the monitors share. It needs nothing to be built, so its factory hands out one
 * instance and every reader of the component sees the same one.
 */
public final class MonitorState {
}
