// Stand-in for Firebase's HeartBeatConsumer (com.google.firebase.heartbeatinfo, served only as an
// AAR), under the name its caller uses: the mark of an SDK whose use the heartbeat counts.
package Jb;

public interface d_2 {
}
