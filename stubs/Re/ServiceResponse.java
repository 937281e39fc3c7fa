// Stand-in for Retrofit's call internals (retrofit2.OkHttpCall, its callback and Utils), which the real jar keeps
// package-private, under the names their caller uses: the caller is OkHttpCall's enqueue callback.
package Re;

/** A call's response once parsed from the HTTP response; its callers only hand it on. */
public final class ServiceResponse {
}
