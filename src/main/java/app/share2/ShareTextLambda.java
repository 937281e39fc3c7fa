/*
 * Single-argument Kotlin lambda whose kind selects one of three resource templates, each formatted
 * with a name, a fixed handle and the fallback text. The formatted string is kept only if it has
 * 280 characters or fewer; otherwise the fallback itself is returned, so the output exceeds 280
 * only when the fallback does.
 */
package app.share2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Builds the share text for a channel, curator or playlist name; falls back when it exceeds 280 characters.
public final class ShareTextLambda extends Lambda implements Function1 {
    /**
     * 0 means channel and 1 means curator; any other value takes the playlist branch.
     */
    public final int kind;
    public final ShareMessageFactory builder;
    public final String fallback;

    public ShareTextLambda(ShareMessageFactory builder, String fallback, int kind) {
        super(1);
        this.kind = kind;
        this.builder = builder;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        String fallback = this.fallback;
        // The factory is used only through its ShareInfoProvider side, for its Context.
        ShareInfoProvider provider = builder;
        switch (kind) {
            case 0: {
                String channelName = (String) obj;
                Intrinsics.checkNotNullParameter(channelName, "channelName");
                // Only the channel branch turns the name into a hashtag first, so "Deep House"
                // becomes "#DeepHouse".
                String string = provider.context.getString(2132083590, ShareUtils.toHashtag(channelName), "@musicstreamhq", fallback);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string.length() <= 280 ? string : fallback;
            }
            case 1: {
                String curatorName = (String) obj;
                Intrinsics.checkNotNullParameter(curatorName, "curatorName");
                String string = provider.context.getString(2132083594, curatorName, "@musicstreamhq", fallback);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string.length() <= 280 ? string : fallback;
            }
            default: {
                String playlistName = (String) obj;
                Intrinsics.checkNotNullParameter(playlistName, "playlistName");
                String string = provider.context.getString(2132083598, playlistName, "@musicstreamhq", fallback);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string.length() <= 280 ? string : fallback;
            }
        }
    }
}
