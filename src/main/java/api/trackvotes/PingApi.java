package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PingResponseDto;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface PingApi {

    /**
     * Not part of CombinedApi, so it is created separately.
     */
    @Te.f_2("ping")
    Object ping(
            Continuation<? super Result<PingResponseDto>> continuation
    );
}
