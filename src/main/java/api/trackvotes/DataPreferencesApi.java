/*
 * Reads and replaces a member's data preferences at one URL; the two calls differ only in HTTP
 * verb.
 */
package api.trackvotes;

import kotlin.Unit;

import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesDto;
import com.obrezo.framework.networking.dataTransferObjects.DataPreferencesWrapperDto;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DataPreferencesApi {

    @GET("members/{memberId}/data_preferences")
    Object getDataPreferences(
            @Path("memberId") long memberId,
            Continuation<? super Result<DataPreferencesDto>> continuation
    );

    /**
     * PUT sends the wrapper DTO as the serialized request body and yields Unit, so the stored
     * values come back only through getDataPreferences.
     */
    @PUT("members/{memberId}/data_preferences")
    Object updateDataPreferences(
            @Path("memberId") long memberId,
            @Body DataPreferencesWrapperDto body,
            Continuation<? super Result<Unit>> continuation
    );
}
