package api.trackvotes;

import Dd.D_2;

import Id.e_2;

import network.Result;

public interface FreeContentApi {
    /**
     * POST with no body; the member id alone is sent.
     */
    @Te.o_2("members/{memberId}/free_content_exhausted")
    Object markFreeContentExhausted(
            @Te.s_2("memberId") long memberId,
            e_2<? super Result<D_2>> continuation
    );
}
