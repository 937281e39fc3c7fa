// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.Listener (an AAR only), under the
// name its caller uses: told the display that the video is shown on, or null when it is unknown.
package mb;

import android.view.Display;

public interface e_2 {
    void g(Display display);
}
