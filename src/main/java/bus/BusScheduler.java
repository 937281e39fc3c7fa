package bus;

/**
 * The scheduler that the component's buses and background bindings share, one for the process. No file calls a member on it yet: the component builds it and hands it on.
 */
public final class BusScheduler {
}
