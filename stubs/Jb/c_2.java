// Stand-in for Firebase's DefaultHeartBeatController (com.google.firebase.heartbeatinfo, served
// only as an AAR), under the name its caller uses: the heartbeat source of one Firebase app, which
// reports none here, as no SDK use is counted, so nothing it is built from is kept.
package Jb;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

public final class c_2 extends DefaultHeartBeatInfo {
    public c_2(Context context, String persistenceKey, Set consumers, Provider userAgentPublisher, Executor backgroundExecutor) {
    }
}
