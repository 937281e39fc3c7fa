// Stand-in for Firebase (com.google.firebase), served only as AARs: no Firebase project is reached.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatInfo implements HeartBeatInfo {
    /** 1: no heartbeat to report, as no SDK use is counted here. */
    public int heartBeatCode() {
        return 1;
    }
}
