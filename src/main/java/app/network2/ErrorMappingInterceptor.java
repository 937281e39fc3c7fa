package app.network2;

import api.trackvotes.ConnectionStateHolder;

import app.networking.errors.HttpResponseException;
import app.networking.errors.NetworkConnectionException;

import fe.O_2;

import app.follow.SessionCheckState;

import Sd.k_2;

import java.io.IOException;

import kd.G_2;

import mapping.ToggleAction;

import te.D_2;
import te.I_2;
import te.u_2;
import te.v_2;

import ye.f_2;

/**
 * Turns transport failures and non-success responses into app exceptions and flags an invalid
 * session.
 */
public final class ErrorMappingInterceptor implements v_2 {

    public final G_2 config;
    public final ConnectionStateHolder session;

    public ErrorMappingInterceptor(G_2 config, ConnectionStateHolder connectionStateHolder) {
        this.config = config;
        this.session = connectionStateHolder;
    }

    @Override
    public final I_2 intercept(u_2 chain) {
        try {
            D_2 request = ((f_2) chain).e;
            I_2 response;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                // Only I/O failures of the call itself become NetworkConnectionException. The URL
                // is attached for context.
                response = ((f_2) chain).b(request);
            } catch (IOException e) {
                String url = request.a.i;
                k_2.e(url, "toString(...)");
                throw new NetworkConnectionException(url, e);
            }
            // h() is the 2xx check. Every other status is thrown as an HttpResponseException and
            // is never returned.
            if (response.h()) {
                return response;
            }
            String url = request.a.i;
            HttpResponseException httpResponseException = ToggleAction.toHttpResponseException(response, this.config, url);
            // The session is marked detected only when the status is exactly 403 and the body is
            // exactly "Invalid Session". The exception is thrown in both cases.
            if (httpResponseException.statusCode != 403 || !k_2.a(httpResponseException.responseBody, "Invalid Session")) {
                throw httpResponseException;
            }
            O_2 connectionState = this.session.connectionState;
            SessionCheckState detected = SessionCheckState.DETECTED;
            connectionState.getClass();
            // The session state is published before the throw, so observers learn of the invalid
            // session even though the caller only sees the exception.
            connectionState.p(null, detected);
            throw httpResponseException;
        } catch (Throwable thrown) {
            // Rethrows unchanged so both the checked IOException wrappers and the runtime
            // exceptions reach OkHttp as they are.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
