package app.input;

/**
 * Marks what keeps the current input source for the composition; the holder exposes its state
 * directly, so nothing else is declared here.
 */
public interface InputSourceProvider {
}
