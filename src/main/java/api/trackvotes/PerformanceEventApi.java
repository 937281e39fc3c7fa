package api.trackvotes;

import Dd.D_2;

import com.obrezo.framework.networking.dataTransferObjects.AudioPerformanceEventDto;

import java.util.List;

import Id.e_2;

import network.Result;

public interface PerformanceEventApi {

    /**
     * The whole list is sent as one JSON body.
     */
    @Te.o_2("performance_events")
    Object postPerformanceEvents(
            @Te.a_2 List<AudioPerformanceEventDto> events,
            e_2<? super Result<D_2>> continuation
    );
}
