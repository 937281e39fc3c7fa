package bus;

/**
 * The app-wide bus that the component's bus modules build. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class AppBus {
}
