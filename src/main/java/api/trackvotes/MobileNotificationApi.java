package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.MobileNotificationsDto;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface MobileNotificationApi {

    /**
     * No parameters; the request carries only what shared configuration adds.
     */
    @Te.f_2("mobile/notification")
    Object getMobileNotifications(
            Continuation<? super Result<MobileNotificationsDto>> continuation
    );
}
