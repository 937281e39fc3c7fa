package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.MobileNotificationsDto;

import Id.e_2;

import network.Result;

public interface MobileNotificationApi {

    /**
     * No parameters; the request carries only what shared configuration adds.
     */
    @Te.f_2("mobile/notification")
    Object getMobileNotifications(
            e_2<? super Result<MobileNotificationsDto>> continuation
    );
}
