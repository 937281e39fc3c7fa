package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.MobilePlanDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface PlanApi {
    /**
     * device_uid travels as a query value.
     */
    @Te.f_2("plans/active/mobile/{mobileProductTypeKey}")
    Object getActiveMobilePlan(
            @Te.s_2("mobileProductTypeKey") String mobileProductTypeKey,
            @Te.t_2("device_uid") String deviceUid,
            Continuation<? super Result<MobilePlanDto>> continuation
    );

    /**
     * Same parameters as getActiveMobilePlan but returns every plan.
     */
    @Te.f_2("plans/all/mobile/{mobileProductTypeKey}")
    Object getAllMobilePlans(
            @Te.s_2("mobileProductTypeKey") String mobileProductTypeKey,
            @Te.t_2("device_uid") String deviceUid,
            Continuation<? super Result<? extends List<MobilePlanDto>>> continuation
    );
}
