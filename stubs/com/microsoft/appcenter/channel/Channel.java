// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the channel that sends
// the services' logs (Channel), under the name the callers use; only its group listener is called.
package com.microsoft.appcenter.channel;

import com.microsoft.appcenter.ingestion.models.Log;

public interface Channel {
    /** Told about each log of a service's group as it is sent, sent or refused. */
    interface GroupListener {
        void onBeforeSending(Log log);

        void onSuccess(Log log);

        void onFailure(Log log, Exception e);
    }
}
