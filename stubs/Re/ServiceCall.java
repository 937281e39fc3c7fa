// Stand-in for Retrofit's call internals (retrofit2.OkHttpCall, its callback and Utils), which the real jar keeps
// package-private, under the names their caller uses: the caller is OkHttpCall's enqueue callback.
package Re;

import java.io.IOException;

/** A service call: it parses the HTTP response it gets into its own response. */
public interface ServiceCall {
    ServiceResponse parseResponse(okhttp3.Response rawResponse) throws IOException;
}
