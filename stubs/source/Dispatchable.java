// Stand-in for ExoPlayer's Loader.ReleaseCallback (com.google.android.exoplayer2.upstream, served
// only as an AAR), under the name its caller uses: what the loader tells once it has released. Its
// one caller, the loader's release task, runs the media period's release inline.
package source;

public interface Dispatchable {
}
