/*
 * Checks the service with one GET to ping. This interface is not among those that CombinedApi
 * extends.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PingResponseDto;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;

public interface PingApi {

    @GET("ping")
    Object ping(
            Continuation<? super Result<PingResponseDto>> continuation
    );
}
