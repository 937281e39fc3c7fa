package app.core2;

/**
 * The value that a provider's result carries to its listeners; the state provider reads it.
 */
public abstract class ResultValue {
}
