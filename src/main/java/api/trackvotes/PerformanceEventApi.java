package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.AudioPerformanceEventDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface PerformanceEventApi {

    /**
     * The whole list is sent as one JSON body.
     */
    @Te.o_2("performance_events")
    Object postPerformanceEvents(
            @Te.a_2 List<AudioPerformanceEventDto> events,
            Continuation<? super Result<Unit>> continuation
    );
}
