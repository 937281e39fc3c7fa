package app.timeout;

/**
 * How long a remote call may take before it is given up, from shortest to longest.
 */
public enum DelayUnit {
    TINY,
    SHORT,
    DEFAULT,
    LONG,
    VERY_LONG
}
