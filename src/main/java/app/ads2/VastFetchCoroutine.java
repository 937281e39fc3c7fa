/*
 * Coroutine body that downloads a VAST document with one blocking OkHttp GET on the requester's
 * shared client and returns the body as text. IOException and IllegalStateException are logged to
 * the requester's logger and yield null, as does a response without a body, so callers must treat
 * null as no document.
 */
package app.ads2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class VastFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final VastAdRequesterImpl requester;

    public VastFetchCoroutine(String url, VastAdRequesterImpl vastAdRequesterImpl, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.requester = vastAdRequesterImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VastFetchCoroutine(this.url, this.requester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns what invokeSuspend returns, which is the fetched string or null.
        return ((VastFetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VastAdRequesterImpl vastAdRequesterImpl = this.requester;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Request.Builder builder = new Request.Builder();
        // An unparsable url makes Request.Builder.url throw IllegalArgumentException, which is
        // outside the try and reaches the caller.
        builder.url(this.url);
        Request request = builder.build();
        String body = null;
        try {
            OkHttpClient httpClient = vastAdRequesterImpl.httpClient;
            httpClient.getClass();
            // execute blocks the running thread until the response arrives; the status code is not
            // examined, so any body received is returned.
            ResponseBody responseBody = new okhttp3.internal.connection.RealCall(httpClient, request, false).execute().body();
            if (responseBody != null) {
                // string reads the whole body into memory and closes it.
                body = responseBody.string();
            }
        } catch (IOException e) {
            vastAdRequesterImpl.logger.error(e.toString());
        } catch (IllegalStateException e) {
            vastAdRequesterImpl.logger.error(e.toString());
        }
        return body;
    }
}
