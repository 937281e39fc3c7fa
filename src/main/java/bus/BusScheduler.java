package bus;

/**
 * The scheduler the component's buses and background bindings share, one for the whole process.
 */
public final class BusScheduler {
}
