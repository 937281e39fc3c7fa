// Stand-in for Play services cloud messaging (com.google.android.gms:play-services-cloud-messaging), served only as an AAR.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/** Talks to Play services' messaging service, which is not on this device. */
public class Rpc {
    private final Context context;

    public Rpc(Context context) {
        this.context = context;
    }

    /** Fails as the library does when no Play services package can take the request. */
    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
