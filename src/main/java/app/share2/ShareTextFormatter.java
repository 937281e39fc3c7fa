/*
 * One-argument function that formats a name together with a captured link into share text, using
 * the factory's context. ShareMessageFactory creates it with variant 0 for channels, 1 for
 * curators and 2 for playlists. Each branch formats a different resource string, with the name
 * first and the link second.
 */
package app.share2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareTextFormatter extends Lambda implements Function1 {
    public final int variant;
    public final ShareMessageFactory factory;
    public final String url;

    public ShareTextFormatter(ShareMessageFactory factory, String url, int variant) {
        super(1);
        this.variant = variant;
        this.factory = factory;
        this.url = url;
    }

    @Override
    public final Object invoke(Object input) {
        // url and the factory are captured at construction and are final, so one instance always
        // formats with the same link.
        String url = this.url;
        ShareInfoProvider provider = this.factory;
        switch(this.variant) {
            case 0: {
                String channelName = (String)input;
                // A null name fails here, before getString.
                Intrinsics.checkNotNullParameter(channelName, "channelName");
                String text = provider.context.getString(2132083587, new Object[]{channelName, url});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return text;
            }
            case 1: {
                String curatorName = (String)input;
                Intrinsics.checkNotNullParameter(curatorName, "curatorName");
                String text = provider.context.getString(2132083591, new Object[]{curatorName, url});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return text;
            }
            // Every variant other than 0 and 1 lands here, including the 2 passed by
            // sharePlaylist.
            default: {
                String playlistName = (String)input;
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                String text = provider.context.getString(2132083595, new Object[]{playlistName, url});
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                return text;
            }
        }
    }
}
