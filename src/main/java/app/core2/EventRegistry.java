package app.core2;

/**
 * One of the manager's providers that only passes on what is reported to it: error reports go to
 * the error provider's listeners this way.
 */
public final class EventRegistry extends ListenerRegistry {
}
