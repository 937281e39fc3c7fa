/*
 * Posts a bodiless marker that a member's free content is used up, and returns a Result with a
 * Unit payload.
 */
package api.trackvotes;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FreeContentApi {
    @POST("members/{memberId}/free_content_exhausted")
    Object markFreeContentExhausted(
            @Path("memberId") long memberId,
            Continuation<? super Result<Unit>> continuation
    );
}
