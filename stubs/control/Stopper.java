// Stand-in for ExoPlayer's DrmSession (com.google.android.exoplayer2.drm, served only as an AAR),
// under the name its caller uses: a reference to a DRM session, given back with the dispatcher
// whose listeners hear of the release.
package control;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public interface Stopper {
    void stop(DrmSessionEventListener.EventDispatcher dispatcher);
}
