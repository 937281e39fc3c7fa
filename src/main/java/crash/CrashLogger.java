package crash;

/**
 * Logs crashes to the crash reporting service; the main activity asks for it so it is running before any screen work.
 */
public final class CrashLogger {
}
