/*
 * Relays status changes from the IMA ad player to every registered VideoAdPlayerCallback. Each
 * status is logged first. Callbacks run only while an ad media is current, and only three statuses
 * lead to a callback.
 */
package app.ads2;

import ads.PlaybackState;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Iterator;

public final class AdStatusListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ImaVideoAdPlayer adPlayer;

    public AdStatusListener(ImaVideoAdPlayer imaVideoAdPlayer) {
        super(1);
        this.adPlayer = imaVideoAdPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState status = (PlaybackState) obj;
        // A null status throws before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        ImaVideoAdPlayer imaVideoAdPlayer = this.adPlayer;
        imaVideoAdPlayer.logger.log("AD status " + status);
        AdMediaInfo adMediaInfo = imaVideoAdPlayer.currentMedia;
        if (adMediaInfo != null) {
            // Branches go by enum ordinal, not by name: 1 reports buffering, 2 reports loaded and
            // 4 reports ended. Reordering PlaybackState changes which callback fires. Ordinals 0
            // and 3, and any above 4, are only logged.
            int iOrdinal = status.ordinal();
            if (iOrdinal == 1) {
                Iterator it = imaVideoAdPlayer.subscribers.iterator();
                while (it.hasNext()) {
                    ((VideoAdPlayer.VideoAdPlayerCallback) it.next()).onBuffering(adMediaInfo);
                }
            } else if (iOrdinal == 2) {
                Iterator it2 = imaVideoAdPlayer.subscribers.iterator();
                while (it2.hasNext()) {
                    ((VideoAdPlayer.VideoAdPlayerCallback) it2.next()).onLoaded(adMediaInfo);
                }
            } else if (iOrdinal == 4) {
                Iterator it3 = imaVideoAdPlayer.subscribers.iterator();
                while (it3.hasNext()) {
                    ((VideoAdPlayer.VideoAdPlayerCallback) it3.next()).onEnded(adMediaInfo);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
