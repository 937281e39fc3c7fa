package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesDto;
import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesWrapperDto;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface DataPreferencesApi {

    @Te.f_2("members/{memberId}/data_preferences")
    Object getDataPreferences(
            @Te.s_2("memberId") long memberId,
            Continuation<? super Result<DataPreferencesDto>> continuation
    );

    /**
     * PUT with a wrapper body rather than the plain preferences type.
     */
    @Te.p_2("members/{memberId}/data_preferences")
    Object updateDataPreferences(
            @Te.s_2("memberId") long memberId,
            @Te.a_2 DataPreferencesWrapperDto body,
            Continuation<? super Result<Unit>> continuation
    );
}
