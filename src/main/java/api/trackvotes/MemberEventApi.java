package api.trackvotes;

import Dd.D_2;

import Id.e_2;

import network.Result;

public interface MemberEventApi {

    /**
     * Form POST; the event name is one field.
     */
    @Te.e_2
    @Te.o_2("member_events")
    Object postMemberEvent(
            @Te.c_2("event") String event,
            e_2<? super Result<D_2>> continuation
    );
}
