/*
 * Lists stream qualities and reads or sets a member's preferred quality for a connection class and
 * device category.
 */
package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.PreferredQualitySettingDto;
import com.obrezo.framework.networking.dataTransferObjects.QualitySettingDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QualityApi {

    /**
     * The connection class travels in the X-Connection-Class header, and Retrofit omits that
     * header when the value is null.
     */
    @GET("qualities")
    Object getQualities(
            @Header("X-Connection-Class") String connectionClassHeader,
            Continuation<? super Result<? extends List<QualitySettingDto>>> continuation
    );

    /**
     * all=true is fixed in the path, so this variant takes no header argument and sends no
     * connection class.
     */
    @GET("qualities?all=true")
    Object getAllQualities(
            Continuation<? super Result<? extends List<QualitySettingDto>>> continuation
    );

    @GET("members/{memberId}/preferred_qualities")
    Object getPreferredQualities(
            @Path("memberId") long memberId,
            Continuation<? super Result<? extends List<PreferredQualitySettingDto>>> continuation
    );

    /**
     * Posts to the singular preferred_quality, while reads use the plural preferred_qualities. The
     * three values are sent as the form fields quality_id, connection_class and
     * client_device_category.
     */
    @FormUrlEncoded
    @POST("members/{memberId}/preferred_quality")
    Object setPreferredQuality(
            @Path("memberId") long memberId,
            @Field("quality_id") long qualityId,
            @Field("connection_class") String connectionClass,
            @Field("client_device_category") String clientDeviceCategory,
            Continuation<? super Result<Unit>> continuation
    );
}
