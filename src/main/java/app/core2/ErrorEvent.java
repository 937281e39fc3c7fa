package app.core2;

/**
 * A task of the SDK, handed to a scheduler to run on its worker. A task that throws is logged by
 * the worker, which goes on with the next one.
 */
public abstract class ErrorEvent implements Runnable {
}
