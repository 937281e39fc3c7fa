// Stands in for AndroidX Startup's StartupException, under the name its caller uses: the failure
// of an initializer, thrown unchecked.
package errors;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
