// Stand-in for androidx.media's MediaButtonReceiver.MediaButtonConnectionCallback (AndroidX media
// ships it only as an AAR): the connection callback of a media button broadcast, kept with the
// receiver's pending work (context, intent, pending result) that it finishes once connected.
package android.support.v4.media;

public class MediaButtonConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final Object pendingWork;

    public MediaButtonConnectionCallback(Object pendingWork) {
        this.pendingWork = pendingWork;
    }
}
