package api.trackvotes;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface MemberEventApi {

    /**
     * Form POST; the event name is one field.
     */
    @Te.e_2
    @Te.o_2("member_events")
    Object postMemberEvent(
            @Te.c_2("event") String event,
            Continuation<? super Result<Unit>> continuation
    );
}
