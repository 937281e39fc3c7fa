// Stand-in for Retrofit's call internals (retrofit2.OkHttpCall, its callback and Utils), which the real jar keeps
// package-private, under the names their caller uses: the caller is OkHttpCall's enqueue callback.
package Re;

/** Told of a service call's parsed response, or of what kept it from one. */
public interface ServiceCallback {
    void deliverResponse(ServiceCall call, ServiceResponse response);

    void deliverFailure(ServiceCall call, Throwable t);
}
