package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PingResponseDto;

import Id.e_2;

import network.Result;

public interface PingApi {

    /**
     * Not part of CombinedApi, so it is created separately.
     */
    @Te.f_2("ping")
    Object ping(
            e_2<? super Result<PingResponseDto>> continuation
    );
}
