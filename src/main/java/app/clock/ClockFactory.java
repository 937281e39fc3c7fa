/*
 * Exposes one shared ClockHandlerFactory instance as the interface's default factory.
 */
package app.clock;

public interface ClockFactory {
    public static final ClockHandlerFactory DEFAULT_FACTORY = new ClockHandlerFactory();
}
