package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.PreferredQualitySettingDto;
import com.obrezo.framework.networking.dataTransferObjects.QualitySettingDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface QualityApi {

    /**
     * Connection class travels as a header here, but as a form field in setPreferredQuality.
     */
    @Te.f_2("qualities")
    Object getQualities(
            @Te.i_2("X-Connection-Class") String connectionClassHeader,
            Continuation<? super Result<? extends List<QualitySettingDto>>> continuation
    );

    /**
     * all=true is fixed in the path, so no header is sent.
     */
    @Te.f_2("qualities?all=true")
    Object getAllQualities(
            Continuation<? super Result<? extends List<QualitySettingDto>>> continuation
    );

    @Te.f_2("members/{memberId}/preferred_qualities")
    Object getPreferredQualities(
            @Te.s_2("memberId") long memberId,
            Continuation<? super Result<? extends List<PreferredQualitySettingDto>>> continuation
    );

    /**
     * Form POST; connection class and device category are plain fields.
     */
    @Te.e_2
    @Te.o_2("members/{memberId}/preferred_quality")
    Object setPreferredQuality(
            @Te.s_2("memberId") long memberId,
            @Te.c_2("quality_id") long qualityId,
            @Te.c_2("connection_class") String connectionClass,
            @Te.c_2("client_device_category") String clientDeviceCategory,
            Continuation<? super Result<Unit>> continuation
    );
}
