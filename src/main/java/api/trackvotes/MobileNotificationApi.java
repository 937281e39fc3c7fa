/*
 * Fetches mobile notifications with a single parameterless GET; the result arrives as one
 * MobileNotificationsDto, not as a list.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.MobileNotificationsDto;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.GET;

public interface MobileNotificationApi {

    @GET("mobile/notification")
    Object getMobileNotifications(
            Continuation<? super Result<MobileNotificationsDto>> continuation
    );
}
