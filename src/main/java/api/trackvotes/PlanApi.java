/*
 * Looks up mobile plans for a product type key and a device uid.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.MobilePlanDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlanApi {
    @GET("plans/active/mobile/{mobileProductTypeKey}")
    Object getActiveMobilePlan(
            @Path("mobileProductTypeKey") String mobileProductTypeKey,
            @Query("device_uid") String deviceUid,
            Continuation<? super Result<MobilePlanDto>> continuation
    );

    /**
     * Uses the same path shape and query as getActiveMobilePlan, but under plans/all, and returns
     * every plan as a list instead of the single active one. Key k and device d give
     * plans/all/mobile/k?device_uid=d.
     */
    @GET("plans/all/mobile/{mobileProductTypeKey}")
    Object getAllMobilePlans(
            @Path("mobileProductTypeKey") String mobileProductTypeKey,
            @Query("device_uid") String deviceUid,
            Continuation<? super Result<? extends List<MobilePlanDto>>> continuation
    );
}
