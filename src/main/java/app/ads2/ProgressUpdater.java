package app.ads2;

import ads.PlaybackState;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the IMA callbacks of the ad player what the ad's playback did while it plays: IMA moves
 * on to the next ad only once it hears the ad ended.
 */
public final class ProgressUpdater implements Function1<Object, Unit> {
    public final ImaVideoAdPlayer player;

    public ProgressUpdater(ImaVideoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final Unit invoke(Object state) {
        AdMediaInfo media = player.currentMedia;
        // Without a current ad there is nobody to tell about.
        if (media == null) {
            return Unit.INSTANCE;
        }
        // A copy, so a callback that removes itself does not break the loop.
        for (Object callback : new ArrayList(player.subscribers)) {
            if (state == PlaybackState.BUFFERING) {
                ((VideoAdPlayer.VideoAdPlayerCallback) callback).onBuffering(media);
            } else if (state == PlaybackState.ENDED) {
                ((VideoAdPlayer.VideoAdPlayerCallback) callback).onEnded(media);
            }
        }
        return Unit.INSTANCE;
    }
}
