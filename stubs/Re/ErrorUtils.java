// Stand-in for Retrofit's call internals (retrofit2.OkHttpCall, its callback and Utils), which the real jar keeps
// package-private, under the names their caller uses: the caller is OkHttpCall's enqueue callback.
package Re;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Rethrows the errors that no callback may swallow: the VM's own, thread death and linkage errors. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
