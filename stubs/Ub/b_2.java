// Stand-in for Firebase's UserAgentPublisher (com.google.firebase.platforminfo, served only as an
// AAR), under the name its caller uses: the same interface as the stand-in under the real name.
package Ub;

public interface b_2 extends com.google.firebase.platforminfo.UserAgentPublisher {
}
