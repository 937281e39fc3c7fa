package api.trackvotes;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface FreeContentApi {
    /**
     * POST with no body; the member id alone is sent.
     */
    @Te.o_2("members/{memberId}/free_content_exhausted")
    Object markFreeContentExhausted(
            @Te.s_2("memberId") long memberId,
            Continuation<? super Result<Unit>> continuation
    );
}
