/*
 * Sends a single member event as a form-encoded field named event; the call returns a Result with
 * Unit and no payload.
 */
package api.trackvotes;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberEventApi {

    @FormUrlEncoded
    @POST("member_events")
    Object postMemberEvent(
            @Field("event") String event,
            Continuation<? super Result<Unit>> continuation
    );
}
