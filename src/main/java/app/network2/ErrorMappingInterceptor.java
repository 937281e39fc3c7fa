/*
 * Turns OkHttp call failures into the app's own exceptions. An IOException from the rest of the
 * chain becomes a NetworkConnectionException carrying the request URL. Any non-2xx response
 * becomes an HttpResponseException built from the response, the Moshi instance and the URL. A 403
 * whose body equals "Invalid Session" first sets the holder's connection state flow to DETECTED,
 * so observers of that flow react, and is then thrown like the rest.
 */
package app.network2;

import api.trackvotes.ConnectionStateHolder;

import app.networking.errors.HttpResponseException;
import app.networking.errors.NetworkConnectionException;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.follow.SessionCheckState;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import com.squareup.moshi.Moshi;

import app.actions.ToggleAction;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealInterceptorChain;

public final class ErrorMappingInterceptor implements Interceptor {

    /**
     * Handed to ToggleAction.toHttpResponseException together with the failed response and its
     * URL.
     */
    public final Moshi config;
    /**
     * Its _connectionState flow is written only on the 403 "Invalid Session" path.
     */
    public final ConnectionStateHolder session;

    public ErrorMappingInterceptor(Moshi config, ConnectionStateHolder connectionStateHolder) {
        this.config = config;
        this.session = connectionStateHolder;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = ((RealInterceptorChain) chain).request();
            Response response;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                response = ((RealInterceptorChain) chain).proceed(request);
            } catch (IOException e) {
                String url = request.url().toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                throw new NetworkConnectionException(url, e);
            }
            // isSuccessful() is the 2xx check. Every other status is thrown as an
            // HttpResponseException and is never returned.
            if (response.isSuccessful()) {
                return response;
            }
            String url = request.url().toString();
            HttpResponseException httpResponseException = ToggleAction.toHttpResponseException(response, this.config, url);
            // Both conditions must hold before the state is touched. A 403 with any other body, or
            // "Invalid Session" with another status such as 401, is thrown without changing the
            // flow.
            if (httpResponseException.statusCode != 403 || !Intrinsics.areEqual(httpResponseException.responseBody, "Invalid Session")) {
                throw httpResponseException;
            }
            MutableStateFlow connectionState = this.session._connectionState;
            SessionCheckState detected = SessionCheckState.DETECTED;
            connectionState.getClass();
            // The flow is set before the throw, so collectors see DETECTED even though the caller
            // only receives the exception.
            connectionState.setValue(detected);
            throw httpResponseException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, which gets past the
        // checked-exception rule. The method never returns normally.
        throw (T) thrown;
    }
}
