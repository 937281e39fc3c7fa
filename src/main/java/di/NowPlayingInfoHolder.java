package di;

import app.quality.NowPlayingInfoNotifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches are identical, so the int has no effect; a null notifier is always rejected with
 * that parameter name.
 */
public final class NowPlayingInfoHolder {
    public final NowPlayingInfoNotifier displayNowPlayingInfoManager;

    public NowPlayingInfoHolder(NowPlayingInfoNotifier nowPlayingInfoNotifier, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(nowPlayingInfoNotifier, "displayNowPlayingInfoManager");
                this.displayNowPlayingInfoManager = nowPlayingInfoNotifier;
                return;
            default:
                Intrinsics.checkNotNullParameter(nowPlayingInfoNotifier, "displayNowPlayingInfoManager");
                this.displayNowPlayingInfoManager = nowPlayingInfoNotifier;
                return;
        }
    }
}
