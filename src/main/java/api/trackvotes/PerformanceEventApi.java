/*
 * Uploads a batch of audio performance events in one POST. The whole list is serialized as the
 * request body, and an empty list still sends a request.
 */
package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.AudioPerformanceEventDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PerformanceEventApi {

    @POST("performance_events")
    Object postPerformanceEvents(
            @Body List<AudioPerformanceEventDto> events,
            Continuation<? super Result<Unit>> continuation
    );
}
