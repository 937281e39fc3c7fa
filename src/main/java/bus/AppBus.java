package bus;

/**
 * The app-wide bus the config bridge posts on. The component's bus modules build it.
 */
public final class AppBus {
}
